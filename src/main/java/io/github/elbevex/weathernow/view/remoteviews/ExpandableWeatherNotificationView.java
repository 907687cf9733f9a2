/*
 * Builds a two-part notification: a collapsed row taken from CurrentWeatherNotificationView and,
 * for the expanded state, a forecast view picked from the user's notification setting. Each part
 * comes from a fresh child view that is handed this view's configuration and data, so both must be
 * set on this object before any content is requested.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.Settings;
import io.github.elbevex.weathernow.two.DailyForecastWidgetView;
import io.github.elbevex.weathernow.two.HourlyForecastWidgetView;

public class ExpandableWeatherNotificationView extends WeatherView {

    public ExpandableWeatherNotificationView(Context context) {
        super(context);
    }

    public RemoteViews getBigContentView() {
        RemoteViews content = getContentRemoteViews();
        RemoteViews expandedContent = getExpandedContentRemoteViews();
        RemoteViews rootLayout = new RemoteViews(getContext().getPackageName(), R.layout.remote_view_expanded);
        // Both containers are emptied before adding, so each ends up holding only the one child
        // added below, whatever the layout declared.
        rootLayout.removeAllViews(R.id.content_view);
        rootLayout.removeAllViews(R.id.expanded_content_view);
        rootLayout.addView(R.id.content_view, content);
        rootLayout.addView(R.id.expanded_content_view, expandedContent);
        return rootLayout;
    }

    protected RemoteViews getContentRemoteViews() {
        CurrentWeatherNotificationView widgetView = new CurrentWeatherNotificationView(getContext());
        widgetView.setWidgetConfiguration(getWidgetConfiguration());
        widgetView.setData(getData());
        return widgetView.getContentView();
    }

    @Override
    public RemoteViews getContentView() {
        return getContentRemoteViews();
    }

    protected RemoteViews getExpandedContentRemoteViews() {
        WidgetView widgetView;
        // A setting other than the two known ids throws IllegalArgumentException, and a null
        // setting would throw NullPointerException from the string switch.
        switch (Settings.getNotificationWidgetId(getContext())) {
            case "daily_forecast":
                widgetView = new DailyForecastWidgetView(getContext());
                break;
            case "hourly_forecast":
                widgetView = new HourlyForecastWidgetView(getContext());
                break;
            default:
                throw new IllegalArgumentException("Invalid widget id");
        }
        widgetView.setWidgetConfiguration(getWidgetConfiguration());
        widgetView.setData(getData());
        return widgetView.getContentView();
    }
}
