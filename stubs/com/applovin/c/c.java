// Stand-in for the AppLovin SDK's display listener (AppLovinAdDisplayListener).
package com.applovin.c;

public interface c {

    /** adDisplayed */
    void a_(a_2 ad);

    /** adHidden */
    void b(a_2 ad);
}
