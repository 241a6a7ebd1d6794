// Stand-in for the AppLovin SDK's ad handle (AppLovinAd), passed to every listener method.
package com.applovin.c;

public interface a_2 {
}
