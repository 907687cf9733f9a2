/*
 * Renders a one-row widget showing place name, description, current, minimum and maximum
 * temperature and an icon, all read from a PlaceViewModel built over the whole WeatherObject, with
 * configured text and background colors.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;

public class HorizontalWeatherWidgetView extends WeatherView {

    public HorizontalWeatherWidgetView(Context context) {
        super(context);
    }

    @Override
    public RemoteViews getContentView() {
        RemoteViews rvs = new RemoteViews(getContext().getPackageName(), R.layout.widget_horizontal_weather);
        PlaceViewModel model = new PlaceViewModel(getContext());
        model.setWeatherObject(getData());
        rvs.setTextViewText(R.id.location_name, model.getLocationName());
        rvs.setTextColor(R.id.location_name, getTextColor());
        rvs.setTextViewText(R.id.description, model.getDescription());
        rvs.setTextColor(R.id.description, getTextColor());
        rvs.setTextViewText(R.id.current_temperature, model.getCurrentTemperature());
        rvs.setTextColor(R.id.current_temperature, getTextColor());
        rvs.setTextViewText(R.id.temperature_min, model.getMinTemperature());
        rvs.setTextColor(R.id.temperature_min, getTextColor());
        rvs.setTextViewText(R.id.temperature_max, model.getMaxTemperature());
        rvs.setTextColor(R.id.temperature_max, getTextColor());
        rvs.setImageViewBitmap(R.id.weather_icon, model.getWeatherIconBitmap());
        // RemoteViews.setInt invokes the named View method by reflection when the host applies the
        // views, so the string must match View.setBackgroundColor exactly.
        rvs.setInt(R.id.root, "setBackgroundColor", getBackgroundColor());
        // Tapping anywhere in the root opens the main activity through the pending intent
        // inherited from WeatherView.
        rvs.setOnClickPendingIntent(R.id.root, getOnClickPendingIntent());
        return rvs;
    }
}
