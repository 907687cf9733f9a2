/*
 * Builds the RemoteViews for one day tile of a home-screen widget from the Forecast passed to
 * setData. getContentView wraps that data in a DailyForecastViewModel, fills a short time label, a
 * combined max/min temperature text and a weather icon bitmap, and applies the text and background
 * colours from the widget configuration. The whole tile opens the main activity when tapped.
 */
package io.github.elbevex.weathernow.two;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.view.models.DailyForecastViewModel;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;
import io.github.elbevex.weathernow.view.remoteviews.WidgetView;

public class DailyForecastItemWidgetView extends WidgetView<Forecast> {
    public DailyForecastItemWidgetView(Context context) {
        super(context);
    }

    @Override
    public RemoteViews getContentView() {
        // All formatting of time, temperatures and icon is left to the view model; this method
        // only copies its strings and bitmap into the layout.
        ForecastViewModel viewModel = new DailyForecastViewModel(getContext());
        viewModel.setForecast(getData());

        RemoteViews remoteViews = new RemoteViews(getContext().getPackageName(),
                R.layout.widget_view_forecast_item_widget);
        remoteViews.setTextViewText(R.id.time, viewModel.getTimeShort());
        remoteViews.setTextColor(R.id.time, getTextColor());
        // Max comes first and min second, joined by one space, so model strings "20" and "12" show
        // as "20 12".
        remoteViews.setTextViewText(
                R.id.current_temperature,
                viewModel.getMaxTemperature() + " " + viewModel.getMinTemperature());
        remoteViews.setTextColor(R.id.current_temperature, getTextColor());
        remoteViews.setImageViewBitmap(R.id.weather_icon, viewModel.getWeatherIconBitmap());
        // RemoteViews cannot touch the view directly, so setInt names the setBackgroundColor
        // method to call on the root view with the configured colour.
        remoteViews.setInt(R.id.root, "setBackgroundColor", getBackgroundColor());
        remoteViews.setOnClickPendingIntent(R.id.root, getOnClickPendingIntent());
        return remoteViews;
    }

    @Override
    public PendingIntent getOnClickPendingIntent() {
        // Request code 0 and flags 0 on an equal main-activity intent mean Android hands back the
        // same PendingIntent for every tile instead of creating distinct ones.
        return PendingIntent
                .getActivity(getContext(), 0, Intents.newMainActivity(getContext()), 0);
    }
}
