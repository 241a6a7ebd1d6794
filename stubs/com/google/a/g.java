// Stand-in for GsonBuilder under the name `com.google.a.g`; hands on to com.google.gson.GsonBuilder.
// The Gson it builds names each field after its @com.google.a.a.c(a = "...") where one is given.
package com.google.a;

import com.google.a.a.c;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

public class g {

    private static final FieldNamingStrategy SERIALIZED_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            c name = field.getAnnotation(c.class);
            return name != null ? name.a() : field.getName();
        }
    };

    private final GsonBuilder builder = new GsonBuilder();

    /** excludeFieldsWithModifiers(int...) */
    public g a(int... modifiers) {
        builder.excludeFieldsWithModifiers(modifiers);
        return this;
    }

    /** serializeNulls() */
    public g c() {
        builder.serializeNulls();
        return this;
    }

    /** create() */
    public f i() {
        return new f(builder.setFieldNamingStrategy(SERIALIZED_NAMES).create());
    }
}
