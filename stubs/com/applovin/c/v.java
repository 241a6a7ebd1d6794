// Stand-in for the AppLovin SDK entry point (AppLovinSdk): starting the SDK needs nothing here.
package com.applovin.c;

import android.content.Context;

public class v {

    /** initializeSdk: accepted, nothing to set up. */
    public static void b(Context context) {
    }
}
