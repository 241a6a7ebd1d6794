/*
 * Wraps one SharedPreferences file in static methods. Constructing an instance sets the shared
 * store that every method needs, and put, putInt and save all end in putString.
 */
package com.galbevel.makemoneyv1.coreapi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in this tree's own preference file. Every value is kept as text, so a value
 * written as an int reads back as a String too, and a numeric String as an int.
 */
public class Preferences {

    private static SharedPreferences preferences;

    /**
     * Each construction replaces the static store, so the last context used supplies it.
     */
    public Preferences(Context context) {
        preferences = context.getSharedPreferences("makemoneyv1", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        String value = preferences.getString(key, null);
        // Stored text that is not a number makes this throw NumberFormatException; "42" gives 42.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, int value) {
        putInt(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }
}
