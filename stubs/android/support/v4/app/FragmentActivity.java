// Stand-in for the support library's FragmentActivity under its real name. Only Glide names it
// (Glide.with(FragmentActivity) and the type check behind Glide.with(Context)); no activity here is
// one, so Glide keeps its requests on the framework fragment manager.
package android.support.v4.app;

import android.app.Activity;

/**
 * Empty, unlike the library class, which has getSupportFragmentManager and hosts support
 * fragments.
 */
public class FragmentActivity extends Activity {
}
