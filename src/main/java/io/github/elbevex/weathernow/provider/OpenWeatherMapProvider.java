/*
 * Fetches weather through the client for a location's latitude and longitude and hands the raw
 * responses to the base class for parsing and assembly. The full request makes three calls in
 * sequence; the summary makes one and passes empty daily and hourly lists.
 */
package io.github.elbevex.weathernow.provider;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherRequest;

import java.io.IOException;
import java.util.ArrayList;

import org.veldaren.OpenWeatherMapClient;
import org.veldaren.current.Current;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

public class OpenWeatherMapProvider extends BaseOpenWeatherMapProvider {

    /**
     * Set at construction and used for every fetch; a null client makes each fetch throw
     * NullPointerException.
     */
    private OpenWeatherMapClient openWeatherMapClient;

    public OpenWeatherMapProvider(OpenWeatherMapClient openWeatherMapClient) {
        this.openWeatherMapClient = openWeatherMapClient;
    }

    @Override
    public Current getCurrent(Location location) throws IOException {
        return openWeatherMapClient.getCurrent(location.latitude(), location.longitude());
    }

    @Override
    public Daily getDaily(Location location) throws IOException {
        return openWeatherMapClient.getDaily(location.latitude(), location.longitude());
    }

    @Override
    public Hourly getHourly(Location location) throws IOException {
        return openWeatherMapClient.getHourly(location.latitude(), location.longitude());
    }


    @Override
    public WeatherRequest newWeatherRequest(Location location) throws IOException {
        // Current, hourly and daily are fetched one after another; an IOException from any of them
        // aborts the call, so no partial WeatherRequest is returned.
        Current currentForecast = this.getCurrent(location);
        Hourly hourlyForecast = this.getHourly(location);
        Daily dailyForecast = this.getDaily(location);

        return WeatherRequest.create(true, 0, null, location,
                newWeatherObject(parseCurrent(currentForecast), parseDaily(dailyForecast), parseHourly(hourlyForecast), location, weatherProviderInfo()));
    }

    @Override
    public WeatherRequest newWeatherSummaryRequest(Location location) throws IOException {
        Current currentForecast = this.getCurrent(location);

        // With empty lists, the result has no daily forecasts and, because daily is empty, an
        // empty hourly list too.
        return WeatherRequest.create(true, 0, null, location,
                newWeatherObject(parseCurrent(currentForecast), new ArrayList<>(), new ArrayList<>(), location, weatherProviderInfo()));
    }
}
