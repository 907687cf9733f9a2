/*
 * Builds tile image URLs for each weather layer by filling one format string with a layer name,
 * the zoom, x, y and the key given to the constructor; the base class picks which getter to call.
 */
package io.github.elbevex.weathernow.map;

public class OpenWeatherMapTileProvider extends WeatherTileProvider {
    private static final String urlFormat = "http://tile.veldaren.org/map/%s/%d/%d/%d.png?appid=%s";

    private String apiKey;

    public OpenWeatherMapTileProvider(String apiKey) {
        super();
        this.apiKey = apiKey;
    }

    /**
     * Zoom comes before x and y in the path, so the overrides reorder their (x, y, zoom)
     * arguments; clouds at zoom 3, x 4, y 2 gives the segment clouds/3/4/2.png.
     */
    private String getUrlForLayer (String layer, int zoom, int x, int y) {
        return String.format(urlFormat, layer, zoom, x, y, apiKey);
    }


    @Override
    protected String getCloudsUrl(int x, int y, int zoom) {
        return getUrlForLayer("clouds", zoom, x, y);
    }

    @Override
    protected String getPrecipitationUrl(int x, int y, int zoom) {
        return getUrlForLayer("precipitation", zoom, x, y);
    }

    @Override
    protected String getPressureUrl(int x, int y, int zoom) {
        return getUrlForLayer("pressure", zoom, x, y);
    }

    @Override
    protected String getTemperatureUrl(int x, int y, int zoom) {
        return getUrlForLayer("temp", zoom, x, y);
    }

    @Override
    protected String getWindUrl(int x, int y, int zoom) {
        return getUrlForLayer("wind", zoom,x, y);
    }
}
