/*
 * True for null or zero-length text; whitespace alone counts as text.
 */
package com.galbevel.makemoneyv1.coreapi.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.equals("");
    }
}
