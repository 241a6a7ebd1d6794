/*
 * Holds the one string that Gson reads from under a JSON object's "return" key.
 */
package com.galbevel.makemoneyv1.coreapi;

import com.google.gson.annotations.SerializedName;

// Used to deal with wrapped JSON return object that looks like this:
// {'return': '....'}
public class ResponseWrapper {
    /**
     * The annotation is needed because return is a Java keyword and cannot be used as a field
     * name.
     */
    @SerializedName("return")
    public String returnValue;
}
