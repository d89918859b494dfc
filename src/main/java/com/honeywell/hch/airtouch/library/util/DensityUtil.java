package com.honeywell.hch.airtouch.library.util;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes in dp turned into pixels of this screen.
 */
public class DensityUtil {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Scales activity's and application's display metrics so that the screen is designWidth dp wide,
     * as the layouts were drawn for.
     */
    public static void setCustomDensity(Activity activity, Application application, float designWidth) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        float density = appMetrics.widthPixels / designWidth;
        float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        for (DisplayMetrics metrics : new DisplayMetrics[] { appMetrics, activity.getResources().getDisplayMetrics() }) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (160 * density);
        }
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
