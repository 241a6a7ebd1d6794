// Stand-in for ButterKnife's ViewBinder under the name `butterknife.a.g`.
package butterknife.a;

import butterknife.Unbinder;

public interface g<T> {
    /** bind */
    Unbinder a(b_2 finder, T target, Object source);
}
