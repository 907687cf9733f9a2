package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Class that stores all the weather information of a location.
 */
@AutoValue

public abstract class WeatherObject implements Parcelable {

    public static Builder builder() {
        return new AutoValue_WeatherObject.Builder();
    }

    public static TypeAdapter<WeatherObject> typeAdapter(Gson gson) {
        return new AutoValue_WeatherObject.GsonTypeAdapter(gson);
    }

    /**
     * The provider that gives weather info
     */
    public abstract WeatherProviderInfo provider();

    /**
     * The location of the weather
     */
    public abstract Location location();

    /**
     * Info about current weather.
     */
    public abstract Forecast current();

    /**
     * Info about upcoming dates weather.
     */
    public abstract List<DailyForecast> dailyForecast();

    /**
     * Forecast of each hour in a day.
     */
    public abstract List<Forecast> hourlyForecast();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setProvider(WeatherProviderInfo info);

        public abstract Builder setLocation(Location location);

        public abstract Builder setCurrent(Forecast current);

        /**
         * Per-day forecasts, each carrying its own hourly list. This is kept separate from
         * setHourlyForecast.
         */
        public abstract Builder setDailyForecast(List<DailyForecast> dailyForecast);

        public abstract Builder setHourlyForecast(List<Forecast> hourlyForecast);

        public abstract WeatherObject build();

    }


}
