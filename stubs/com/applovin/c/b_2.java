// Stand-in for the AppLovin SDK's click listener (AppLovinAdClickListener).
package com.applovin.c;

public interface b_2 {

    /** adClicked */
    void a(a_2 ad);
}
