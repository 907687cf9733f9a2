/*
 * Builds a WeatherWidget's view from a HorizontalWeatherWidgetView set up with the given
 * configuration and the weather object passed in, rather than from cached data.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.view.remoteviews.HorizontalWeatherWidgetView;

public class HorizontalWeatherWidget extends WeatherWidget {
    @Override
    public RemoteViews getView(Context context, int widgetId, WidgetConfiguration configuration, WeatherObject weatherObject) {
        HorizontalWeatherWidgetView remoteView = new HorizontalWeatherWidgetView(context);
        remoteView.setWidgetConfiguration(configuration);
        remoteView.setData(weatherObject);
        return remoteView.getContentView();
    }
}
