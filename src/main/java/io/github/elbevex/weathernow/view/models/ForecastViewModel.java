/*
 * Wraps one forecast for data binding and adds description and time text to the weather-data
 * properties it inherits. Its own getters return null while no forecast is set, and subclasses
 * reuse hasForecast and getForecast to reformat the time.
 */
package io.github.elbevex.weathernow.view.models;

import android.content.Context;
import android.databinding.Bindable;

import io.github.elbevex.weathernow.api.data.Forecast;

import org.joda.time.format.DateTimeFormat;

public class ForecastViewModel extends WeatherDataViewModel
{
// Properties
    private Forecast forecast;

// Constructors
    public ForecastViewModel(Context context)
    {
        super(context);
    }

// Methods

    @Bindable
    public String getDescription()
    {
        return this.forecast != null ? this.forecast.description() : null;
    }

    public Forecast getForecast()
    {
        return this.forecast;
    }

    @Bindable
    public String getTime()
    {
        // mediumDateTime prints the date and the time in the locale's medium style.
        return this.forecast != null
                ? DateTimeFormat.mediumDateTime().print(this.forecast.time())
                : null;
    }

    @Bindable
    public String getTimeShort()
    {
        return this.forecast != null
                ? DateTimeFormat.forPattern("EE").print(this.forecast.time())
                : null;
    }

    public boolean hasForecast()
    {
        return this.forecast != null;
    }

    /**
     * Weather data is passed to the parent only for a non-null forecast, so clearing the forecast
     * keeps the previous readings; notifyChange then refreshes every bound property.
     */
    public void setForecast(Forecast forecast)
    {
        this.forecast = forecast;
        if (forecast != null)
        {
            setWeatherData(forecast.data());
        }
        notifyChange();
    }
}
