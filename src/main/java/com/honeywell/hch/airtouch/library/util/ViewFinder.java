package com.honeywell.hch.airtouch.library.util;

import android.view.View;

/**
 * Looks up a child view with the caller's type, so callers need no cast.
 */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
