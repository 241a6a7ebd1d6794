// Stand-in for the Realm-generated proxy accessor interface of RealmEntry under the name
// `io.realm.y` (realmSet$/realmGet$ of id, name, point, code), implemented by the model itself.
package io.realm;

public interface y {

    void c(int id);

    void c(String name);

    void d(int point);

    void d(String code);

    int e();

    String f();

    String g();

    int h();
}
