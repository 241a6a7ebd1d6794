// Stand-in for the support library's ActionBarActivity. onResumeFragments() runs once the activity
// and its fragments have resumed.
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    /**
     * Empty here; the library's version dispatches resume to its fragments.
     */
    protected void onResumeFragments() {
    }
}
