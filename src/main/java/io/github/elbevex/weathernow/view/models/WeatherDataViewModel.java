/*
 * Turns one set of weather readings into display strings, icons and numbers for data binding,
 * converting each reading into the unit system read from the context at construction. Each format
 * helper picks a converter by comparing the stored system with METRIC, rounds, then adds that
 * system's unit name. Many getters fall back to "n/a" or "-" without readings, but several read
 * them with no null check, so readings must be set before those are bound. setWeatherData replaces
 * the readings and refreshes every binding.
 */
package io.github.elbevex.weathernow.view.models;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherData;
import io.github.elbevex.weathernow.api.data.unit.UnitSystem;

public class WeatherDataViewModel extends BaseViewModel
{
// Properties
    private Context context;
    /**
     * Read once in the constructor, so a unit setting changed later is seen only by a newly built
     * view model.
     */
    private UnitSystem unitSystem;
    private WeatherData weatherData;

// Constructors
    public WeatherDataViewModel(Context context)
    {
        this.context = context;
        this.unitSystem = UnitSystem.getUnitSystem(context);
    }

// Methods
    private double convertPrecipitation(double precipitation)
    {
        double converted;
        // With METRIC selected the raw amount goes through the imperial precipitation unit's
        // toMillimeters; any other system uses its own unit's toInches. The result stays
        // unrounded, unlike the other conversions.
        if (this.unitSystem == UnitSystem.METRIC)
        {
            converted = UnitSystem.IMPERIAL.precipitation()
                    .toMillimeters(precipitation);
        }
        else
        {
            converted = this.unitSystem.precipitation()
                    .toInches(precipitation);
        }
        return converted;
    }

    private long convertWind(double wind)
    {
        double converted;
        // Same choice as for precipitation, but to kilometres or miles per hour, and the result is
        // rounded to a whole number, so 12.5 becomes 13.
        if (this.unitSystem == UnitSystem.METRIC)
        {
            converted = UnitSystem.IMPERIAL.windSpeed()
                    .toKilometersPerHour(wind);
        }
        else
        {
            converted = this.unitSystem.windSpeed()
                    .toMilesPerHour(wind);
        }
        return Math.round(converted);
    }

    private String formatHumidity(double humidity)
    {
        // The percent sign is passed as a char argument instead of being written into the pattern,
        // where it would need escaping; 64.6 prints as 65%.
        return String.format("%d%c", Math.round(humidity), '%');
    }

    private String formatPrecipitation(double precipitation)
    {
        String unit = this.unitSystem
                .precipitation()
                .name();
        // The unit name comes from the selected system and two decimals are kept, so a converted
        // 0.254 prints as 0.25 followed by a space and the unit.
        precipitation = convertPrecipitation(precipitation);
        return String.format("%.2f %s", precipitation, unit);
    }

    private String formatPressure(double pressure)
    {
        String unit = this.unitSystem
                .pressure()
                .name();
        double converted;
        // Same METRIC-or-own-unit choice; the result is rounded and a space placed before the
        // unit, so a converted 1013.4 prints as 1013 and the unit name.
        if (this.unitSystem == UnitSystem.METRIC)
        {
            converted = UnitSystem.IMPERIAL
                    .pressure()
                    .toMillibars(pressure);
        }
        else
        {
            converted = this.unitSystem
                    .pressure()
                    .toInchesOfMercury(pressure);
        }
        long rounded = Math.round(converted);
        return String.format("%d %s", rounded, unit);
    }

    private String formatTemperature(double temperature)
    {
        String unit = this.unitSystem
                .temperature()
                .name();

        double converted;
        // No space separates number and unit here, so a converted 21.6 prints as 22 directly
        // followed by the unit name.
        if (this.unitSystem == UnitSystem.METRIC)
        {
            converted = UnitSystem.IMPERIAL
                    .temperature()
                    .toDegreeCelsius(temperature);
        }
        else
        {
            converted = this.unitSystem
                    .temperature()
                    .toDegreeFahrenheit(temperature);
        }
        long rounded = Math.round(converted);

        return String.format("%d%s", rounded, unit);
    }

    private String formatVisibility(double visibility)
    {
        String unit = this.unitSystem
                .visibility()
                .name();
        double converted;
        // Rounded to whole kilometres or miles, with a space before the unit name.
        if (this.unitSystem == UnitSystem.METRIC)
        {
            converted = UnitSystem.IMPERIAL
                    .visibility().toKilometers(visibility);
        }
        else
        {
            converted = this.unitSystem
                    .visibility().toMiles(visibility);
        }
        long rounded = Math.round(converted);
        return String.format("%d %s", rounded, unit);
    }

    private String formatWindLong(double wind)
    {
        String unit = this.unitSystem
                .windSpeed()
                .name();
        long speed = convertWind(wind);
        return String.format("%d %s", speed, unit);
    }

    private String formatWindShort(double wind)
    {
        // Returns the rounded speed without a unit; getWindUnit supplies the unit name separately.
        long speed = convertWind(wind);
        return String.valueOf(speed);
    }

    @Bindable
    public String getChanceOfPrecipitation()
    {
        // Needs readings, because getHasPrecipitation reads them without a null check; a chance of
        // zero or below shows as "-" rather than 0%.
        return getHasPrecipitation()
                ? String.format("%d%c", Math.round(weatherData.chanceOfPrecipitation()), '%')
                : "-";
    }

    @Bindable
    public String getChanceOfPrecipitationLong()
    {
        // Also needs readings; the rounded chance and a percent char are passed as format
        // arguments to the string resource.
        return context.getString(R.string.chance_of_precipitation
                , Math.round(weatherData.chanceOfPrecipitation())
                , '%'
        );
    }

    public Context getContext()
    {
        return this.context;
    }

    @Bindable
    public String getCurrentTemperature()
    {
        // Without readings a placeholder 0 is computed but never formatted, because the return
        // then yields "n/a".
        double temperature = !hasWeatherData()
                ? 0
                : weatherData.currentTemperature();
        return hasWeatherData() ? formatTemperature(temperature) : "n/a";
    }

    @Bindable
    public String getDewPoint()
    {
        double temperature = this.weatherData.dewPoint();
        // A dew point of exactly 0 counts as no reading and shows as "-"; readings must be set.
        return temperature == 0 ? "-" : formatTemperature(temperature);
    }

    @Bindable
    public boolean getHasPrecipitation()
    {
        return weatherData.chanceOfPrecipitation() > 0;
    }

    @Bindable
    public String getHumidity()
    {
        return weatherData != null ? formatHumidity(weatherData.humidity()) : "n/a";
    }

    @Bindable
    public String getMaxTemperature()
    {
        return hasWeatherData() ? formatTemperature(weatherData.maxTemperature()) : "n/a";
    }

    @Bindable
    public String getMinTemperature()
    {
        return hasWeatherData() ? formatTemperature(weatherData.minTemperature()) : "n/a";
    }

    @Bindable
    public String getPrecipitationVolume()
    {
        // The zero and below-0.01 checks use the converted amount, since two-decimal formatting
        // would print tiny values as 0.00: a converted 0.004 gives "<0.01". The raw volume is
        // passed on because formatPrecipitation converts it again itself.
        double volume = convertPrecipitation(weatherData.precipitationVolume());
        if (volume == 0)
        {
            return "-";
        }
        if (volume < 0.01)
        {
            return "<0.01";
        }
        return formatPrecipitation(weatherData.precipitationVolume());
    }

    @Bindable
    public String getPressure()
    {
        return formatPressure(weatherData.pressure());
    }

    @Bindable
    public String getPressureUnit()
    {
        return this.unitSystem.pressure().name();
    }

    @Bindable
    public String getTemperature()
    {
        // Gives the same result as getCurrentTemperature, including its "n/a" fallback.
        return getCurrentTemperature();
    }

    @Bindable
    public String getVisibility()
    {
        double visibility = weatherData.visibility();
        // Zero visibility shows as "-" instead of 0 units; readings must be set.
        return visibility == 0 ? "-" : formatVisibility(visibility);
    }

    public WeatherData getWeatherData()
    {
        return weatherData;
    }

    @Bindable
    public Drawable getWeatherIcon()
    {
        // Falls back to the error drawable without readings; otherwise the readings supply the
        // drawable resource id.
        int icon = hasWeatherData() ? weatherData.weatherIcon()
                : R.drawable.ic_error_black_24dp;
        return ContextCompat.getDrawable(getContext(), icon);
    }

    public Bitmap getWeatherIconBitmap()
    {
        // Decodes the same resource choice as getWeatherIcon into a bitmap.
        return weatherData == null
                ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_error_black_24dp)
                : BitmapFactory.decodeResource(context.getResources(), weatherData.weatherIcon());
    }

    public int getWeatherIconRes()
    {
        // Unlike the other icon getters this has no fallback, so readings must be set.
        return weatherData.weatherIcon();
    }

    @Bindable
    public String getWind()
    {
        return hasWeatherData() ? formatWindLong(weatherData.windSpeed()) : "n/a";
    }

    @Bindable
    public int getWindDegree()
    {
        if (weatherData == null) return 0;
        // Rounds the bearing and turns it half a circle: 350 gives (350 + 180) % 360 = 170, and
        // bearings from 0 to 359 stay in that range. Without readings it returns 0.
        double degree = (Math.round(weatherData.windDegree()) + 180) % 360;
        return (int) degree;
    }

    @Bindable
    public String getWindDirection()
    {
        // windDirection is used directly as an index, so it must lie inside the directions array;
        // the array is loaded even when no readings are set.
        String[] directions = context.getResources().getStringArray(R.array.directions);
        return weatherData == null ? "n/a" : directions[weatherData.windDirection()];
    }

    @Bindable
    public String getWindDirectionAbbreviated()
    {
        String[] directions = context.getResources().getStringArray(R.array.directions_abbreviated);
        return weatherData == null ? "n/a" : directions[weatherData.windDirection()];
    }

    @Bindable
    public String getWindIntensity()
    {
        String[] descriptions = context.getResources().getStringArray(R.array.descriptions);
        // A description index of -1 marks no wind description and shows "n/a"; any other value
        // indexes the descriptions array.
        return weatherData == null || weatherData.windDescription() == -1 ? "n/a"
                : descriptions[weatherData.windDescription()];
    }

    @Bindable
    public String getWindShort()
    {
        return hasWeatherData() ? formatWindShort(weatherData.windSpeed()) : "n/a";
    }

    @Bindable
    public String getWindSummary()
    {
        // Each part keeps its own fallback, so without readings the summary reads "n/a, n/a n/a".
        String description = getWindIntensity();
        String speed = getWind();
        String direction = getWindDirectionAbbreviated();
        return String.format("%s, %s %s", description, speed, direction);
    }

    @Bindable
    public String getWindUnit()
    {
        return this.unitSystem.windSpeed().name();
    }

    public boolean hasWeatherData()
    {
        return this.weatherData != null;
    }

    public void setWeatherData(WeatherData weatherData)
    {
        this.weatherData = weatherData;
        // notifyChange refreshes every bound property, because nearly all getters derive from the
        // readings.
        notifyChange();
    }
}
