package com.galbevel.giftcard.database;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.u;

/**
 * One Realm for the whole process. The first getInstance call of any overload creates it, and
 * every later call returns that same object whatever argument it gets.
 */
public class RealmHelper {
    private final Realm realm;
    private static RealmHelper instance = null;

    /**
     * The application argument is not used here; the Realm comes from Realm.v() alone.
     */
    public RealmHelper(Application application) {
        this.realm = Realm.v();
    }

    public static RealmHelper getInstance(Fragment fragmentActivity) {
        if (instance == null) {
            instance = new RealmHelper(fragmentActivity.getActivity().getApplication());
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
     * Returns null until one of the getInstance overloads has run.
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
     * The c() call sits between g() and h(); keep any further writes inside that pair.
     */
    public void createObject(Class<? extends u> entityClass) {
        this.realm.g();
        try {
            realm.c(entityClass);
        } finally {
            this.realm.h();
        }
    }

    public RealmResults queryAll(Class<? extends u> entityClass) {
        return this.realm.b(entityClass).g();
    }

    public Object findById(Class<? extends u> entityClass, int id) {
        // Matches the field named "id", so only entity classes with that field can use this.
        return this.realm.b(entityClass).a("id", Integer.valueOf(id)).i();
    }

    public RealmResults queryAllEqualTo(Class<? extends u> entityClass, String fieldName, String search) {
        return this.realm.b(entityClass).c(fieldName, search).g();
    }

    public RealmResults queryAllEqualToInt(Class<? extends u> entityClass, String fieldName, int search) {
        return this.realm.b(entityClass).a(fieldName, search).g();
    }

    public RealmResults queryFirst(Class<? extends u> entityClass, String fieldName, boolean desc) {
        return this.realm.b(entityClass).m(fieldName, !desc);
    }

}
