/*
 * Holds one static init that takes a Context and has an empty body.
 */
package com.galbevel.makemoneyv1.coreapi.util;

import android.content.Context;

/**
 * Start-up hook of the main screen. Nothing in the code tells what it should set up, so it does
 * nothing.
 */
public class AppUtils {

    public static void init(Context context) {
    }
}
