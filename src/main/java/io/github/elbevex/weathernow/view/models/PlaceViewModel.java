/*
 * Adds a place name to the forecast view model; setWeatherObject fills in both from one weather
 * object, setting the location first and then its current forecast.
 */
package io.github.elbevex.weathernow.view.models;

import android.content.Context;
import android.databinding.Bindable;

import io.github.elbevex.weathernow.BR;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;

public class PlaceViewModel extends ForecastViewModel
{
// Properties
    private Location location;

// Constructors
    public PlaceViewModel(Context context)
    {
        super(context);
    }

// Methods
    public Location getLocation()
    {
        return this.location;
    }

    @Bindable
    public String getLocationName()
    {
        return location != null ? location.name() : "n/a";
    }

    /**
     * Only the location name binding is refreshed here, since no forecast getter reads the
     * location.
     */
    public void setLocation(Location location)
    {
        this.location = location;
        // data-binding property id
        notifyPropertyChanged(BR.locationName);
    }

    public void setWeatherObject(WeatherObject weatherObject)
    {
        // A null weather object leaves both the location and the forecast as they were.
        if (weatherObject != null)
        {
            setLocation(weatherObject.location());
            setForecast(weatherObject.current());
        }
    }
}
