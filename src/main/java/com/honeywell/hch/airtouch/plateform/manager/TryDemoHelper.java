package com.honeywell.hch.airtouch.plateform.manager;

/**
 * Whether the app runs its try-demo (sample homes, no account).
 */
public class TryDemoHelper {
    private static volatile boolean sDemo;

    public static void setDemoFlag(boolean demo) {
        sDemo = demo;
    }
}
