/*
 * Holds the server base URL, a request timeout and the relative path of each API endpoint; the
 * static block picks the base URL once, when the class loads.
 */
package com.galbevel.giftcard.coreapi.config;

public class ApiConfig {

    // Server URL settings
    public static final boolean isDebug = "release".equals("debug");

    /**
     * Read once at class load: the api.base.url system property, or the built-in default when that
     * property is absent.
     */
    public static final String releaseBaseUrl = System.getProperty("api.base.url", "https://api.rewards.example");
    public static final String debugBaseUrl = "https://api.rewards.example";

    public static final String baseUrl;

    /**
     * 15 * 1000 gives 15000 milliseconds, that is 15 seconds.
     */
    public static final int timeoutMs = 15 * 1000;

    static {
        // isDebug compares two different literals, so it is false and baseUrl always takes
        // releaseBaseUrl.
        if (isDebug) {
            baseUrl = debugBaseUrl;
        } else {
            baseUrl = releaseBaseUrl;
        }
    }

    /**
     * API URLs settings.
     */
    public static final String registerPath = "/api/register";

    public static final String configPath = "/api/config";

    public static final String pointsPath = "/api/points";

    public static final String referencesPath = "/api/references";

    public static final String payoutsPath = "/api/payouts";

    public static final String configPayoutPath = "/api/config_payout";

    public static final String payoutListPath = "/api/payouts";

    public static final String purchasesPath = "/api/purchases";

    public static final String addNamePath = "/api/addname";

    public static final String listTopPath = "/api/list_top";

    public static final String exchangeRewardPointPath = "/api/exchange_reward_point";

    public static final String listEventPath = "/api/list_event";

    public static final String appsPath = "/api/apps";

    public static final String removeAppPath = "/api/app/remove";

    public static final String addClickPath = "/api/addclick";
}
