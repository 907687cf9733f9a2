/*
 * Describes one row of weather content as an immutable value: an int type from the TYPE_
 * constants, an optional title and an optional Parcelable payload. create builds the
 * AutoValue_WeatherViewData subclass, and the abstract accessors read the values back.
 */
package io.github.elbevex.weathernow.app.activities;

import android.os.Parcelable;
import android.support.annotation.Nullable;

public abstract class WeatherViewData<T extends Parcelable> implements Parcelable {

    /**
     * The type codes run from 0 to 11 and are all distinct, so each one names a separate kind of
     * row.
     */
    public static final int TYPE_CURRENT = 0;
    public static final int TYPE_DAY_WEATHER_DETAILS = 1;
    public static final int TYPE_HOURLY_FORECAST = 2;
    public static final int TYPE_WIND = 3;
    public static final int TYPE_PRECIPITATION = 4;
    public static final int TYPE_AIR_QUALITY = 5;
    public static final int TYPE_SUNRISE_SUNSET = 6;
    public static final int TYPE_NATIVE_AD = 7;
    public static final int TYPE_HOURLY_FORECAST_VIEW_ITEM = 8;
    public static final int TYPE_HOURLY_WIND_VIEW_ITEM = 9;
    public static final int TYPE_HOURLY_PRECIPITATION_ITEM = 10;
    public static final int TYPE_DAILY_FORECAST_ITEM = 11;

    /**
     * Returns the raw WeatherViewData type, so callers lose the payload's T and must cast what
     * object() gives back; title and object may both be null.
     */
    public static <T extends Parcelable> WeatherViewData create(int type, @Nullable String title,
                                                                @Nullable T object) {
        return new AutoValue_WeatherViewData<>(type, title, object);
    }

    public abstract int type();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract T object();

}
