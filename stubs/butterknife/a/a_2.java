// Stand-in for ButterKnife's DebouncingOnClickListener under the name `butterknife.a.a_2`: passes
// a click on to a(view), then ignores further clicks (on any view) until the main looper has run
// the marker the click posted.
package butterknife.a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class a_2 implements View.OnClickListener {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    public final void onClick(View view) {
        if (!MAIN.hasCallbacks(ENABLE_AGAIN)) {
            MAIN.post(ENABLE_AGAIN);
            a(view);
        }
    }

    /** doClick */
    public abstract void a(View view);
}
