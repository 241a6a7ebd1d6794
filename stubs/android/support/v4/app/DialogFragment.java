// Stand-in for the support library's DialogFragment under its real name; it is an `aa`.
package android.support.v4.app;

import android.app.FragmentManager;

public class DialogFragment extends aa {

    /** getFragmentManager (used to show another dialog right after dismissing this one) */
    public FragmentManager w() {
        return getFragmentManager();
    }
}
