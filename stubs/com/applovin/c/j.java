// Stand-in for the AppLovin SDK's video playback listener (AppLovinAdVideoPlaybackListener).
package com.applovin.c;

public interface j {

    /** videoPlaybackBegan */
    void b_(a_2 ad);

    /** videoPlaybackEnded */
    void a(a_2 ad, double percentViewed, boolean fullyWatched);
}
