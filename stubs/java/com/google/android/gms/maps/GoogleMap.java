package com.google.android.gms.maps;

import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the map renderer: it keeps the tile overlays added to it, for a run to read, and
 * draws none.
 */
public class GoogleMap {
    private final List<TileOverlay> tileOverlays = new ArrayList<>();

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay(tileOverlays, options);
        tileOverlays.add(tileOverlay);
        return tileOverlay;
    }

    public List<TileOverlay> getTileOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(tileOverlays));
    }
}
