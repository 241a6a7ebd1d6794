/*
 * Collects the network constants: the request timeout, the server base URL, and the relative paths
 * joined to that URL to form each endpoint. The base URL is resolved once, when the class first
 * loads, and stored in RESOLVED_BASE_URL for callers to use.
 */
package com.galbevel.makemoneyv1.coreapi.config;

public class ApiEndpoints {

    /**
     * Timeout in milliseconds, so 15000 is 15 seconds.
     */
    public static final int TIMEOUT_MS = 15000;
    // True only when the build type is "debug".
    public static final boolean IS_DEBUG =  "release".equals("debug");


    /**
     * Read from the JVM system property api.base.url when the class loads; the literal default
     * applies when that property is unset, and changing the property later has no effect.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://api.example");
    public static final String BASE_URL_FALLBACK = "http://api.example";
    /**
     * Every path starts with a slash and is relative to the resolved base URL.
     */
    public static final String REGISTER_PATH = "/api/register";
    public static final String CONFIG_PATH = "/api/config";
    public static final String POINTS_PATH = "/api/points";
    public static final String REFERENCES_PATH = "/api/references";
    public static final String PAYOUTS_PATH = "/api/payouts";
    public static final String CONFIG_PAYOUT_PATH = "/api/config_payout";
    public static final String PAYOUTS_ALT_PATH = "/api/payouts";
    public static final String PURCHASES_PATH = "/api/purchases";
    public static final String ADD_NAME_PATH = "/api/addname";
    public static final String LIST_TOP_PATH = "/api/list_top";
    public static final String EXCHANGE_REWARD_POINT_PATH = "/api/exchange_reward_point";
    public static final String LIST_EVENT_PATH = "/api/list_event";

    public static final String APPS_PATH = "/api/apps";
    public static final String APP_REMOVE_PATH = "/api/app/remove";
    public static final String ADD_CLICK_PATH = "/api/addclick";


    /**
     * The base URL of the API.
     */
    public static final String RESOLVED_BASE_URL;

    static {
        // Resolve the base URL.
        if (IS_DEBUG) {
            RESOLVED_BASE_URL = BASE_URL;
        } else {
            RESOLVED_BASE_URL = BASE_URL;
        }
    }
}
