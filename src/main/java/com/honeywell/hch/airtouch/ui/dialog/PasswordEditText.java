/*
 * Draws a fixed number of digit slots under the field and fills one dot per typed character. The
 * slot count comes from a styled attribute (default 6) and also caps the input length through an
 * InputFilter. Each onDraw recomputes slot and gap widths from the view width, draws the
 * underlines, then the dots, and when the text length equals the slot count it calls the
 * registered MaxLengthListen. Because that check runs on every draw, the listener can fire more
 * than once unless the owner removes it.
 */
package com.honeywell.hch.airtouch.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.honeywell.hch.airtouch.library.util.DensityUtil;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.mobilesubphone.R;

public class PasswordEditText extends EditText {
    private static final int DEFAULT_PASSWORD_LENGTH = 6;
    private Context mContext;
    /**
     * The initial 4 is overwritten by initAttr in the constructor before it is used.
     */
    private int mPasswordNumber = 4;
    private Paint mPaint;
    private int mSingleItemWidth;
    private int mGapWidth;
    private int mPasswordColor;
    private MaxLengthListen maxLengthListen;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Runs before setFilters below, so the length filter uses the attribute value or 6, not 4.
        initAttr(attrs);
        initPaint();

        // Shows a phone-style keypad.
        setInputType(InputType.TYPE_CLASS_PHONE);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When StringUtils rejects the text, this view is handed to
                // StringUtils.handleInvalidInput.
                if (!StringUtils.isValidInput(editable.toString())) {
                    StringUtils.handleInvalidInput(PasswordEditText.this);
                }
            }
        });
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPasswordNumber)});
    }


    /**
     * Passing null stops further notifications.
     */
    public void setMaxLengthListen(MaxLengthListen maxLengthListen) {
        this.maxLengthListen = maxLengthListen;
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        mPasswordColor = array.getColor(0, getResources().getColor(org.apache.cordova.R.color.black));
        // Attribute index 1 sets the slot count, index 0 the dot color.
        mPasswordNumber = array.getInt(1, DEFAULT_PASSWORD_LENGTH);
        array.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        mGapWidth = DensityUtil.dpToPx(24.0F);
        // The width holds the slots plus one gap before each slot and one after the last. Example:
        // width 600 px, slot count 6, gap 48 px gives (600 − 7·48) / 6 = 44 px per slot.
        mSingleItemWidth = (this.getWidth() - (mPasswordNumber + 1) * mGapWidth) / mPasswordNumber;
        drawPasswordLine(canvas);
        drawHidePassword(canvas);
    }

    /**
     * @param canvas
     * @Name: drawHidePassword
     * @Description: draw hide password
     */
    private void drawHidePassword(Canvas canvas) {
        char[] hidePassword = getText().toString().toCharArray();
        mPaint.setColor(mPasswordColor);
        mPaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < hidePassword.length; i++) {
            // Each dot is centred over its slot: with 44 px slots and 48 px gaps, slot 0 spans
            // 48–92 and its dot sits at x = 70. Dots sit 15 dp above the bottom edge.
            canvas.drawCircle(mSingleItemWidth * (i + 0.5f) + mGapWidth * (i + 1), this.getHeight() - DensityUtil.dpToPx(15.0F), DensityUtil.dpToPx(5.0F), mPaint);
        }
        // Fires on every redraw while the field is full, not only once.
        if (hidePassword.length == mPasswordNumber && maxLengthListen != null) {
            maxLengthListen.reachMaxPasswordLength();
        }
    }

    /**
     * @param canvas
     * @Name: drawPasswordLine
     * @Description: draw line
     */
    private void drawPasswordLine(Canvas canvas) {
        mPaint.setColor(getResources().getColor(org.apache.cordova.R.color.black));
        mPaint.setStrokeWidth(DensityUtil.dpToPx(1.0F));
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mPasswordNumber; i++) {
            // Slot i starts after i slots and i+1 gaps: with 44 px slots and 48 px gaps, slot 1
            // spans 140–184.
            float sx = mSingleItemWidth * i + mGapWidth * (i + 1);
            canvas.drawLine(sx, this.getHeight(), sx + mSingleItemWidth, this.getHeight(), mPaint);
        }
    }

    public interface MaxLengthListen {
        void reachMaxPasswordLength();
    }

}
