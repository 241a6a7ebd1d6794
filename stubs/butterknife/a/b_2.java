// Stand-in for ButterKnife's Finder under the name `butterknife.a.b_2`: looks a view up by id in
// the source, an Activity, a View or a Dialog, and fails when a required view is missing or of
// the wrong type. butterknife.internal.Finder extends it with the real member names.
package butterknife.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class b_2 {

    private static View findView(Object source, int id) {
        if (source instanceof Activity) {
            return ((Activity) source).findViewById(id);
        }
        if (source instanceof Dialog) {
            return ((Dialog) source).findViewById(id);
        }
        return ((View) source).findViewById(id);
    }

    private static Context getContext(Object source) {
        if (source instanceof Context) {
            return (Context) source;
        }
        if (source instanceof Dialog) {
            return ((Dialog) source).getContext();
        }
        return ((View) source).getContext();
    }

    private static String idName(Object source, int id) {
        try {
            return getContext(source).getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /** findRequiredView */
    public View a(Object source, int id, String who) {
        View view = findView(source, id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + idName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return view;
    }

    /** castView */
    @SuppressWarnings("unchecked")
    public <T> T a(View view, int id, String who) {
        return (T) view;
    }

    /** findRequiredViewAsType */
    public <T> T b(Object source, int id, String who, Class<T> cls) {
        View view = a(source, id, who);
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + idName(source, id) + "' with ID " + id + " for " + who
                    + " is a " + view.getClass().getName() + ", not a " + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
