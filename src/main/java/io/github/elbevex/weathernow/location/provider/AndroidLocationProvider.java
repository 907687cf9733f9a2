package io.github.elbevex.weathernow.location.provider;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.app.Settings;
import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.location.LocationUnavailableException;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Gives the fallback location while the fallback-location setting is on, else the device's most
 * recent fix, named by the Geocoder. Names are cached per coordinate pair, and every location
 * given is kept as the last known location.
 */
public class AndroidLocationProvider implements ILocationProvider {

    private Cache cache;
    private Context context;

    public AndroidLocationProvider(Cache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    /**
     * Most recent of the last fixes of the enabled providers, or null when none has one.
     */
    @Nullable
    private android.location.Location getDeviceLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        android.location.Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            android.location.Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return best;
    }

    /**
     * The cached location for these coordinates, else one named by the Geocoder and cached. When
     * the Geocoder finds no name the location is called "current location" and not cached, so the
     * next call tries again.
     */
    private Location getNamedLocation(double latitude, double longitude) {
        Location location = cache.getCachedLocationData(latitude, longitude);
        if (location != null) {
            return location;
        }

        String name = null;
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                name = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            Timber.e(e);
        }

        if (name == null) {
            return Location.create(Location.CURRENT_LOCATION_ID, context.getString(R.string.current_location), latitude, longitude);
        }
        location = Location.create(Location.CURRENT_LOCATION_ID, name, latitude, longitude);
        cache.cacheLocationData(location);
        return location;
    }

    @Override
    public synchronized Location getCurrentLocation() throws LocationUnavailableException {
        Location location;
        if (Settings.useFallbackLocation(context)) {
            location = cache.getFallbackLocation();
            if (location == null) {
                // Reason 1: no location known
                throw new LocationUnavailableException(1, "No fallback location set");
            }
        } else {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Reason 0: location permission denied
                throw new LocationUnavailableException(0, "Permission denied");
            }
            android.location.Location fix = getDeviceLocation();
            if (fix == null) {
                throw new LocationUnavailableException(1, "No location fix available");
            }
            location = getNamedLocation(fix.getLatitude(), fix.getLongitude());
        }

        cache.setLastKnownLocation(location);
        return location;
    }

    @Override
    public Location getLastKnownLocation() {
        return cache.getLastKnownLocation();
    }

    @Override
    public void setDefaultLocation(Location location) {
        cache.cacheDefaultLocation(location);
    }

    @Override
    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
