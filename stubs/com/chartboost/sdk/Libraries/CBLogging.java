// Stand-in for the Chartboost SDK's logging settings (CBLogging); only its Level is named.
package com.chartboost.sdk.Libraries;

public class CBLogging {

    public enum Level {
        ALL
    }
}
