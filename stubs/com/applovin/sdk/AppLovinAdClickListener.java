// Stand-in for the AppLovin SDK's click listener (AppLovinAdClickListener).
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
