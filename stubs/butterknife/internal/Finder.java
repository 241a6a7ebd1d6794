// Stand-in for ButterKnife's Finder: looks a view up by id in the source, an Activity, a View or a
// Dialog, and fails when a required view is missing or of the wrong type.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class Finder {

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

    public View findRequiredView(Object source, int id, String who) {
        View view = findView(source, id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + idName(source, id) + "' with ID " + id
                    + " for " + who + " was not found.");
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + idName(source, id) + "' with ID " + id + " for " + who
                    + " is a " + view.getClass().getName() + ", not a " + cls.getName() + ".");
        }
        return cls.cast(view);
    }

    @SuppressWarnings("unchecked")
    public <T> T castParam(Object value, String from, int fromPos, String to, int toPos) {
        return (T) value;
    }
}
