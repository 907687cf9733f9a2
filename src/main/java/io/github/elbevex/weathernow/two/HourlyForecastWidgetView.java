/*
 * Supplies a widget's forecast row as four hourly tiles. For non-null weather data it builds one
 * HourlyForecastItemWidgetView per hour, hands it this view's widget configuration and the hourly
 * Forecast, and returns the tiles' RemoteViews in list order.
 */
package io.github.elbevex.weathernow.two;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.view.remoteviews.ForecastWidgetView;
import io.github.elbevex.weathernow.view.remoteviews.HourlyForecastItemWidgetView;

import java.util.ArrayList;
import java.util.List;

public class HourlyForecastWidgetView extends ForecastWidgetView {
    public HourlyForecastWidgetView(Context context) {
        super(context);
    }

    @Override
    public List<RemoteViews> getForecastRemoteViews(WeatherObject weatherObject) {
        List<RemoteViews> remoteViewsList;
        // Null weather data yields an empty list and no tiles.
        if (weatherObject == null) {
            remoteViewsList = new ArrayList<>();
        } else {
            remoteViewsList = new ArrayList<>();
            // Indices 0 to 3 take the first four hourly entries, so hourlyForecast must hold at
            // least four or get throws IndexOutOfBoundsException.
            for (int i = 0; i < 4; i++) {
                HourlyForecastItemWidgetView widgetView =
                        new HourlyForecastItemWidgetView(getContext());
                // Configuration and data are both set before getContentView builds the tile from
                // them.
                widgetView.setWidgetConfiguration(getWidgetConfiguration());
                widgetView.setData(weatherObject.hourlyForecast().get(i));
                remoteViewsList.add(widgetView.getContentView());
            }
        }

        return remoteViewsList;
    }
}
