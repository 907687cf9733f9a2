/*
 * Supplies a widget's forecast row as four day tiles. For non-null weather data it creates one
 * DailyForecastItemWidgetView per day, passes on this view's widget configuration so the colours
 * match, and collects each tile's RemoteViews in day order.
 */
package io.github.elbevex.weathernow.two;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.view.remoteviews.ForecastWidgetView;

import java.util.ArrayList;
import java.util.List;

public class DailyForecastWidgetView extends ForecastWidgetView {
    public DailyForecastWidgetView(Context context) {
        super(context);
    }

    @Override
    public List<RemoteViews> getForecastRemoteViews(WeatherObject weatherObject) {
        List<RemoteViews> remoteViewsList;
        // Without weather data the list stays empty, so no tiles are shown.
        if (weatherObject == null) {
            remoteViewsList = new ArrayList<>();
        } else {
            remoteViewsList = new ArrayList<>();
            // Indices 1 to 4 skip entry 0 of dailyForecast and give four tiles, so the list needs
            // at least five entries or get throws IndexOutOfBoundsException.
            for (int i = 1; i < 5; i++) {
                DailyForecastItemWidgetView widgetView =
                        new DailyForecastItemWidgetView(getContext());
                // The configuration must be set before getContentView, which reads the text and
                // background colours from it.
                widgetView.setWidgetConfiguration(getWidgetConfiguration());
                widgetView.setData(weatherObject.dailyForecast().get(i).day());
                remoteViewsList.add(widgetView.getContentView());
            }
        }

        return remoteViewsList;
    }
}
