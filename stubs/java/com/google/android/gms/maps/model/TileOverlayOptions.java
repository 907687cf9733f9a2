package com.google.android.gms.maps.model;

/**
 * Stand-in for the settings of a tile overlay: its transparency (0 opaque to 1 invisible) and
 * where its tiles come from.
 */
public final class TileOverlayOptions {
    private float transparency;
    private UrlTileProvider tileProvider;

    public TileOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public TileOverlayOptions tileProvider(UrlTileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public UrlTileProvider getTileProvider() {
        return tileProvider;
    }
}
