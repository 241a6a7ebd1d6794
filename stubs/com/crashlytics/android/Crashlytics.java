// Stand-in for the Crashlytics crash reporter kit: reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
