// Stand-in for the AppLovin SDK's reward listener (AppLovinAdRewardListener).
package com.applovin.c;

import java.util.Map;

public interface e {

    /** userRewardVerified */
    void a(a_2 ad, Map<String, String> response);

    /** userOverQuota */
    void b(a_2 ad, Map<String, String> response);

    /** userRewardRejected */
    void c(a_2 ad, Map<String, String> response);

    /** validationRequestFailed */
    void a(a_2 ad, int responseCode);

    /** userDeclinedToViewAd */
    void c_(a_2 ad);
}
