/*
 * Combines a clock view and a current-weather view in one widget layout, with each one added into
 * its own container slot.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.view.remoteviews.HorizontalWeatherWidgetView;

public class WeatherClockWidget extends WeatherWidget {

    @Override
    public RemoteViews getView(Context context,
                               int id,
                               WidgetConfiguration configuration,
                               WeatherObject weatherObject) {
        RemoteViews container = new RemoteViews(context.getPackageName(), R.layout.weather_clock_widget);

        ClockWidgetView clock = new ClockWidgetView(context);
        clock.setWidgetConfiguration(configuration);
        // The clock gets the time at which this view is built, so it shows the moment of the
        // widget's last update.
        clock.setData(System.currentTimeMillis());

        // Clearing the slot first leaves the new view as its only child when these RemoteViews are
        // applied to a widget that already shows one; the weather slot below is handled the same
        // way.
        container.removeAllViews(R.id.clock_container);
        container.addView(R.id.clock_container, clock.getContentView());

        HorizontalWeatherWidgetView view = new HorizontalWeatherWidgetView(context);
        view.setData(weatherObject);
        view.setWidgetConfiguration(configuration);

        container.removeAllViews(R.id.weather_container);
        container.addView(R.id.weather_container, view.getContentView());

        return container;
    }
}
