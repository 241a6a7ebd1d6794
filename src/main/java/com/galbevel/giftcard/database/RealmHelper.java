/*
 * Wraps one Realm from Realm.getDefaultInstance() in a lazily created helper held in a static
 * field. It offers a transactional table wipe and queries that build a RealmQuery for a model
 * class and end in findAll, findFirst or findAllSorted. The three getInstance overloads share that
 * field, so whichever runs first creates the helper, and every later call returns that same object
 * whatever argument it passes.
 */
package com.galbevel.giftcard.database;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmObject;

public class RealmHelper {
    private final Realm realm;
    /**
     * Null until the first getInstance call; nothing in this class sets it back to null.
     */
    private static RealmHelper instance = null;

    /**
     * The application argument is not used here; the Realm comes from Realm.getDefaultInstance() alone.
     */
    public RealmHelper(Application application) {
        this.realm = Realm.getDefaultInstance();
    }

    public static RealmHelper getInstance(Fragment fragment) {
        if (instance == null) {
            // The fragment must be attached, since the result of its getActivity() is dereferenced
            // here.
            instance = new RealmHelper(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new RealmHelper(activity.getApplication());
        }
        return instance;
    }

    public static RealmHelper getInstance(Application application) {
        if (instance == null) {
            instance = new RealmHelper(application);
        }
        return instance;
    }

    /**
     * Never creates the helper; it returns null until some getInstance overload has run.
     */
    public static RealmHelper getCurrentInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void release() {
    }

    /**
     * The delete() call sits between beginTransaction() and commitTransaction(); keep any further writes inside that pair.
     */
    public void clearTable(Class<? extends RealmObject> entityClass) {
        this.realm.beginTransaction();
        try {
            realm.delete(entityClass);
        } finally {
            this.realm.commitTransaction();
        }
    }

    public RealmResults queryAll(Class<? extends RealmObject> entityClass) {
        return this.realm.where(entityClass).findAll();
    }

    public Object findById(Class<? extends RealmObject> entityClass, int id) {
        // Compares a field named "id" with the boxed int and returns the first match, or null when
        // no row matches; callers cast the returned Object to the model type.
        return this.realm.where(entityClass).equalTo("id", Integer.valueOf(id)).findFirst();
    }

    public RealmResults queryAllEqualTo(Class<? extends RealmObject> entityClass, String fieldName, String search) {
        return this.realm.where(entityClass).equalTo(fieldName, search).findAll();
    }

    public RealmResults queryAllEqualToInt(Class<? extends RealmObject> entityClass, String fieldName, int search) {
        return this.realm.where(entityClass).equalTo(fieldName, search).findAll();
    }

    public RealmResults queryAllSorted(Class<? extends RealmObject> entityClass, String fieldName, boolean desc) {
        // findAllSorted takes an ascending flag, hence the negation: desc true passes false and
        // sorts descending, while desc false sorts ascending.
        return this.realm.where(entityClass).findAllSorted(fieldName, !desc);
    }

}
