/*
 * Keeps one shared Realm handle in a lazily created singleton and offers shortcuts to empty a
 * table or to query rows by class, by the "id" field, or by one field's exact value. The first
 * getInstance call given an Activity, Fragment or Application creates it, and every later call
 * returns that same object. The no-argument getInstance returns null until one of those has run.
 */
package com.galbevel.makemoneyv1.database;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmObject;

public class RealmManager {

    static private RealmManager instance = null;
    final private Realm realm;

    public RealmManager(Application app) {
        // getDefaultInstance needs Realm's default configuration to be set up already, and the
        // returned Realm works only on the thread that opened it.
        realm = Realm.getDefaultInstance();
    }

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

    static public RealmManager getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void close() {
    }

    public void clearTable(Class<? extends RealmObject> realmClass) {
        // Realm rejects deletes outside a write transaction, so removing every row of the class is
        // bracketed by begin and commit.
        realm.beginTransaction();
        realm.delete(realmClass);
        realm.commitTransaction();
    }

    public RealmResults findAll(Class<? extends RealmObject> realmClass) {
        return realm.where(realmClass).findAll();
    }

    public Object findById(Class<? extends RealmObject> realmClass, int id) {
        // findFirst returns null when no row has that id, and the caller casts the Object to the
        // class it passed.
        return realm.where(realmClass).equalTo("id", Integer.valueOf(id)).findFirst();
    }

    public RealmResults findAllByString(Class<? extends RealmObject> realmClass, String fieldName, String search){
        return realm.where(realmClass).equalTo(fieldName, search).findAll();
    }

    public RealmResults findAllByInt(Class<? extends RealmObject> realmClass, String fieldName, int search){
        return realm.where(realmClass).equalTo(fieldName, search).findAll();
    }

    public RealmResults findAllNotNull(Class<? extends RealmObject> realmClass, String fieldName, boolean search){
        return realm.where(realmClass).findAllSorted(fieldName);
    }
}
