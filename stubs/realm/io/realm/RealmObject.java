// Stand-in for Realm's Java API (in memory): base class of the stored model classes.
package io.realm;

public abstract class RealmObject {
}
