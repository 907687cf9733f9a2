/*
 * Bundles one precipitation, pressure, temperature, wind speed and visibility unit under an id.
 * METRIC and IMPERIAL are the predefined bundles. getUnitSystem picks one from the
 * "preference_unit_system" setting and, when that setting holds neither "metric" nor "imperial",
 * falls back to the default locale.
 */
package io.github.elbevex.weathernow.api.data.unit;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.auto.value.AutoValue;

import java.util.Locale;

/**
 * An immutable bundle that contains different units.
 * Specifies the unit used in a particular Weather Data Object
 */
@AutoValue
public abstract class UnitSystem {
    /**
     * These run during class initialization and depend on the unit constants in the other classes,
     * which create would reject if they were null.
     */
    public static final UnitSystem METRIC = create(
            Precipitation.MILLIMETERS,
            Pressure.MILLIBARS,
            Temperature.CELSIUS,
            WindSpeed.KILOMETERS_PER_HOUR,
            Visibility.KILOMETERS,
            "metric");
    public static final UnitSystem IMPERIAL = create(
            Precipitation.INCHES,
            Pressure.INCHES_OF_MERCURY,
            Temperature.FAHRENHEIT,
            WindSpeed.MILES_PER_HOUR,
            Visibility.MILES,
            "imperial");

    public static UnitSystem create(Precipitation precipitation,
                             Pressure pressure,
                             Temperature temperature,
                             WindSpeed windSpeed,
                             Visibility visibility,
                             String id) {

        return new AutoValue_UnitSystem(precipitation,
                pressure, temperature, windSpeed, visibility, id);
    }
    public abstract Precipitation precipitation();

    public abstract Pressure pressure();

    public abstract Temperature temperature();

    public abstract WindSpeed windSpeed();

    public abstract Visibility visibility();

    public abstract String id();

    /**
     * Returns the unit system based on the locale and unit system setting.
     */
    public static UnitSystem getUnitSystem(Context context) {
        UnitSystem unitSystem;

        // A missing preference yields "unknown", which reaches the default branch just like any
        // other unrecognized value.
        switch (PreferenceManager.getDefaultSharedPreferences(context).getString("preference_unit_system", "unknown")) {
            case "metric":
                unitSystem = METRIC;
                break;
            case "imperial":
                unitSystem = IMPERIAL;
                break;
            default:
                // Unset or unrecognized settings follow the device's default locale.
                unitSystem = getUnitSystem(Locale.getDefault());
                break;
        }

        return unitSystem;
    }

    private static UnitSystem getUnitSystem(Locale locale) {
        // Locale.equals compares every field, so only an exact en_US match gives IMPERIAL. For
        // example, es_US, or en_US with a variant, gives METRIC.
        if (locale.equals(Locale.US)) {
            return IMPERIAL;
        } else {
            return METRIC;
        }
    }
}
