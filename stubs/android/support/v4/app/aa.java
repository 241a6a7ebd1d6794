// Stand-in for the support library's DialogFragment (the code names it `aa`; `DialogFragment`
// extends it). Shown with a(fm, tag) / show(fm, tag), it is added to fm without a container, so the
// framework builds its dialog through onCreateDialog / a(Bundle) and shows it; the tag stays
// readable with m().
package android.support.v4.app;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

public class aa extends ab {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    /** onCreateDialog */
    public Dialog a(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** show */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismiss */
    public void a() {
        dismiss();
    }

    /** getTag */
    public String m() {
        return getTag();
    }

    /** setArguments */
    public void g(Bundle args) {
        setArguments(args);
    }
}
