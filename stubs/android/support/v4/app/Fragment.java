// Stand-in for the support library's Fragment under its real name; all members live in `ab`.
package android.support.v4.app;

public class Fragment extends ab {
}
