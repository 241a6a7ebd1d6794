// Stand-in for the accessor interface that Realm generates for the model RealmEntry
// (realmSet$/realmGet$ of id, setting_key, point, code), implemented by the model itself.
package io.realm;

public interface RealmEntryRealmProxyInterface {

    void realmSet$id(int id);

    void realmSet$setting_key(String name);

    void realmSet$point(int point);

    void realmSet$code(String code);

    int realmGet$id();

    String realmGet$setting_key();

    String realmGet$code();

    int realmGet$point();
}
