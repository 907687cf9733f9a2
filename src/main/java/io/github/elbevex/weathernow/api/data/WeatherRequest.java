package io.github.elbevex.weathernow.api.data;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Outcome of one weather fetch. Unlike the other data classes here, it is not Parcelable.
 */
@AutoValue

public abstract class WeatherRequest {

    /**
     * Create a WeatherRequest object
     * If the request failed, result may be null
     */
    public static WeatherRequest create(boolean success,
                                        int requestCode,
                                        String message,
                                        Location location,
                                        WeatherObject weatherObject) {

        // Only message, location and weatherObject may be null. success and requestCode are always
        // present.
        return new AutoValue_WeatherRequest(success,
                requestCode,
                message,
                location,
                weatherObject);

    }

    public static TypeAdapter<WeatherRequest> typeAdapter(Gson gson) {
        return new AutoValue_WeatherRequest.GsonTypeAdapter(gson);
    }

    /**
    * Whether the request was success
     */
    public abstract boolean isSuccess();

    /**
     * The request code
     */
    public abstract int requestCode();

    /**
     * an optional brief explanation of the result code
     */
    @Nullable
    public abstract String message();

    /**
     * May be null, like message and result.
     */
    @Nullable
    public abstract Location location();

    /**
     * The weather object, may be null if the request failed
     */
    @Nullable
    public abstract WeatherObject result();

}
