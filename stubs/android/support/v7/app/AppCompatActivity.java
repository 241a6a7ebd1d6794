// Stand-in for the support library's AppCompatActivity: a framework android.app.Activity whose
// fragment manager (getSupportFragmentManager()) is the framework's android.app.FragmentManager.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Unlike the library, it has no AppCompat delegate and no getSupportActionBar.
 */
public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
