package io.realm.internal;

/**
 * Stand-in for the interface of Realm's generated proxy classes. The in-memory Realm stand-in
 * stores the model objects themselves and makes no proxies, so nothing implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
