/*
 * Gson calls create for each type it needs an adapter for. The method tests that type's raw class
 * against eight data classes in turn and builds an adapter from the first match. It passes gson
 * on, so nested fields resolve through the same Gson instance.
 */
package io.github.elbevex.weathernow.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import io.github.elbevex.weathernow.api.data.DailyForecast;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherData;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherProviderInfo;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.api.data.WeatherTab;

/**
 * Hands each AutoValue data type to the adapter its own typeAdapter(Gson) makes; any other type
 * is left to Gson (null).
 */
public final class MyAdapterFactory implements TypeAdapterFactory {

  /**
   * Returns a new factory on each call; the factory keeps no state, so any instance behaves the
   * same.
   */
  public static TypeAdapterFactory create() {
    return new MyAdapterFactory();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    // isAssignableFrom also accepts subclasses, so a concrete subclass of a listed type gets that
    // type's adapter, and the first matching branch wins.
    if (DailyForecast.class.isAssignableFrom(rawType)) {
      // The cast is unchecked because the adapter is typed for the listed class, not for T.
      return (TypeAdapter<T>) DailyForecast.typeAdapter(gson);
    } else if (Forecast.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Forecast.typeAdapter(gson);
    } else if (Location.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Location.typeAdapter(gson);
    } else if (WeatherData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherData.typeAdapter(gson);
    } else if (WeatherObject.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherObject.typeAdapter(gson);
    } else if (WeatherProviderInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherProviderInfo.typeAdapter(gson);
    } else if (WeatherRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherRequest.typeAdapter(gson);
    } else if (WeatherTab.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherTab.typeAdapter(gson);
    } else {
      return null;
    }
  }
}
