package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * A text field of the account screens: the edit text, a clean icon that empties it, and three
 * backgrounds (grey at rest, blue while pressed/focused, red while the field's notice shows).
 * Iblur is told when the field loses focus; Ipress, once setTouchFocusChangeListener is called,
 * when it gains it.
 */
public class HPlusEditText extends FrameLayout {
    public EditText mEditTextView;
    public ImageView mCleanImageView;
    private Iblur mIblur;
    private Ipress mIpress;

    public interface Iblur {
        void onBlur();
    }

    public interface Ipress {
        void onPress();
    }

    public HPlusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_hplus_edit_text, this);
        mEditTextView = findViewById(R.id.hplus_edit_text);
        mCleanImageView = findViewById(R.id.hplus_clean_image);
        mEditTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mIblur != null) {
                    mIblur.onBlur();
                }
            }
        });
    }

    public EditText getEditText() {
        return mEditTextView;
    }

    public String getEditorText() {
        return mEditTextView.getText().toString();
    }

    public void setEditorText(String text) {
        mEditTextView.setText(text);
    }

    public void setEditorHint(String hint) {
        mEditTextView.setHint(hint);
    }

    public void setTextChangedListener(TextWatcher watcher) {
        mEditTextView.addTextChangedListener(watcher);
    }

    /**
     * The clean icon empties the field; it shows while the field holds text.
     */
    public void setCleanImage() {
        mCleanImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextView.setText("");
            }
        });
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanImageView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public void setIblur(Iblur iblur) {
        mIblur = iblur;
    }

    public void setIpress(Ipress ipress) {
        mIpress = ipress;
    }

    /**
     * From now on gaining focus tells Ipress, and losing it Iblur.
     */
    public void setTouchFocusChangeListener() {
        mEditTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mIpress != null) {
                    mIpress.onPress();
                } else if (!hasFocus && mIblur != null) {
                    mIblur.onBlur();
                }
            }
        });
    }

    /**
     * True shows the red background of a field whose notice is shown, false the one at rest.
     */
    public void setNotificationBackgroundWhite(boolean isNotification) {
        mEditTextView.setBackgroundResource(isNotification ? R.drawable.edit_text_notification_background_white
                : R.drawable.edit_text_not_pressed_background_white);
    }

    public void setEditTextViewFocusedBackgroundWhite() {
        mEditTextView.setBackgroundResource(R.drawable.edit_text_focused_background_white);
    }

    public void setEnableView(boolean enable) {
        mEditTextView.setEnabled(enable);
        mCleanImageView.setEnabled(enable);
    }
}
