/*
 * Declares fetch methods that return raw client responses and parse methods that turn them into
 * Forecasts, on top of the generic provider contract; unlike the base class's abstract fetches,
 * these declare no IOException.
 */
package io.github.elbevex.weathernow.provider;

import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.api.data.Location;

import java.util.List;

import org.veldaren.current.Current;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

public interface IOpenWeatherMapProvider extends IWeatherProvider {
    Current getCurrent(Location location);

    Daily getDaily(Location location);

    Hourly getHourly(Location location);

    Forecast parseCurrent (Current weather);

    List<Forecast> parseDaily (Daily dailyForecast);

    List<Forecast> parseHourly (Hourly hourlyForecast);
}
