// Stand-in for the Chartboost SDK's logging settings (CBLogging); only its Level is named.
package com.chartboost.sdk.b;

public class a_2 {

    /** Level */
    public enum a_3 {
        ALL
    }
}
