// Stand-in for RealmObject: the base of the stored model classes.
package io.realm;

public abstract class RealmObject {
}
