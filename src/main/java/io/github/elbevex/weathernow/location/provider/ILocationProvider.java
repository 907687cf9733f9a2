package io.github.elbevex.weathernow.location.provider;

import android.support.annotation.Nullable;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.location.LocationUnavailableException;

/**
 * Source of the location the weather is shown for. getCurrentLocation may block, so callers run
 * it off the main thread.
 */
public interface ILocationProvider {

    Location getCurrentLocation() throws LocationUnavailableException;

    /**
     * The location getCurrentLocation gave last time, or null if it never gave one.
     */
    @Nullable
    Location getLastKnownLocation();

    /**
     * The location used while the fallback-location setting is on; null clears it.
     */
    void setDefaultLocation(@Nullable Location location);

    boolean isLocationEnabled();
}
