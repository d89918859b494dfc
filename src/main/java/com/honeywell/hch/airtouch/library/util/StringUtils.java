package com.honeywell.hch.airtouch.library.util;

import android.widget.EditText;

import java.nio.charset.StandardCharsets;

import util.EncodeUtil;

/**
 * Text checks of this version.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True when the text holds only letters and digits.
     */
    public static boolean isValidInput(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops from the field what isValidInput rejects and puts the cursor at the end.
     */
    public static void handleInvalidInput(EditText editText) {
        StringBuilder kept = new StringBuilder();
        String text = editText.getText().toString();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                kept.append(text.charAt(i));
            }
        }
        editText.setText(kept);
        editText.setSelection(kept.length());
    }

    /**
     * A security password as it goes to the cloud: its UTF-8 bytes in Base64.
     */
    public static String encodePassword(String password) {
        return EncodeUtil.encode(password.getBytes(StandardCharsets.UTF_8));
    }
}
