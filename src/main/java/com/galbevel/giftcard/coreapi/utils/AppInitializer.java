/*
 * Both init overloads have empty bodies, so calling either one, with or without a notification id,
 * changes nothing.
 */
package com.galbevel.giftcard.coreapi.utils;

import android.content.Context;

/**
 * Start-up and notification hooks. Nothing in the app needs setting up at these points.
 */
public class AppInitializer {

    public static void init(Context context) {
    }

    public static void init(Context context, int notificationId) {
    }
}
