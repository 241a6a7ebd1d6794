// Stand-in for ButterKnife's Finder under its real name, with both its real and its short member
// names (the short ones come from butterknife.a.b_2).
package butterknife.internal;

import android.view.View;

import butterknife.a.b_2;

public class Finder extends b_2 {

    public View findRequiredView(Object source, int id, String who) {
        return a(source, id, who);
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        return b(source, id, who, cls);
    }

    public <T> T castView(View view, int id, String who) {
        return a(view, id, who);
    }

    @SuppressWarnings("unchecked")
    public <T> T castParam(Object value, String from, int fromPos, String to, int toPos) {
        return (T) value;
    }
}
