// Stand-in for ButterKnife's Unbinder, implemented by the bindings of the written-out
// <Target>$$ViewBinder classes.
package butterknife;

public interface Unbinder {

    void unbind();
}
