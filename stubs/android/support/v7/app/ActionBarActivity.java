// Stand-in for the support library's ActionBarActivity. d() (onResumeFragments) runs once the
// activity and its fragments have resumed; its default goes on to onReturnFromAd(), the other name
// the code gives that step.
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {

    @Override
    protected void onPostResume() {
        super.onPostResume();
        d();
    }

    /** onResumeFragments */
    protected void d() {
        onReturnFromAd();
    }

    protected void onReturnFromAd() {
    }
}
