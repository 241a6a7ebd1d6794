// Stand-in for the AppLovin SDK entry point (AppLovinSdk): starting the SDK needs nothing here.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    /** Accepted, nothing to set up. */
    public static void initializeSdk(Context context) {
    }
}
