// Stand-in for RealmObject under the name `io.realm.u`: the base of the stored model classes.
package io.realm;

public abstract class u {
}
