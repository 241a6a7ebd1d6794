// Stand-in for Gson's @SerializedName under the name `com.google.a.a.c` (value() is named a());
// read at run time by the naming strategy of `com.google.a.g`.
package com.google.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c {

    /** value() */
    String a();
}
