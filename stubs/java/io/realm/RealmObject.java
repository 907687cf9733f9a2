package io.realm;

/**
 * Stand-in for Realm's base class of stored model classes (see {@link Realm}).
 */
public abstract class RealmObject {

    /**
     * Removes this object from the store; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
