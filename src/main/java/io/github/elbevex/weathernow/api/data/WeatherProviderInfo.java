package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue

public abstract class WeatherProviderInfo implements Parcelable {

    // WeatherProviderInfo objects are created by calling the static create() method
    public static WeatherProviderInfo create(String id, String name, String url) {
        return new AutoValue_WeatherProviderInfo(id, name, url);
    }

    // Creating a type adapter to register in GSON
    public static TypeAdapter<WeatherProviderInfo> typeAdapter(Gson gson) {
        // Register with Gson so provider info can be read from JSON.
        return new AutoValue_WeatherProviderInfo.GsonTypeAdapter(gson);
    }

    /**
     * id used for keys
     */
    public abstract String id();

    /**
     * Name of the weather data provider
     */
    public abstract String name();

    /**
     * url to the website of the weather data provider
     */
    public abstract String url();
}
