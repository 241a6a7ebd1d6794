// Stand-in for ButterKnife's ViewBinder, implemented by the written-out <Target>$$ViewBinder
// classes.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
