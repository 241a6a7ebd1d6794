/*
 * Thin wrapper over android.util.Log that writes debug, info and error lines under the one tag
 * giftcard, so they can be filtered together.
 */
package com.galbevel.giftcard.coreapi.util;

import android.util.Log;

/**
 * Writes the app's log lines under one tag.
 */
public class Logger {

    private static final String TAG = "giftcard";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
