package com.honeywell.hch.airtouch.library.util;

/**
 * Comparison of float values.
 */
public final class FloatUtil {

    private static final float EPSILON = 1e-6f;

    private FloatUtil() {
    }

    /** Whether the two values differ by less than a millionth. */
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }
}
