// Stand-in for the support library's DialogFragment. Shown with show(fm, tag), it is added to fm
// without a container, so the framework builds its dialog through onCreateDialog and shows it; the
// tag stays readable with getTag().
package android.support.v4.app;

/**
 * show takes the framework FragmentManager here, not the library's support one.
 */
public class DialogFragment extends Fragment {
}
