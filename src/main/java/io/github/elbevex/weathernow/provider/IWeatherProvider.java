/*
 * Contract for a weather source: a full request and a summary request for a location, both able to
 * fail with IOException, plus descriptive provider info.
 */
package io.github.elbevex.weathernow.provider;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherProviderInfo;
import io.github.elbevex.weathernow.api.data.WeatherRequest;

import java.io.IOException;

public interface IWeatherProvider {

    WeatherRequest newWeatherRequest(Location location) throws IOException;

    WeatherRequest newWeatherSummaryRequest (Location location) throws IOException;

    WeatherProviderInfo weatherProviderInfo ();

}
