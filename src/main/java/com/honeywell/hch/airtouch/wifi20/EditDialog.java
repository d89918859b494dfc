/*
 * Shows an alert dialog with a custom layout that holds a title, a text field, a password field
 * and two buttons, and hands the text of both fields to a caller-supplied callback. Call
 * initDialog before show, because show reads the stored title, button texts and callback while it
 * binds the views. show opens the dialog, swaps in the layout, binds the views, lets the window
 * take keyboard input and blocks cancelling. Each button passes both field values and the dialog
 * to the callback, then dismisses the dialog.
 */
package com.honeywell.hch.airtouch.wifi20;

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
 * Dialog 模板弹框
 */
public class EditDialog extends AlertDialog.Builder
{
    private Context mContext;
    private AlertDialog mAlertDialog;
    private String mTitleStr;
    private String mLeftBtnStr;
    private String mRightBtnStr;
    private Button mLeftBtn;
    private Button mRightBtn;
    private TextView mTitleTv;
    private EditText mEditText;
    private EditText mPswEditText;
    private OnClickEvent mClickEventCallBack;


    public EditDialog(Context context)
    {
        super(context);
        this.mContext = context;
    }

    @Override
    public AlertDialog show()
    {
        // super.show() must come first: the window only exists once the dialog is shown, and the
        // content view and every findViewById call below depend on it.
        mAlertDialog = super.show();
        mAlertDialog.getWindow().setContentView(R.layout.dialog_edit_name_layout2);
        inflatView();
        // An AlertDialog whose builder view has no text field keeps these window flags, which
        // stops the fields from getting focus and the soft keyboard from opening. Clearing them
        // after setContentView lets the fields take input.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Back and outside touches do nothing, so only the two buttons close the dialog. While no
        // callback is set, neither button closes it.
        mAlertDialog.setCancelable(false);
        return mAlertDialog;
    }

    private void inflatView()
    {
        mTitleTv = (TextView) mAlertDialog.findViewById(R.id.dialog_tip);
        mTitleTv.setText(mTitleStr);

        mEditText = (EditText) mAlertDialog.findViewById(R.id.dialog_input);
        mEditText.addTextChangedListener(mEditTextWatch);

        mPswEditText = (EditText) mAlertDialog.findViewById(R.id.dialog_password);
        mPswEditText.addTextChangedListener(mEditTextWatch);

        mRightBtn = (Button) mAlertDialog.findViewById(R.id.dialog_right_button);
        mRightBtn.setText(mRightBtnStr);
        mRightBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mClickEventCallBack != null)
                {
                    // The callback gets the dialog while it is still showing. Dismissal follows
                    // right after whatever the callback does.
                    mClickEventCallBack.onRightBtnClick(mEditText.getEditableText().toString(), mPswEditText.getEditableText().toString(), mAlertDialog);

                    mAlertDialog.dismiss();
                }
            }
        });

        mLeftBtn = (Button) mAlertDialog.findViewById(R.id.dialog_left_button);
        mLeftBtn.setText(mLeftBtnStr);
        mLeftBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (mClickEventCallBack != null)
                {
                    mClickEventCallBack.onLeftBtnClick(mEditText.getEditableText().toString(), mPswEditText.getEditableText().toString(), mAlertDialog);

                    mAlertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only stores the values that show() reads later. It returns this for chaining, e.g. new
     * EditDialog(ctx).initDialog(title, "Cancel", "OK", cb).show().
     */
    public EditDialog initDialog(String titleTxt, String leftBtnTxt, String rightBtnTxt, OnClickEvent clickEvent)
    {
        mClickEventCallBack = clickEvent;
        mTitleStr = titleTxt;
        mLeftBtnStr = leftBtnTxt;
        mRightBtnStr = rightBtnTxt;
        return this;
    }

    public interface OnClickEvent
    {
        public void onLeftBtnClick(String editTextMsg, String PswTextMsg, AlertDialog dialog);

        public void onRightBtnClick(String editTextMsg,String PswTextMsg,  AlertDialog dialog);
    }

    private TextWatcher mEditTextWatch = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
        {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {

        }
    };
}
