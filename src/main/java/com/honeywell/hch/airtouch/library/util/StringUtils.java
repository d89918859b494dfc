package com.honeywell.hch.airtouch.library.util;

import android.util.Patterns;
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

    /**
     * Lower-case hex, two digits per byte.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The bytes of a hex text, two digits each ("0a1f" gives {0x0a, 0x1f}).
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Drops from the field what an email address can't hold (all but letters, digits and . _ - + @).
     */
    public static void filterEmailInput(EditText editText) {
        keepOnly(editText, "[^A-Za-z0-9._\\-+@]");
    }

    /**
     * Drops from the field all but letters, digits and spaces.
     */
    public static void filterNickNameInput(EditText editText) {
        keepOnly(editText, "[^\\p{L}\\p{N} ]");
    }

    /**
     * A nickname does not start with a space: leading spaces are dropped.
     */
    public static void formatNickNameInput(EditText editText) {
        keepOnly(editText, "^ +");
    }

    /**
     * A home's name holds at most 8 characters (as the app's home screens allow): the rest is cut.
     */
    public static void limitInputLength(EditText editText) {
        keepOnly(editText, "(?s)(?<=^.{8}).+");
    }

    /**
     * Removes what matches the pattern; the field is set again (and its cursor put at the end)
     * only when something was removed, so a text watcher that calls this does not loop.
     */
    private static void keepOnly(EditText editText, String removePattern) {
        String text = editText.getText().toString();
        String kept = text.replaceAll(removePattern, "");
        if (!kept.equals(text)) {
            editText.setText(kept);
            editText.setSelection(editText.getText().length());
        }
    }
}
