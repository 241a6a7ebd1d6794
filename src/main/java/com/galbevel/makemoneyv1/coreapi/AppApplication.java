/*
 * Installs multidex, then at startup sets up crash reporting, StrictMode defaults, preferences and
 * a Realm default configuration. The instance, context and preferences are exposed through static
 * fields, and the static getters return null until onCreate has run.
 */
package com.galbevel.makemoneyv1.coreapi;

import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppApplication extends com.galbevel.giftcard.coreapi.BaseApplication{

    public  static Context appContext;
    private static Preferences prefs;
    private static AppApplication instance;

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate touches any
        // class in them.
        MultiDex.install(this);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            Fabric.with(this, new Crashlytics());
            StrictMode.enableDefaults();
            prefs = new Preferences(getApplicationContext());
            instance = this;
            this.appContext = this;
            // Realm must be initialised before a RealmConfiguration is built or set as the
            // default.
            Realm.init(getApplicationContext());
            RealmConfiguration config = new RealmConfiguration.Builder().name("myrealm.realm").build();
            Realm.setDefaultConfiguration(config);

        }


        public static Preferences getPreferences() {
            return prefs;
        }

    @Override public void onTerminate() {
        super.onTerminate();
        // After this, both getInstance and getInstanceSync return null.
        instance = null;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public synchronized static AppApplication getInstanceSync() {
        return instance;
    }

}
