/*
 * Renders the collapsed current-weather notification row: it wraps this view's WeatherObject in a
 * PlaceViewModel, then copies the formatted temperature, place name, description and icon into a
 * RemoteViews layout.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;

public class CurrentWeatherNotificationView extends WeatherView {

    public CurrentWeatherNotificationView(Context context) {
        super(context);
    }

    @Override
    public RemoteViews getContentView() {
        WeatherObject data = getData();
        // The model is given only the location and the current forecast, and getData() is
        // dereferenced without a null check, so data must be set before this runs.
        PlaceViewModel model = new PlaceViewModel(getContext());
        model.setLocation(data.location());
        model.setForecast(data.current());
        RemoteViews rv = new RemoteViews(getContext().getPackageName(), R.layout.remote_views_current_weather);
        rv.setTextViewText(R.id.current_temperature, getContext().getString(R.string.weather_notification_title, model.getCurrentTemperature(), model.getLocationName()));
        rv.setTextViewText(R.id.description, model.getDescription());
        rv.setImageViewBitmap(R.id.weather_icon, model.getWeatherIconBitmap());

        return rv;
    }
}
