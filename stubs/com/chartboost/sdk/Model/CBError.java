// Stand-in for the Chartboost SDK's error holder (CBError); only its impression error type is named.
// The stand-in never fails a load, so the type has no values.
package com.chartboost.sdk.Model;

public class CBError {

    public enum CBImpressionError {
    }
}
