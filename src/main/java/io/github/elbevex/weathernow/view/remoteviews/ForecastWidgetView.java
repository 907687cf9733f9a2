/*
 * Base for forecast strips: subclasses turn the WeatherObject into one RemoteViews per forecast
 * entry, and getContentView appends them in list order to a single container.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;

import java.util.List;

public abstract class ForecastWidgetView extends WeatherView {

    public ForecastWidgetView(Context context) {
        super(context);
    }

    public abstract List<RemoteViews> getForecastRemoteViews(WeatherObject weatherObject);

    @Override
    public RemoteViews getContentView() {
        RemoteViews rvs = new RemoteViews(getContext().getPackageName(), R.layout.widget_forecast);
        rvs.removeAllViews(R.id.forecast_container);
        // An empty list leaves the container empty; getData() is passed through unchecked.
        for (RemoteViews forecastRemoteView : getForecastRemoteViews(getData()))
            rvs.addView(R.id.forecast_container, forecastRemoteView);
        return rvs;
    }
}
