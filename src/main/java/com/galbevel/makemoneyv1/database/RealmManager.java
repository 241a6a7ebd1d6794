package com.galbevel.makemoneyv1.database;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.u;

/**
 * Keeps one shared instance for the process; the first getInstance call that creates it wins.
 */
public class RealmManager {

    static private RealmManager instance = null;
    /**
     * A Realm instance may only be used on the thread that opened it, so every method here must
     * run on that same thread.
     */
    final private Realm realm;

    public RealmManager(Application app) {
        realm = Realm.v();
    }

    /**
     * Every overload returns the one existing instance once it is set. The argument only matters
     * on the first call.
     */
    static public RealmManager getInstance(Fragment fr) {
        if(instance == null) {
            instance = new RealmManager(fr.getActivity().getApplication());
        }
        return instance;
    }

    static public RealmManager getInstance(Activity ac) {
        if(instance == null) {
            instance = new RealmManager(ac.getApplication());
        }
        return instance;
    }

    static public RealmManager getInstance(Application app) {
        if(instance == null) {
            instance = new RealmManager(app);
        }
        return instance;
    }

    /**
     * Returns null until one of the other overloads has run.
     */
    static public RealmManager getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void close() {
    }

    public void clearTable(Class<? extends u> realmClass) {
        realm.g();
        realm.c(realmClass);
        realm.h();
    }

    public RealmResults findAll(Class<? extends u> realmClass) {
        return realm.b(realmClass).g();
    }

    /**
     * Matches on a field literally named "id". The int is boxed to Integer for the query.
     */
    public Object findById(Class<? extends u> realmClass, int id) {
        return realm.b(realmClass).a("id", Integer.valueOf(id)).i();
    }

    public RealmResults findAllByString(Class<? extends u> realmClass, String fieldName, String search){
        return realm.b(realmClass).c(fieldName, search).g();
    }

    public RealmResults findAllByInt(Class<? extends u> realmClass, String fieldName, int search){
        return realm.b(realmClass).a(fieldName, search).g();
    }

    public RealmResults findAllNotNull(Class<? extends u> realmClass, String fieldName, boolean search){
        return realm.b(realmClass).m(fieldName);
    }
}
