// Stand-in for ButterKnife's @BindView; the code gives the view id as value or as a. The binders
// are written out as <Target>$$ViewBinder classes, so nothing reads this at run time.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value() default -1;

    /** value */
    int a() default -1;
}
