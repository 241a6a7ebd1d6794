// Stand-in for the support library's MultiDexApplication: a plain android.app.Application
// (MultiDex.install has nothing to do on the JVM).
package android.support.multidex;

import android.app.Application;

/**
 * Unlike the library class, it has no attachBaseContext override that calls MultiDex.install.
 */
public class MultiDexApplication extends Application {
}
