// Stand-in for the support library's Fragment, built on the framework's android.app.DialogFragment,
// which acts as a plain fragment when added into a container and as a dialog when shown with
// show(fm, tag); the fragment manager is android.app.FragmentManager.
package android.support.v4.app;

/**
 * Unlike the library, every Fragment here is a dialog fragment, with show and getDialog.
 */
public class Fragment extends android.app.DialogFragment {
}
