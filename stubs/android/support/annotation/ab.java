// Stand-in for the support library's @NonNull annotation, which the code names `ab`.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ab {
}
