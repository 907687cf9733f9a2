/*
 * Stores a named coordinate pair under a string id as a Realm object. Every public getter and
 * setter goes through the matching realmGet$ or realmSet$ accessor instead of the field, so a
 * RealmObjectProxy subclass that overrides those accessors can serve the values from its Realm,
 * while a plain instance keeps them in its own fields.
 */
package io.github.elbevex.weathernow.users;

import io.realm.RealmObject;
import io.realm.UserPlaceRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A place the user saved from the place search, listed on the places screen.
 */
public class UserPlace extends RealmObject implements UserPlaceRealmProxyInterface {
    /**
     * Realm keys stored places by this id, so it has to be unique among saved places.
     */
    @PrimaryKey
    private String id;
    private String name;
    private double latitude;
    private double longitude;

    public UserPlace() {
        // Only a proxy instance is bound to its Realm context here; a plain instance made with new
        // skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setName(String name) {
        realmSet$name(name);
    }
}
