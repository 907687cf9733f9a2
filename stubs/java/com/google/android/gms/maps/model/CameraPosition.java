package com.google.android.gms.maps.model;

/**
 * Stand-in for where the map stand-in's camera points.
 */
public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
