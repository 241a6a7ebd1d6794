// Stand-in for the AppLovin SDK's load listener (AppLovinAdLoadListener).
package com.applovin.c;

public interface d {

    /** adReceived */
    void a(a_2 ad);

    /** failedToReceiveAd */
    void a(int errorCode);
}
