/*
 * Writes to the Android log under one tag: d at debug level, i at info level, and log at error
 * level.
 */
package com.galbevel.makemoneyv1.coreapi.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "makemoneyv1";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
