// Stand-in for the support library's @DrawableRes annotation, which the code names `p`.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface p {
}
