/*
 * Supplies the two parts a ForecastWidget asks for, both built from getCachedWeatherData. The
 * header shows the current weather through HorizontalWeatherWidgetView, and the forecast area
 * shows the daily forecast through DailyForecastWidgetView. Each method reads the cached data
 * again on its own call, and both use the same widget configuration.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.two.DailyForecastWidgetView;
import io.github.elbevex.weathernow.view.remoteviews.ForecastWidget;
import io.github.elbevex.weathernow.view.remoteviews.HorizontalWeatherWidgetView;

public class DailyForecastWidget extends ForecastWidget {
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
        DailyForecastWidgetView view = new DailyForecastWidgetView(context);
        view.setData(getCachedWeatherData());
        view.setWidgetConfiguration(configuration);

        return view.getContentView();
    }
}
