/*
 * Renders one hourly forecast cell: an HourlyForecastViewModel formats the single Forecast this
 * view holds into a time label, temperature and icon, and the cell's root opens the main activity
 * when tapped.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class HourlyForecastItemWidgetView extends WidgetView<Forecast> {

    public HourlyForecastItemWidgetView(Context context) {
        super(context);
    }

    @Override
    public RemoteViews getContentView() {
        ForecastViewModel model = new HourlyForecastViewModel(getContext());
        model.setForecast(getData());
        RemoteViews rvs = new RemoteViews(getContext().getPackageName(), R.layout.widget_view_forecast_item_widget);
        rvs.setTextViewText(R.id.time, model.getTime());
        rvs.setTextColor(R.id.time, getTextColor());
        rvs.setTextViewText(R.id.current_temperature, model.getCurrentTemperature());
        rvs.setTextColor(R.id.current_temperature, getTextColor());
        rvs.setImageViewBitmap(R.id.weather_icon, model.getWeatherIconBitmap());
        // The background color is applied reflectively through setInt, so the method name string
        // must match View.setBackgroundColor.
        rvs.setInt(R.id.root, "setBackgroundColor", getBackgroundColor());
        rvs.setOnClickPendingIntent(R.id.root, getOnClickPendingIntent());
        return rvs;
    }

    /**
     * Same intent as WeatherView builds, repeated because this class holds a Forecast rather than
     * a WeatherObject and so does not extend WeatherView. With request code 0 and an equal intent,
     * the system hands back one shared PendingIntent.
     */
    @Override
    public PendingIntent getOnClickPendingIntent() {
        return PendingIntent.getActivity(getContext(), 0, Intents.newMainActivity(getContext()), 0);
    }
}
