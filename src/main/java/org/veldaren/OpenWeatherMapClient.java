/*
 * Fetches current, hourly and daily weather for a coordinate through blocking Retrofit calls and
 * returns the parsed bodies. The constructor rebuilds the given Retrofit with a fixed base URL,
 * and init creates the service from it. Each fetch builds a fresh query map and runs on the
 * calling thread.
 */
package org.veldaren;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.veldaren.current.Current;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OpenWeatherMapClient {
    /**
     * This is read once when the class loads, so setting weather.base.url later has no effect.
     */
    private static final String BASE_URL = System.getProperty("weather.base.url", "http://api.veldaren.org/data/2.5/");
    private String apiKey;
    private Retrofit retrofit;
    private OpenWeatherMapService service;

    public OpenWeatherMapClient(String apiKey, Retrofit retrofit) {
        this.apiKey = apiKey;
        // Copies the caller's Retrofit settings but swaps in the base URL, leaving the caller's
        // instance unchanged.
        this.retrofit = retrofit.newBuilder().baseUrl(BASE_URL).build();
        init();
    }

    public void init() {
        service = retrofit.create(OpenWeatherMapService.class);
    }

    public Current getCurrent(double latitude, double longitude) throws IOException {
        Call<Current> currentCall = service.getCurrent(newBaseQuery(latitude, longitude));
        Response<Current> currentResponse = currentCall.execute();
        // body() is null on a non-success status, so callers must handle null as well as
        // IOException.
        return currentResponse.body();
    }

    public Hourly getHourly(double latitude, double longitude) throws IOException {
        Call<Hourly> hourlyCall = service.getHourly(newBaseQuery(latitude, longitude));
        Response<Hourly> hourlyResponse = hourlyCall.execute();
        return hourlyResponse.body();
    }

    public Daily getDaily(double latitude, double longitude) throws IOException {
        Call<Daily> dailyCall = service.getDaily(newBaseQuery(latitude, longitude));
        Response<Daily> dailyResponse = dailyCall.execute();
        return dailyResponse.body();
    }

    private Map<String, String> newBaseQuery(double latitude, double longitude) {
        Map<String, String> query = new HashMap<>();
        query.put("appid", apiKey);
        query.put("lat", String.valueOf(latitude));
        query.put("lon", String.valueOf(longitude));
        // Units are fixed to imperial; lang is the JVM default locale's language code, such as en.
        query.put("units", "imperial");
        query.put("lang", Locale.getDefault().getLanguage());
        return query;
    }
}
