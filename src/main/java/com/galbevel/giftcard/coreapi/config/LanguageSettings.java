/*
 * Preference key name for the app language, plus the Vietnamese and English codes.
 */
package com.galbevel.giftcard.coreapi.config;

public class LanguageSettings {

    public static final String languageKey = "setting_language";

    public static final String vietnamese = "vi";

    public static final String english = "en";
}
