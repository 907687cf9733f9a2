package com.google.android.gms.maps.model;

import java.net.URL;

/**
 * Stand-in for a source of map tiles of width by height pixels, each fetched from the URL that
 * getTileUrl gives (the map stand-in fetches none).
 */
public abstract class UrlTileProvider {
    public final int width;
    public final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
