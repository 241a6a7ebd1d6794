// Stand-in for ButterKnife's @OnCheckedChanged. The binders are written out as
// <Target>$$ViewBinder classes, so nothing reads this at run time.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnCheckedChanged {
    int[] value();
}
