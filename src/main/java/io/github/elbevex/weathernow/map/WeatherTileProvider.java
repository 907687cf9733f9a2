/*
 * Serves weather tiles to a Google Maps tile overlay, calling one of the abstract URL getters
 * based on the current mode. Callers set the map, optionally set the mode, then call refresh,
 * which installs this object as the provider of a half-transparent overlay; the map then calls
 * getTileUrl for each 256-pixel tile. The mode starts at 0 (temperature) until setMode is called.
 */
package io.github.elbevex.weathernow.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class WeatherTileProvider extends UrlTileProvider  {

    /**
     * Marks int parameters meant to hold one of the MODE constants; it declares no checks, so any
     * int is accepted.
     */
    @interface MapMode {}

    public static final int MODE_TEMPERATURE = 0;
    public static final int MODE_PRECIPITATION = 1;
    public static final int MODE_CLOUDS = 2;
    public static final int MODE_WIND = 3;
    public static final int MODE_PRESSURE = 4;

    private int mode;

    private GoogleMap map;
    private TileOverlay tileOverlay;

    protected abstract String getTemperatureUrl(int x, int y, int zoom);

    protected abstract String getCloudsUrl(int x, int y, int zoom);

    protected abstract String getPrecipitationUrl(int x, int y, int zoom);

    protected abstract String getPressureUrl(int x, int y, int zoom);

    protected abstract String getWindUrl(int x, int y, int zoom);


    public WeatherTileProvider() {
        super(256, 256);
    }

    public void refresh () {
        // Removing the old overlay first keeps repeated refreshes, such as after a mode change,
        // from stacking layers; setMap must come first or the next line throws
        // NullPointerException.
        if (tileOverlay != null) {
            tileOverlay.remove();
        }

        tileOverlay = map.addTileOverlay(new TileOverlayOptions().transparency(0.5f).tileProvider(this));
    }

    public void setMap(GoogleMap map) {
        this.map = map;
    }

    public void setMode (@MapMode int mode) {
        this.mode = mode;
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        String url = null;

        // A mode outside the five constants leaves url null.
        switch (mode) {
            case MODE_TEMPERATURE:
                url = getTemperatureUrl(x, y, zoom);
                break;
            case MODE_PRECIPITATION:
                url = getPrecipitationUrl(x, y, zoom);
                break;
            case MODE_CLOUDS:
                url = getCloudsUrl(x, y, zoom);
                break;
            case MODE_WIND:
                url = getWindUrl(x, y, zoom);
                break;
            case MODE_PRESSURE:
                url = getPressureUrl(x, y, zoom);
                break;
        }

        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            // The overridden getTileUrl declares no checked exception, so a MalformedURLException
            // is wrapped in an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
