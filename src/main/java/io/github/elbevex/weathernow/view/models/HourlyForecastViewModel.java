/*
 * Shows an hourly forecast's time as a two-digit twelve-hour clock hour with an AM/PM marker, for
 * example 03 PM, or null without a forecast.
 */
package io.github.elbevex.weathernow.view.models;

import android.content.Context;

import org.joda.time.format.DateTimeFormat;

public class HourlyForecastViewModel extends ForecastViewModel
{
// Constructors
    public HourlyForecastViewModel(Context context)
    {
        super(context);
    }

// Methods
    @Override
    public String getTime()
    {
        return hasForecast() ? DateTimeFormat.forPattern("hh aa").print(getForecast().time()) : null;
    }
}
