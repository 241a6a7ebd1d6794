// Stand-in for ButterKnife's DebouncingOnClickListener: passes a click on to doClick(view), then
// ignores further clicks (on any view) until the main looper has run the marker the click posted.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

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
            doClick(view);
        }
    }

    public abstract void doClick(View view);
}
