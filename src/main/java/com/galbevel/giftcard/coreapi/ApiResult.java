package com.galbevel.giftcard.coreapi;

import com.google.a.a.c;

/**
 * class is used for getting return result of response json.
 */
public class ApiResult {

    /**
     * The key "return" is a Java reserved word, so the field needs another name.
     */
    @c(a = "return")
    public String returnValue;
}
