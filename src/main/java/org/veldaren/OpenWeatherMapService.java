/*
 * Declares the three GET endpoints, relative to the client's base URL, that return current, hourly
 * and daily data; each takes its whole query string as one map.
 */
package org.veldaren;

import java.util.Map;

import org.veldaren.current.Current;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OpenWeatherMapService {
    @GET("weather")
    Call<Current> getCurrent(@QueryMap Map<String, String> query);

    @GET("forecast")
    Call<Hourly> getHourly(@QueryMap Map<String, String> query);

    @GET("forecast/daily")
    Call<Daily> getDaily(@QueryMap Map<String, String> query);
}
