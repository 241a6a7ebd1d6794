/*
 * Process-wide application object. On start it sets up crash reporting, turns on strict mode's
 * default checks, creates the shared PreferenceStore, records itself in static fields and makes a
 * Realm file named myrealm.realm the default configuration. The static getters return null until
 * onCreate has run.
 */
package com.galbevel.giftcard.coreapi;

import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Common application for the whole project
 */
public class BaseApplication extends MultiDexApplication {

  private static BaseApplication instance;
  private static PreferenceStore prefs;
  public static Context appContext;

  @Override
  protected void attachBaseContext(final Context base) {
    super.attachBaseContext(base);
    // Loads the secondary dex files before onCreate runs.
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {

    super.onCreate();
    Fabric.with(this, new Crashlytics());


    StrictMode.enableDefaults();
    prefs = new PreferenceStore(getApplicationContext());
    instance = this;
    appContext = this;


    // Realm has to be initialised before any RealmConfiguration is built.
    Realm.init(getApplicationContext());

    //初始化realm
    RealmConfiguration realmConfig = new RealmConfiguration.Builder()
            .name("myrealm.realm")
            .build();
    Realm.setDefaultConfiguration(realmConfig);

  }

  public static PreferenceStore getPrefs() {
    return prefs;
  }

  @Override
  public void onTerminate() {

    super.onTerminate();
    // After this, getInstance and getSynchronizedInstance return null.
    instance = null;
  }

  public static BaseApplication getInstance() {
    return instance;
  }

  public static synchronized BaseApplication getSynchronizedInstance() {
    return instance;
  }
}
