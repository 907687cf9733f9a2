/*
 * Declares paired realmGet$/realmSet$ accessors for a place's id, name, latitude and longitude,
 * each getter matching its setter's type.
 */
package io.realm;

public interface UserPlaceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
