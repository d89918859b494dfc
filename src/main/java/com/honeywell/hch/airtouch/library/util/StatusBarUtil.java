package com.honeywell.hch.airtouch.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The screens draw under a transparent status bar; these keep their content readable below it.
 */
public class StatusBarUtil {

    /**
     * Adds the status bar's height to the top padding of view (a layout without it is left as is).
     */
    public static void applyStatusBarPadding(View view, Activity activity) {
        if (view == null) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Adds the system UI flags (such as dark status-bar icons) when the layout has view.
     */
    public static void applyStatusBarFlags(View view, int flags, Activity activity) {
        if (view == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    /**
     * The status bar's height in pixels (0 where the system names none).
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
