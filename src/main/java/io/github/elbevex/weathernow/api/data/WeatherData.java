package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Immutable set of readings. Instances are made only through builder(), since there is no create()
 * method.
 */
@AutoValue

public abstract class WeatherData implements Parcelable{

    /**
     * Every setter must be called before build(). These properties are primitives with no default,
     * so AutoValue rejects a missing one.
     */
    public static Builder builder() {
        return new AutoValue_WeatherData.Builder();
    }

    public static TypeAdapter<WeatherData> typeAdapter(Gson gson) {
        return new AutoValue_WeatherData.GsonTypeAdapter(gson);
    }

    /**
     * Wind description constants
     * Uses Beaufort scale
     */
    public static final int WIND_DESCRIPTION_CALM = 0;
    /**
     * Values match Beaufort force numbers, so 0 is calm and 12 is hurricane. windDescription()
     * holds one of these.
     */
    public static final int WIND_DESCRIPTION_LIGHT_AIR = 1;
    public static final int WIND_DESCRIPTION_LIGHT_BREEZE = 2;
    public static final int WIND_DESCRIPTION_GENTLE_BREEZE = 3;
    public static final int WIND_DESCRIPTION_MODERATE_BREEZE = 4;
    public static final int WIND_DESCRIPTION_FRESH_BREEZE = 5;
    public static final int WIND_DESCRIPTION_STRONG_BREEZE = 6;
    public static final int WIND_DESCRIPTION_HIGH_WIND = 7;
    public static final int WIND_DESCRIPTION_STRONG_WIND = 8;
    public static final int WIND_DESCRIPTION_SEVERE_WIND = 9;
    public static final int WIND_DESCRIPTION_STORM = 10;
    public static final int WIND_DESCRIPTION_VIOLENT_STORM = 11;
    public static final int WIND_DESCRIPTION_HURRICANE = 12;

    /**
     * The weather icon code to reference the icon image
     */
    public abstract int weatherIcon();

    /**
     * @return Current temperature
     *
     */
    public abstract double currentTemperature();

    /**
     * @return The lowest temperature of the day
     */
    public abstract double minTemperature();

    /**
     * @return The highest temperature of the day
     */
    public abstract double maxTemperature();

    /**
     * @return Temperature at which the current weather feels like
     */
    public abstract double feelsLike();

    /**
     * @return The dew point
     */
    public abstract double dewPoint();

    /**
     * @return The humidity as a percentage value ranging from 0.0 (0%) to 1.0 (100%)
     */
    public abstract double humidity();

    /**
     * The chance of precipitation as a percentage value ranging from 0.0 (0%) to 1.0
     * (100%).
     */
    public abstract double chanceOfPrecipitation();

    /**
     * The volume of the precipitation.
     */
    public abstract double precipitationVolume();

    /**
     * The visibility value.
     */
    public abstract double visibility();

    /**
     * The pressure.
     */
    public abstract double pressure();

    /**
     * The speed unit is not stored here. UnitSystem.windSpeed() converts between km/h and mph.
     */
    public abstract double windSpeed();

    /**
     * Wind degree from North, 0-360 degree.
     */
    public abstract double windDegree();

    /**
     * Wind description code, referenced from the Beaufort Scale.
     */
    public abstract int windDescription();

    /**
     * The direction where the wind is blowing towards.
     */
    public abstract int windDirection();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract WeatherData.Builder setWeatherIcon(int code);

        public abstract WeatherData.Builder setCurrentTemperature(double temperature);

        public abstract WeatherData.Builder setMinTemperature(double temperature);

        public abstract WeatherData.Builder setMaxTemperature(double temperature);

        public abstract WeatherData.Builder setFeelsLike(double temperature);

        public abstract WeatherData.Builder setDewPoint(double temperature);

        /**
         * Expects a fraction from 0.0 to 1.0, not 0 to 100. For example, 0.45 means 45%.
         */
        public abstract WeatherData.Builder setHumidity(double value);

        /**
         * Same 0.0 to 1.0 range as humidity.
         */
        public abstract WeatherData.Builder setChanceOfPrecipitation(double value);

        public abstract WeatherData.Builder setPrecipitationVolume(double volume);

        public abstract WeatherData.Builder setVisibility(double distance);

        public abstract WeatherData.Builder setPressure(double pressure);

        public abstract WeatherData.Builder setWindSpeed(double speed);

        /**
         * Degrees from North, 0 to 360.
         */
        public abstract WeatherData.Builder setWindDegree(double degree);

        /**
         * Pass one of the WIND_DESCRIPTION_* constants (0 to 12).
         */
        public abstract WeatherData.Builder setWindDescription(int code);

        public abstract WeatherData.Builder setWindDirection(int direction);

        public abstract WeatherData build();

    }

}
