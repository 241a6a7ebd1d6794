// Stand-in for ButterKnife's DebouncingOnClickListener under its real name. Listeners implement
// doClick(view) or a(view); a(view)'s default goes on to doClick(view).
package butterknife.internal;

import android.view.View;

import butterknife.a.a_2;

public abstract class DebouncingOnClickListener extends a_2 {

    @Override
    public void a(View view) {
        doClick(view);
    }

    public void doClick(View view) {
    }
}
