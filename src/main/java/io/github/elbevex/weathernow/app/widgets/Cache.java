/*
 * Stores weather and location data as JSON strings in a DiskLruCache, using Gson in both
 * directions. Every write opens an editor on a key, sets value index 0 and commits. Every read
 * takes a snapshot of a key and parses value index 0. Fixed keys hold the current weather, a
 * fallback location and the last known location, and per-coordinate keys hold location data.
 * Readers return null when an entry is absent or unreadable, and write errors are only printed.
 */
package io.github.elbevex.weathernow.app.widgets;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;

import java.io.IOException;

import timber.log.Timber;

public class Cache {
    private Gson gson;
    private DiskLruCache cache;

    public Cache(Gson gson, DiskLruCache cache) {
        this.gson = gson;
        this.cache = cache;
    }

    public void cacheCurrentWeather(WeatherObject weatherObject) {
        try {
            // Each entry uses value index 0 only, so the disk cache must have been opened with at
            // least one value per key.
            DiskLruCache.Editor editor = cache.edit("weather");
            editor.set(0, gson.toJson(weatherObject));
            // Nothing is visible to readers until commit; writing the same key again replaces the
            // earlier entry.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void cacheDefaultLocation(Location location) {
        try {
            DiskLruCache.Editor editor = cache.edit("fallback_location");
            editor.set(0, gson.toJson(location));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void cacheLocationData(Location location) {
        // Equal coordinates give the same key, so a later call for the same place overwrites the
        // earlier entry.
        String file = getLocationKey(location.latitude(), location.longitude());
        String content = gson.toJson(location);
        try {
            DiskLruCache.Editor editor = cache.edit(file);
            editor.set(0, content);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public WeatherObject getCachedCurrentWeather() {
        try {
            DiskLruCache.Snapshot snapshot = cache.get("weather");
            // DiskLruCache.get returns null for a missing key; the NullPointerException caught
            // below turns that into a null result, as in the other readers.
            return gson.fromJson(snapshot.getString(0), WeatherObject.class);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        } catch (NullPointerException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * latitude and longitude must be the exact double values used on write, because the key is
     * built from their string form.
     */
    public Location getCachedLocationData(double latitude, double longitude) {
        try {
            String file = getLocationKey(latitude, longitude);
            String content = cache.get(file).getString(0);
            return gson.fromJson(content, Location.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();

            return null;
        }
    }

    public Location getFallbackLocation() {
        try {
            String content = cache.get("fallback_location").getString(0);
            return gson.fromJson(content, Location.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();

            return null;
        }
    }

    public Location getLastKnownLocation() {
        try {
            String content = cache.get("last_known_location").getString(0);
            return gson.fromJson(content, Location.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();

            return null;
        }
    }

    public void setLastKnownLocation(Location location) {
        try {
            DiskLruCache.Editor editor = cache.edit("last_known_location");
            editor.set(0, gson.toJson(location));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the per-coordinate key by joining both values with '_' and replacing each '.' with
     * "dot", because DiskLruCache keys may hold only lowercase letters, digits, '_' and '-'. For
     * example, 52.52 and 13.405 give "52.52_13.405", which becomes "52dot52_13dot405".
     */
    private String getLocationKey(double lat, double lng) {
        StringBuilder sc = new StringBuilder();
        sc.append(lat).append("_").append(lng);

        // [.] is a character class, so it matches a literal dot rather than any character.
        return sc.toString().replaceAll("[.]", "dot");
    }
}
