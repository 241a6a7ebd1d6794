package com.galbevel.giftcard.coreapi;

import com.google.gson.annotations.SerializedName;

/**
 * class is used for getting return result of response json.
 */
public class ApiResult {

    /**
     * The key "return" is a Java reserved word, so the field needs another name.
     */
    @SerializedName("return")
    public String returnValue;
}
