/*
 * Collects one line of text in a custom-laid-out alert dialog and hands it to a caller-supplied
 * callback. Callers first pass the title, button labels and callback to initDialog, then call
 * show(). show() builds the dialog, swaps in the custom layout and binds the views, which read the
 * stored strings at that moment. Neither button closes the dialog itself: each passes the current
 * text and the dialog to the callback, which decides whether to dismiss.
 */
package com.honeywell.hch.airtouch.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.honeywell.hch.mobilesubphone.R;

/**
 * EditNameDialog
 *
 * @FileName com/honeywell/hch/airtouch/ui/dialog/EditNameDialog.java
 * @Description 输入名称弹出框
 */

public class EditNameDialog extends AlertDialog.Builder {
    private OnClickEvent mClickEventCallBack;
    private Context mContext;
    private AlertDialog mAlertDialog;
    private String mTitleStr;
    private String mLeftBtnStr;
    private String mRightBtnStr;
    private Button mLeftBtn;
    private Button mRightBtn;
    private TextView mTitleTv;
    private EditText mEditText;
    private TextWatcher mEditTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The context is also handed to the builder, which uses it when show() creates the dialog.
     */
    public EditNameDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public AlertDialog show() {
        // The builder must create and show the window before its content can be replaced and its
        // views looked up.
        mAlertDialog = super.show();
        mAlertDialog.getWindow().setContentView(R.layout.dialog_edit_name_layout);
        inflatView();
        // The custom layout is set after the dialog is built, so these flags are cleared to let
        // the window take focus and show the soft keyboard for the input field.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Back and outside touches do not close the dialog, so the callback must dismiss it.
        mAlertDialog.setCancelable(false);
        return mAlertDialog;
    }

    /**
     * Fills the views from the strings stored by initDialog; if initDialog was not called they are
     * set to null.
     */
    private void inflatView() {
        mTitleTv = (TextView) mAlertDialog.findViewById(R.id.dialog_tip);
        mTitleTv.setText(mTitleStr);
        mEditText = (EditText) mAlertDialog.findViewById(R.id.dialog_input);
        mEditText.addTextChangedListener(mEditTextWatch);
        mRightBtn = (Button) mAlertDialog.findViewById(R.id.dialog_right_button);
        mRightBtn.setText(mRightBtnStr);
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickEventCallBack != null) {
                    // Reads the text at click time, so the callback sees what the user typed last.
                    mClickEventCallBack.onRightBtnClick(mEditText.getEditableText().toString(), mAlertDialog);
                }
            }
        });
        mLeftBtn = (Button) mAlertDialog.findViewById(R.id.dialog_left_button);
        mLeftBtn.setText(mLeftBtnStr);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickEventCallBack != null) {
                    mClickEventCallBack.onLeftBtnClick(mEditText.getEditableText().toString(), mAlertDialog);
                }
            }
        });
    }

    /**
     * Must run before show(), since inflatView reads these fields only once. Returns this so it
     * can be chained with show().
     */
    public EditNameDialog initDialog(String title, String leftBtn, String rightBtn, OnClickEvent callback) {
        this.mClickEventCallBack = callback;
        this.mTitleStr = title;
        this.mLeftBtnStr = leftBtn;
        this.mRightBtnStr = rightBtn;
        return this;
    }

    public interface OnClickEvent {
        void onLeftBtnClick(String inputString, AlertDialog dialog);

        void onRightBtnClick(String inputString, AlertDialog dialog);

    }
}
