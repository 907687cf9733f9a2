/*
 * Immutable forecast value that holds a time, a description and a WeatherData. Instances come from
 * create, are parcelable, and are read and written as JSON through the adapter returned by
 * typeAdapter.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue

public abstract class Forecast implements Parcelable {

    public static Forecast create(long time, String description, WeatherData weatherData) {
        return new AutoValue_Forecast(time, description, weatherData);
    }

    public static TypeAdapter<Forecast> typeAdapter(Gson gson) {
        // Register this adapter with Gson so that Forecast fields nested inside other values can
        // be converted.
        return new AutoValue_Forecast.GsonTypeAdapter(gson);
    }

    /**
     * Time of the forecast
     */
    public abstract long time();

    /**
     * Description about the weather
     */
    public abstract String description();

    public abstract WeatherData data();
}
