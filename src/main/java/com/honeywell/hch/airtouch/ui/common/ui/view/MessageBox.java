/*
 * Builds and shows modal AlertDialogs. Most public show methods first check that the Activity is
 * still usable. They then pass a layout, parallel arrays of view ids and labels, and ButtonOnClick
 * handlers to createDialog, which shows the dialog, swaps in the layout and wires each button. The
 * update, security-setting and password dialogs build their own views instead. The two FromParams
 * methods read labels and indexes from a JSONObject, show a dialog, and report the chosen button
 * index with the callback id through sendResult onto the event bus. Dialogs built in this class
 * are set non-cancelable, so only their buttons or calling code close them.
 */
package com.honeywell.hch.airtouch.ui.common.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.ui.dialog.EditNameDialog;
import com.honeywell.hch.airtouch.ui.dialog.PasswordEditText;
import com.honeywell.hch.airtouch.ui.main.ui.me.security.view.SwitchButton;
import com.honeywell.hch.homeplatform.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members; no state is kept between calls, so each call builds an independent dialog.
 */
public class MessageBox {

    /**
     * Shows a dialog with layout dialogLayoutResId and fills it by position. buttonStrings[i] and
     * btn_item_click[i] go to the button with id buttonResIds[i], textStrings[i] goes to
     * textViewResIds[i], and buttonImageResources[i] goes to buttonImageResIds[i]. Each parallel
     * array must be at least as long as the array driving its loop, or an index goes out of range.
     * redButtonIndexes and buttonImageResIds may be null, while buttonResIds, textStrings,
     * textViewResIds and btn_item_click may not.
     */
    public static AlertDialog createDialog(Context context, int dialogLayoutResId, int[] buttonResIds,
        int[] redButtonIndexes, String[] buttonStrings, final ButtonOnClick[] btn_item_click,
        int[] textViewResIds,
        String[] textStrings, int[] buttonImageResIds, int[] buttonImageResources) {

        final android.app.AlertDialog myDialog = new android.app.AlertDialog.Builder(context).create();
        // show() comes before setContentView because the AlertDialog installs its own content when
        // first shown; setting the window content afterwards keeps dialogLayoutResId in place.
        myDialog.show();
        myDialog.getWindow().setContentView(dialogLayoutResId);

        int i;

        // One button gets the light black background. With two or more, the first is grey and the
        // second light black; a red button set below keeps red.
        if (buttonResIds.length > 0) {
            Button leftButton = (Button) myDialog.findViewById(buttonResIds[0]);
            if (buttonResIds.length != 1) {// 设置灰色按钮
                leftButton.setBackgroundResource(com.honeywell.hch.mobilesubphone.R.drawable.button_grey_selector);
                Button rightButton = (Button) myDialog.findViewById(buttonResIds[1]);
                rightButton.setBackgroundResource(
                    com.honeywell.hch.mobilesubphone.R.drawable.button_light_black_selector);
            } else {
                leftButton.setBackgroundResource(
                    com.honeywell.hch.mobilesubphone.R.drawable.button_light_black_selector);
            }
        }

        // 设置button的text及点击事件
        for (i = 0; i < buttonResIds.length; i++) {
            Button button = (Button) myDialog.findViewById(buttonResIds[i]);

            // An empty label keeps the layout's own text and skips the red check, so a red index
            // on that button has no effect; the click listener is still attached below.
            if (!StringUtils.isEmpty(buttonStrings[i])) {
                button.setText(buttonStrings[i]);

                // 设置红色按钮
                if (redButtonIndexes != null) {
                    for (int m = 0; m < redButtonIndexes.length; m++) {
                        if (redButtonIndexes[m] == i) {
                            button.setBackgroundResource(R.drawable.button_red);
                        }
                    }
                }
            }

            // Copy of i for the anonymous listener, which can only capture an effectively final
            // local.
            final int j = i;
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A null slot leaves the button clickable but doing nothing. The handler
                    // receives the dialog and must dismiss it itself, since nothing here does.
                    if (btn_item_click[j] != null) {
                        btn_item_click[j].onClick(v, myDialog);
                    }
                }
            });
        }

        // 设置text
        for (i = 0; i < textStrings.length; i++) {
            TextView textView = (TextView) myDialog.findViewById(textViewResIds[i]);
            // Empty strings hide the view with GONE so it takes no space; for example, an empty
            // title removes the title line.
            if (!StringUtils.isEmpty(textStrings[i])) {

                textView.setText(textStrings[i]);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

            // Only the first text view's gravity depends on the second string. With the callers'
            // order {content, title}, content is centered when a title is present and left-aligned
            // when it is not.
            if (i == 0) {
                if (textStrings.length >= 2 && !StringUtils.isEmpty(textStrings[1])) {
                    textView.setGravity(Gravity.CENTER);
                } else {
                    textView.setGravity(Gravity.LEFT);
                }
            }
        }

        // 设置图片
        if (buttonImageResIds != null) {
            for (i = 0; i < buttonImageResIds.length; i++) {
                ImageView imageView = (ImageView) myDialog.findViewById(buttonImageResIds[i]);
                // Each image view id is paired with the drawable id at the same position.
                imageView.setImageDrawable(context.getResources().getDrawable(buttonImageResources[i]));
            }
        }

        // The back key and outside taps do not close the dialog; only a button handler or the
        // caller can dismiss it.
        myDialog.setCancelable(false);
        return myDialog;
    }

    /**
     * Shows a one-button dialog whose button dismisses it and then calls click if given. Returns
     * null without showing anything when the activity is null, finishing, or, on SDK above 17,
     * destroyed, so callers must handle a null result.
     */
    public static AlertDialog showSimpleDialog(Activity activity, String title, String content, String btnTitle,
        final MyOnClick click) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }
        // Texts are passed as {content, title} to match the id order of content text then title
        // text; createDialog uses that order to choose the content gravity.
        return createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_simple,
            new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_ok_button }, null, new String[] { btnTitle },
            new ButtonOnClick[] { new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (click != null) {
                        click.onClick(v);
                    }
                }
            } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_content_text,
                com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
            new String[] { content, title }, null, null);
    }

    /**
     * Like showSimpleDialog but with a left and a right button. redButtonIndexes uses 0 for left
     * and 1 for right and may be null. Both handlers dismiss the dialog before calling their
     * listener.
     */
    public static AlertDialog showTwoButtonDialog(Activity activity, String title, String content,
        int[] redButtonIndexes, String btnTitle, final MyOnClick leftClick, String rightBtnTitle,
        final MyOnClick rightClick) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }
        return createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_two_button,
            new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_left_button,
                com.honeywell.hch.mobilesubphone.R.id.dialog_right_button }, redButtonIndexes,
            new String[] { btnTitle, rightBtnTitle },
            new ButtonOnClick[] { new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (leftClick != null) {
                        leftClick.onClick(v);
                    }
                }
            }, new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (rightClick != null) {
                        rightClick.onClick(v);
                    }
                }
            } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_content_text,
                com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
            new String[] { content, title }, null, null);
    }

    /**
     * Same wiring as showTwoButtonDialog, but with the dialog_two_button_for_new layout and no red
     * buttons.
     */
    public static AlertDialog showTwoButtonNewDialog(Activity activity, String title, String content,
                                                     String btnTitle, final MyOnClick leftClick, String rightBtnTitle,
                                                     final MyOnClick rightClick) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }
        return createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_two_button_for_new,
            new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_left_button,
                com.honeywell.hch.mobilesubphone.R.id.dialog_right_button }, null,
            new String[] { btnTitle, rightBtnTitle },
            new ButtonOnClick[] { new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (leftClick != null) {
                        leftClick.onClick(v);
                    }
                }
            }, new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (rightClick != null) {
                        rightClick.onClick(v);
                    }
                }
            } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_content_text,
                com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
            new String[] { content, title }, null, null);
    }

    /**
     * Checks the activity the same way as the other show methods, then hands off to
     * createUpdateDialog.
     */
    public static AlertDialog showUpdateDialog(Activity activity, boolean isForceUpdate, String title, String content,
        final MyOnClick myOnClickLeft, final MyOnClick myOnClickRight) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }
        return createUpdateDialog((Context) activity, isForceUpdate, title, content, myOnClickLeft, myOnClickRight);
    }

    /**
     * Builds the update dialog by hand because it switches between a single button and a
     * two-button row. Its button listeners do not dismiss the dialog, so the MyOnClick callbacks
     * must do that if wanted. The callbacks are also called without a null check: myOnClickLeft is
     * needed in both modes, and myOnClickRight is needed when isForceUpdate is false.
     */
    private static AlertDialog createUpdateDialog(Context context, boolean isForceUpdate, String title, String content,
        final MyOnClick myOnClickLeft, final MyOnClick myOnClickRight) {
        final android.app.AlertDialog myDialog = new android.app.AlertDialog.Builder(context).create();
        myDialog.show();
        myDialog.getWindow().setContentView(com.honeywell.hch.mobilesubphone.R.layout.update_dialog_layout);

        TextView titleTextView = (TextView) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.dialog_title_text);
        // Title and content are set as given, even when empty, unlike createDialog, which hides
        // empty texts.
        titleTextView.setText(title);

        TextView contentTextView = (TextView) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.dialog_content_text);
        contentTextView.setText(content);

        LinearLayout twoDialogBtnLayout = (LinearLayout) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.two_dialog_btn_layout);
        Button singleBtn = (Button) myDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.single_btn);

        Button leftButton = (Button) myDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.dialog_left_button);
        Button rightButton = (Button) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.dialog_right_button);

        // isForceUpdate is true: only the single button is shown and it uses the left listener.
        // isForceUpdate is false: the left and right buttons are shown and use their own listeners.
        if (isForceUpdate) {
            twoDialogBtnLayout.setVisibility(View.GONE);
            singleBtn.setVisibility(View.VISIBLE);

            singleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myOnClickLeft.onClick(v);
                }
            });
        } else {
            twoDialogBtnLayout.setVisibility(View.VISIBLE);
            singleBtn.setVisibility(View.GONE);

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myOnClickLeft.onClick(v);
                }
            });

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myOnClickRight.onClick(v);
                }
            });
        }

        myDialog.setCancelable(false);
        return myDialog;
    }

    /**
     * Reads the keys title, message, btnStrs and redIndex from params. Any missing key or other
     * exception is swallowed by the catch below, and then no dialog is shown and no result is
     * sent.
     */
    public static void showDialogFromParams(final Activity activity, JSONObject params, final String callbackId) {
        try {
            String title = params.getString("title");
            String message = params.getString("message");
            String btnString = params.getString("btnStrs");

            String[] btnStrs = splitButtonStrings(btnString);

            JSONArray redIndex = params.getJSONArray("redIndex");
            // An empty redIndex array gives null, which createDialog treats as no red buttons.
            int[] redArray = toIntArray(redIndex);

            // One label picks the single-button layout. Two or more pick the two-button layout,
            // which has only two buttons, so labels after the second are unused. Index 0 is
            // reported for the single or left button, and 1 for the right.
            if (btnStrs.length == 1) {
                createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_simple,
                    new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_ok_button }, redArray, btnStrs,
                    new ButtonOnClick[] { new ButtonOnClick() {

                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            dialog.dismiss();
                            sendResult(0, callbackId, "");
                        }
                    } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_content_text,
                        com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
                    new String[] { message, title }, null, null);
            } else {
                createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_two_button,
                    new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_left_button,
                        com.honeywell.hch.mobilesubphone.R.id.dialog_right_button }, redArray, btnStrs,
                    new ButtonOnClick[] { new ButtonOnClick() {

                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            dialog.dismiss();
                            sendResult(0, callbackId, "");
                        }
                    }, new ButtonOnClick() {

                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            dialog.dismiss();
                            sendResult(1, callbackId, "");
                        }
                    } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_content_text,
                        com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
                    new String[] { message, title }, null, null);
            }
        } catch (Exception ex) {
            ;
        }
    }

    /**
     * Passes message, btnStrs[0] and btnStrs[1] to showEditNameDialog as its title, content and
     * hint. A btnStrs with fewer than two entries throws, the catch drops the exception, and no
     * dialog appears. Each callback reports index 0 or 1 with the entered text, then dismisses.
     */
    public static void showEditNameFromParams(Activity activity, JSONObject params, final String callbackId) {
        try {
            String message = params.getString("message");
            String btnString = params.getString("btnStrs");

            String[] btnStrs = splitButtonStrings(btnString);

            showEditNameDialog(activity, message, btnStrs[0], btnStrs[1], new EditNameDialog.OnClickEvent() {
                @Override
                public void onLeftBtnClick(String string, AlertDialog dialog) {
                    sendResult(0, callbackId, string);
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(String string, AlertDialog dialog) {
                    sendResult(1, callbackId, string);
                    dialog.dismiss();
                }
            });
        } catch (Exception ex) {
            ;
        }
    }

    /**
     * Turns an array-like string into labels: it strips the outer characters, splits on every
     * comma, then strips each piece's outer characters. Example: ["OK","Cancel"] becomes
     * "OK","Cancel", which splits into "OK" and "Cancel" and gives {OK, Cancel}. Because the split
     * is on every comma, a label containing a comma becomes two pieces.
     */
    private static String[] splitButtonStrings(String btnString) {

        String btnStringsWithoutQuotation = stripQuotes(btnString);
        String[] btnStringsWithQuotation = btnStringsWithoutQuotation.split(",");

        String[] btnStrs = new String[btnStringsWithQuotation.length];

        for (int i = 0; i < btnStringsWithQuotation.length; i++) {
            btnStrs[i] = stripQuotes(btnStringsWithQuotation[i]);
        }

        return btnStrs;
    }

    private static int[] toIntArray(JSONArray array) {

        // An empty array returns null rather than an empty int[], which createDialog reads as no
        // red buttons.
        if (array.length() == 0) { return null; }

        int[] intArray = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            try {
                // An element that is not an int is skipped and its slot keeps the default 0.
                intArray[i] = array.getInt(i);
            } catch (JSONException e) {
            }
        }

        return intArray;
    }

    private static String stripQuotes(String text) {
        // Drops the first and last character without checking what they are. Input shorter than
        // two characters throws StringIndexOutOfBoundsException, which the FromParams catches
        // absorb.
        return text.substring(1, text.length() - 1);
    }

    /**
     * Packs the button index, plus inputStr only when it is non-empty, into a JSON string. It
     * posts that string with the callback id and a true result flag under the event
     * send_cmmd_result. Example: index 1 with input abc gives {"index":1,"inputStr":"abc"}.
     * Exceptions are ignored, so a failed post is silent.
     */
    private static void sendResult(int index, String callbackID, String inputStr) {

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("index", index);

            if (!StringUtils.isEmpty(inputStr)) {
                jsonParams.put("inputStr", (Object) inputStr);
            }

            Bundle data = new Bundle();
            data.putString("reqeust_result_data", jsonParams.toString());
            data.putString("callback_id", callbackID);
            data.putBoolean("reqeust_result", true);

            EventBusHelper.post("send_cmmd_result", data);
        } catch (Exception ex) {
        }
    }

    /**
     * Handler for createDialog buttons. It receives the dialog so it can dismiss it.
     */
    public interface ButtonOnClick {
        public void onClick(View v, AlertDialog dialog);
    }

    /**
     * Dialog-typed counterpart used by SystemDialogClickListener.
     */
    public interface SystemDialogButtonOnClick {
        public void onClick(View v, Dialog dialog);
    }

    /**
     * Plain click callback. The wrapper methods call it after dismissing, except the update
     * dialog, which does not dismiss.
     */
    public interface MyOnClick {
        public void onClick(View v);
    }

    /**
     * Selects fingerprint or pattern content in showSecuritySettingDialog. Any value other than
     * FINGERTYPE, null included, takes the pattern branch.
     */
    public enum SecurityType {
        FINGERTYPE, PATERNTYPE
    }

    /**
     * Receives the security switch state as it is when the button is pressed.
     */
    public interface MySecurityOnClick {
        public void onClick(View v, boolean isChecked);
    }

    /**
     * Receives the password text once the field reports its maximum length.
     */
    public interface MyPasswordOnClick {
        public void onClick(String content);
    }

    /**
     * Uses createDialog with one cancel button labelled with content and a single text view for
     * the title. The button dismisses the dialog, then calls click if it is non-null. With one
     * text string, the title is left-aligned.
     */
    public static AlertDialog showFingerprintDialog(Activity activity, String title, String content,
        final MyOnClick click) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }
        return createDialog(activity, com.honeywell.hch.mobilesubphone.R.layout.dialog_finger_print,
            new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_cancel_button }, null, new String[] { content },
            new ButtonOnClick[] { new ButtonOnClick() {

                @Override
                public void onClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    if (click != null) {
                        click.onClick(v);
                    }
                }
            } }, new int[] { com.honeywell.hch.mobilesubphone.R.id.dialog_title_text },
            new String[] { title }, null, null);
    }

    /**
     * Builds its own dialog because the layout includes a SwitchButton. Both types show the same
     * tip text; only the image and the type label differ. The button passes the switch state to
     * click without dismissing or null-checking, so click must be non-null and must close the
     * dialog if wanted.
     */
    public static AlertDialog showSecuritySettingDialog(Activity activity, SecurityType mSecutityType,
        final MySecurityOnClick click) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT > 17 && activity.isDestroyed()) { return null; }

        final android.app.AlertDialog myDialog = new android.app.AlertDialog.Builder(activity).create();
        myDialog.show();
        myDialog.getWindow().setContentView(com.honeywell.hch.mobilesubphone.R.layout.dialog_safety_setting);
        final Button button = (Button) myDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.safety_setting_btn);
        TextView text = (TextView) myDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.safaty_setting_content);
        ImageView imageView = (ImageView) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.safety_setting_img);
        TextView common = (TextView) myDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.safety_setting_type);
        final SwitchButton sbtn = (SwitchButton) myDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.safety_setting_sw);
        if (mSecutityType == SecurityType.FINGERTYPE) {
            text.setText(R.string.security_pop_enablesecurityoptiontip);
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.safety_setting_fingerprint));
            common.setText(R.string.security_pop_activatefingerprint);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onClick(v, sbtn.isChecked());
                }
            });
        } else {
            text.setText(R.string.security_pop_enablesecurityoptiontip);
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.sagety_setting_pattern));
            common.setText(R.string.security_pop_activatepattern);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.onClick(v, sbtn.isChecked());
                }
            });
        }

        myDialog.setCancelable(false);
        return myDialog;
    }

    /**
     * Delegates to EditNameDialog and returns what its show() returns. Unlike the other show
     * methods, it does not check whether the activity is finishing.
     */
    public static AlertDialog showEditNameDialog(Activity activity, String title, String content, String hint,
                                                 EditNameDialog.OnClickEvent onClickEvent) {
        return new EditNameDialog(activity).initDialog(title, content, hint, onClickEvent).show();
    }

    /**
     * Shows a non-cancelable password prompt. The OK button only dismisses it. The listener is
     * called only when the field reaches its maximum length, after the dialog has been dismissed.
     */
    public static AlertDialog showPasswordDialog(final Activity activity, final MyPasswordOnClick listener) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
        mAlertDialog.show();
        mAlertDialog.getWindow().setContentView(com.honeywell.hch.mobilesubphone.R.layout.activity_password_alert);
        // These window flags keep the input method from attaching to the dialog window. Clearing
        // them lets PasswordEditText take keyboard input, and SOFT_INPUT_STATE_VISIBLE asks for
        // the keyboard when the window gains focus.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mAlertDialog.setCancelable(false);
        final Button button = (Button) mAlertDialog.findViewById(com.honeywell.hch.mobilesubphone.R.id.ok_alert_button);
        final PasswordEditText passwordEditText = (PasswordEditText) mAlertDialog.findViewById(
            com.honeywell.hch.mobilesubphone.R.id.password_edit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        passwordEditText.setMaxLengthListen(new PasswordEditText.MaxLengthListen() {
            @Override
            public void reachMaxPasswordLength() {
                mAlertDialog.dismiss();
                // The text is read after dismiss, and the view still holds its content.
                listener.onClick(passwordEditText.getEditableText().toString());
            }
        });
        // Focus and the keyboard request wait 300 ms so they run after the dialog window has been
        // shown and laid out.
        passwordEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordEditText.setFocusable(true);
                passwordEditText.setFocusableInTouchMode(true);
                passwordEditText.requestFocus();
                InputMethodManager m = (InputMethodManager) passwordEditText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(passwordEditText, 0);
            }

        }, 300);
        return mAlertDialog;
    }
}
