/*
 * Shows a short-lived message strip. Each call builds a new TextView and adds it at the top of the
 * activity's content frame. It slides down from 48dp above and is removed after three seconds or
 * on a tap, whichever comes first. Nothing is kept between calls, so overlapping calls stack
 * strips in the same place.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.mobilesubphone.R;

/**
 * A message that drops down over the top of the screen for a few seconds: red for an error,
 * green otherwise. Tapping it closes it.
 */
public class DropDownAnimationManager {
    private static final long SHOW_MILLIS = 3000;
    private static final long SLIDE_MILLIS = 300;

    public void show(String message, boolean isError, Context context) {
        // The context must be an Activity; any other Context fails this cast.
        show(message, isError, (Activity) context, null);
    }

    /**
     * onClick, when given, runs after a tap closes the message.
     */
    public void show(String message, boolean isError, Activity activity, final View.OnClickListener onClick) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final TextView tip = new TextView(activity);
        int padding = DensityUtil.dpToPx(12);
        tip.setPadding(padding, padding, padding, padding);
        tip.setGravity(Gravity.CENTER);
        tip.setText(message);
        tip.setTextColor(activity.getResources().getColor(R.color.white));
        tip.setBackgroundResource(isError ? R.color.drop_down_error : R.color.drop_down_info);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(tip);
                if (onClick != null) {
                    // The caller's listener runs only after a tap, never when the timer removes
                    // the strip.
                    onClick.onClick(v);
                }
            }
        });
        content.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Starts 48dp above its final place and slides to zero offset within SLIDE_MILLIS.
        tip.setTranslationY(-DensityUtil.dpToPx(48));
        tip.animate().translationY(0).setDuration(SLIDE_MILLIS).start();
        tip.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a tap already removed the strip, it is no longer a child, so removing it
                // again changes nothing.
                content.removeView(tip);
            }
        }, SHOW_MILLIS);
    }
}
