// Stand-in for Realm's RealmObjectProxy under the name `io.realm.internal.o` (no object here is a
// proxy, so nothing implements it).
package io.realm.internal;

public interface o {

    /** realm$injectObjectContext() */
    void o_();
}
