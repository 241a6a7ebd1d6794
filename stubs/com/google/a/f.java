// Stand-in for Gson under the name `com.google.a.f`; hands on to com.google.gson.Gson, and a parse
// failure comes out as `com.google.a.v`.
package com.google.a;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class f {

    private final Gson gson;

    f(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(String, Class) */
    public <T> T a(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            throw new v(e);
        }
    }

    /** toJson(Object) */
    public String b(Object src) {
        return gson.toJson(src);
    }
}
