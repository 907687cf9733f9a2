package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for a tile overlay on the map stand-in, made from its options; remove takes it off the
 * map's overlays.
 */
public final class TileOverlay {
    private final List<TileOverlay> mapOverlays;
    private final TileOverlayOptions options;

    public TileOverlay(List<TileOverlay> mapOverlays, TileOverlayOptions options) {
        this.mapOverlays = mapOverlays;
        this.options = options;
    }

    public TileOverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        mapOverlays.remove(this);
    }
}
