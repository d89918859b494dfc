/*
 * Removes unwanted characters from typed text as an EditText input filter. filter passes the whole
 * source to stripEmoji, and a null return lets the input through unchanged.
 */
package com.honeywell.hch.mobilesubphone.uitl;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description Set edit text input filter
 */
public class EmojiInputFilter implements InputFilter {
    /**
     * filter emoji
     * @param source CharSequence
     * @return replace result
     */
    public String stripEmoji(CharSequence source) {
        // The last alternative is a negated class, so any character outside its allowed set is
        // also dropped, not just the listed ranges. For example, typing "a b" matches the space
        // and yields "ab".
        String pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[^\u4E00-\u9FA5a-zA-Z0-9-_]";
        // Define emoji pattern
        Pattern emoji = Pattern.compile(pattern, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emoji.matcher(source.toString());
        if (emojiMatcher.find()) {
            // Replace emoji
            return emojiMatcher.replaceAll("");
        }
        // Null tells the input filter framework to keep the source as typed.
        return null;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return stripEmoji(source);
    }
}
