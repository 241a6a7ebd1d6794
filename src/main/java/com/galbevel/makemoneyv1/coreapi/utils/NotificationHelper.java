/*
 * One static entry point that receives a context and a notification id; its body has no
 * statements.
 */
package com.galbevel.makemoneyv1.coreapi.utils;

import android.content.Context;

/**
 * Hook called before the reminder posts its notification. Nothing in the code tells what it should
 * do, so it does nothing.
 */
public class NotificationHelper {

    public static void onNotify(Context context, int notificationId) {
    }
}
