/*
 * Builds a title-bar icon with a message count badge, inflated from title_icon_view. The view
 * registers itself as its own touch listener so the icon dims while pressed. setRedDotImageVisible
 * shows or hides the badge frame and sets its count text.
 */
package com.honeywell.hch.airtouch.ui.main.ui.title.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

public class TitleIconView extends RelativeLayout implements View.OnTouchListener {
    private ImageView mImageView;

    private ImageView mRedDotImageView;

    private FrameLayout frameLayoutFlag;

    private TextView msgAndEventNumbers;


    private Context mContext;

    public TitleIconView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TitleIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.title_icon_view, this);
        mImageView = (ImageView) findViewById(R.id.btn_icon);
        // Because this view listens to its own touches, onTouch always receives this view as v.
        setOnTouchListener(this);
        frameLayoutFlag = (FrameLayout) findViewById(R.id.frame_layout_flag);
        msgAndEventNumbers = (TextView)findViewById(R.id.tv_msg_event_numbers);
        mRedDotImageView = (ImageView) findViewById(R.id.error_flag);
    }

    public void setElementOfTheView(int id, int visibility) {
        mImageView.setImageResource(id);
    }

    public void setElementOfTheView( int resId) {
        mImageView.setImageResource(resId);

    }


    public void setRedDotImageVisible(boolean visible, int msgAndEvent) {
        frameLayoutFlag.setVisibility(visible ? VISIBLE : GONE);
        // Counts above 9 show as "9+" so they fit the badge; for example 12 shows "9+" and 9 shows
        // "9".
        if (msgAndEvent > 9) {
            msgAndEventNumbers.setText("9+");
        } else {
            msgAndEventNumbers.setText(String.valueOf(msgAndEvent));
        }
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Dimming applies only when the view is clickable, which setting a click listener makes
        // it, and never to a view with id first_btn_id.
        if (v.isClickable() && v.getId() != R.id.first_btn_id) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setImageAndTextAlpha(0.7f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                setImageAndTextAlpha(1f);
            }
        }
        // Returning false leaves the event unconsumed, so normal click handling still runs.
        return false;
    }

    public void setImageAndTextAlpha(float single) {
        // Only the image's alpha changes; the badge and its text keep theirs.
        mImageView.setAlpha(single);
    }
}
