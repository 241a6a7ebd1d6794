// Stand-in for Fabric, which starts the crash reporter kit: starting it is accepted and does nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    /** with */
    public static void with(Context context, Crashlytics kit) {
    }
}
