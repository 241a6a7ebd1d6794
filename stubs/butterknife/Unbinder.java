// Stand-in for ButterKnife's Unbinder. Binders implement it under either name, unbind() or a();
// each name's default goes on to the other one, which must then be implemented.
package butterknife;

public interface Unbinder {

    default void unbind() {
        a();
    }

    /** unbind */
    default void a() {
        try {
            if (getClass().getMethod("unbind").isDefault()) {
                throw new AbstractMethodError(getClass().getName() + " implements neither unbind() nor a()");
            }
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
        unbind();
    }
}
