// Stand-in for Firebase Analytics under its shortened name (FirebaseAnalytics): events are accepted
// and kept nowhere.
package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    /** getInstance */
    public static a_2 a(Context context) {
        return INSTANCE;
    }

    /** logEvent */
    public void a(String name, Bundle params) {
    }
}
