/*
 * Holds a settings key for the chosen language and two language codes, English and Vietnamese.
 */
package com.galbevel.makemoneyv1.coreapi.config;

public class LanguageSettings {

    public static final String LANGUAGE_KEY = "setting_language";

    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_VI = "vi";

}
