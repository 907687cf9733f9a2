package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Class that stores info about the daily forecast
 * Contains a {@link Forecast} for the day and {@link Forecast}s for the hours of the day
 */
@AutoValue

public abstract class DailyForecast implements Parcelable {

    /**
     * day is the forecast for the whole day, and hourly holds the forecasts for its hours.
     */
    public static DailyForecast create(Forecast day, List<Forecast> hourly) {
        return new AutoValue_DailyForecast(day, hourly);
    }

    /**
     * Register this with Gson so a DailyForecast can be read from and written to JSON.
     */
    public static TypeAdapter<DailyForecast> typeAdapter(Gson gson) {
        return new AutoValue_DailyForecast.GsonTypeAdapter(gson);
    }

    public abstract Forecast day();

    public abstract List<Forecast> hourly();
}
