// Stand-in for Realm's RealmObjectProxy (no object here is a proxy, so nothing implements it).
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
