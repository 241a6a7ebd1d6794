// Stand-in for the AppLovin SDK's ad handle (AppLovinAd), passed to every listener method.
package com.applovin.sdk;

public interface AppLovinAd {
}
