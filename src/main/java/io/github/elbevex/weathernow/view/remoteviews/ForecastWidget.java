/*
 * Home-screen widget layout that stacks a current-weather block with a forecast block. Subclasses
 * decide what each block contains; getView only asks for the two child RemoteViews, current
 * weather first, and nests them in the widget_4by2 layout.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.widgets.WeatherWidget;
import io.github.elbevex.weathernow.app.widgets.WidgetConfiguration;

public abstract class ForecastWidget extends WeatherWidget {
    protected abstract RemoteViews getCurrentWeatherView(Context context, WidgetConfiguration widgetConfiguration);
    protected abstract RemoteViews getForecastViews(Context context, WidgetConfiguration widgetConfiguration);
    @Override
    public RemoteViews getView(Context context,
                               int appWidgetId,
                               WidgetConfiguration widgetConfiguration,
                               WeatherObject weatherObject) {
        RemoteViews currentWeather = getCurrentWeatherView(context, widgetConfiguration);
        RemoteViews forecastViews = getForecastViews(context, widgetConfiguration);
        RemoteViews rvs = new RemoteViews(context.getPackageName(), R.layout.widget_4by2);
        // Clearing first drops any children the layout itself declares in these containers,
        // leaving just the child added below in each.
        rvs.removeAllViews(R.id.main_widget);
        rvs.removeAllViews(R.id.forecast);
        rvs.addView(R.id.main_widget, currentWeather);
        rvs.addView(R.id.forecast, forecastViews);
        return rvs;
    }
}
