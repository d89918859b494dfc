package com.honeywell.hch.airtouch.library.util;

import android.content.res.Resources;

/**
 * Sizes in dp turned into pixels of this screen.
 */
public class DensityUtil {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
