package com.honeywell.hch.airtouch.ui.main.ui.me.security.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import utils.PasswordHasher;

/**
 * The 3x3 pattern pad of the gesture lock. A draw passes over points 0 to 8; the key is their
 * digits in order (the digits LockAdapter shows). When the finger lifts, the listener gets:
 * with no key set, success when the draw has at least the limit's number of points, and the draw;
 * with a key set, success when the draw matches it, and the key (else the draw). Opened from the
 * start screen the key may be the BCrypt hash SetPatternActivity makes of the first draw; the draw
 * then matches when it hashes to it.
 */
public class GestureLockView extends View {
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder mPath = new StringBuilder();
    private String mKey = "";
    private int mLimitNum = 4;
    private boolean mFromScreen;
    private OnGestureFinishListener mListener;
    private float mTouchX, mTouchY;

    public interface OnGestureFinishListener {
        void OnGestureFinish(boolean success, String key);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointPaint.setColor(Color.GRAY);
        mLinePaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        mLinePaint.setStrokeWidth(8);
    }

    public void setKey(String key) {
        mKey = key == null ? "" : key;
    }

    public void setLimitNum(int limitNum) {
        mLimitNum = limitNum;
    }

    public void setFromScrren(boolean fromScreen) {
        mFromScreen = fromScreen;
    }

    public void setOnGestureFinishListener(OnGestureFinishListener listener) {
        mListener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        return cell() * (point % 3) + cell() / 2;
    }

    private float centerY(int point) {
        return cell() * (point / 3) + cell() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.setLength(0);
                // fall through: the first point may be under the finger
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    if (Math.hypot(mTouchX - centerX(i), mTouchY - centerY(i)) < cell() / 3
                            && mPath.indexOf(String.valueOf(i)) < 0) {
                        mPath.append(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                String draw = mPath.toString();
                mPath.setLength(0);
                if (draw.length() > 0 && mListener != null) {
                    finish(draw);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finish(String draw) {
        if (mKey.isEmpty()) {
            mListener.OnGestureFinish(draw.length() >= mLimitNum, draw);
            return;
        }
        boolean match = mFromScreen && mKey.startsWith("$2")
                ? PasswordHasher.hashpw(draw, mKey).equals(mKey) : draw.equals(mKey);
        mListener.OnGestureFinish(match, match ? mKey : draw);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(centerX(i), centerY(i), cell() / 8, mPointPaint);
        }
        for (int i = 1; i < mPath.length(); i++) {
            int a = mPath.charAt(i - 1) - '0';
            int b = mPath.charAt(i) - '0';
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mLinePaint);
        }
    }
}
