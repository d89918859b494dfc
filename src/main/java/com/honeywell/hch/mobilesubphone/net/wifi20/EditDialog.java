/*
 * Shows a dialog that cannot be cancelled, with a title, a text field, a password field and two
 * buttons, and passes the text of both fields to a callback. Callers must call initDialog before
 * show, because show swaps in a custom layout and then binds the stored title, button labels and
 * callback to its views. The views only exist after that swap. Either button gives both strings
 * and the dialog to the callback, then dismisses the dialog.
 */
package com.honeywell.hch.mobilesubphone.net.wifi20;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywellhome.waterleakage.mobilesubphone.R;

public class EditDialog extends AlertDialog.Builder {
    private AlertDialog mAlertDialog;
    private TextView mTitleTv;
    private EditText mEditText;
    private EditText mPswEditText;
    private Button mRightBtn;
    private Button mLeftBtn;
    private String mTitleStr;
    private String mLeftBtnStr;
    private String mRightBtnStr;
    private OnClickEvent mClickEventCallBack;

    private Context mContext;

    /**
     * All methods are empty, so attaching this watcher to the fields has no effect on input.
     */
    private TextWatcher mEditTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public EditDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * The views can be found only after show has set the custom layout on the dialog's window.
     */
    private void inflatView() {
        mTitleTv = (TextView) mAlertDialog.findViewById(R.id.dialog_tip);
        mTitleTv.setText(mTitleStr);

        mEditText = (EditText) mAlertDialog.findViewById(R.id.dialog_input);
        mEditText.addTextChangedListener(mEditTextWatch);

        mPswEditText = (EditText) mAlertDialog.findViewById(R.id.dialog_password);
        mPswEditText.addTextChangedListener(mEditTextWatch);

        mRightBtn = (Button) mAlertDialog.findViewById(R.id.dialog_right_button);
        mRightBtn.setText(mRightBtnStr);
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a click does nothing and the dialog stays open; since it
                // cannot be cancelled, it then has no way to close.
                if (mClickEventCallBack != null) {
                    mClickEventCallBack.onRightBtnClick(mEditText.getEditableText().toString(), mPswEditText.getEditableText().toString(), mAlertDialog);
                    // Dismissal comes after the callback, so the callback still gets a dialog that
                    // is showing.
                    mAlertDialog.dismiss();
                }
            }
        });

        mLeftBtn = (Button) mAlertDialog.findViewById(R.id.dialog_left_button);
        mLeftBtn.setText(mLeftBtnStr);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickEventCallBack != null) {
                    mClickEventCallBack.onLeftBtnClick(mEditText.getEditableText().toString(),mPswEditText.getEditableText().toString(), mAlertDialog);
                    mAlertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained into show.
     */
    public EditDialog initDialog(String title, String leftBtnStr, String rightBtnStr, OnClickEvent event) {
        mClickEventCallBack = event;
        mTitleStr = title;
        mLeftBtnStr = leftBtnStr;
        mRightBtnStr = rightBtnStr;

        return this;
    }

    @Override
    public AlertDialog show() {
        mAlertDialog = super.show();

        // This replaces the content that AlertDialog would build, so any title or message set
        // through the Builder is not displayed.
        mAlertDialog.getWindow().setContentView(R.layout.dialog_edit_name_layout2);
        inflatView();
        // Clearing these flags lets the text fields take focus and bring up the soft keyboard
        // inside an AlertDialog.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The back key and touches outside the dialog no longer close it, so only the buttons can.
        mAlertDialog.setCancelable(false);

        return mAlertDialog;
    }

    public interface OnClickEvent {

        void onRightBtnClick(String ssid, String pwd, AlertDialog dialog);

        void onLeftBtnClick(String ssid, String pwd,AlertDialog dialog);
    }
}
