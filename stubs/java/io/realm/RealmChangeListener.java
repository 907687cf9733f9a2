package io.realm;

/**
 * Stand-in for Realm's change listener: told on the main looper when watched results change.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
