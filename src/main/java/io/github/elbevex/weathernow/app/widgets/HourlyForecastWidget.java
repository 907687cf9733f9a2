/*
 * Hourly counterpart of DailyForecastWidget. The ForecastWidget header shows the current weather
 * through HorizontalWeatherWidgetView, and the forecast area comes from HourlyForecastWidgetView.
 * Both parts get their data from getCachedWeatherData, read once per method, and are styled with
 * the same configuration.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.two.HourlyForecastWidgetView;
import io.github.elbevex.weathernow.view.remoteviews.ForecastWidget;
import io.github.elbevex.weathernow.view.remoteviews.HorizontalWeatherWidgetView;

public class HourlyForecastWidget extends ForecastWidget {
    @Override
    protected RemoteViews getCurrentWeatherView(Context context, WidgetConfiguration configuration) {
        WeatherObject weatherObject = getCachedWeatherData();

        HorizontalWeatherWidgetView remoteView = new HorizontalWeatherWidgetView(context);
        remoteView.setWidgetConfiguration(configuration);
        remoteView.setData(weatherObject);
        return remoteView.getContentView();
    }

    @Override
    protected RemoteViews getForecastViews(Context context, WidgetConfiguration configuration) {
        HourlyForecastWidgetView view = new HourlyForecastWidgetView(context);
        view.setWidgetConfiguration(configuration);
        view.setData(getCachedWeatherData());
        return view.getContentView();
    }
}
