package io.github.elbevex.weathernow.view.remoteviews;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.app.widgets.WidgetConfiguration;

/**
 * Base of every remote view: holds the context, the data to show and the widget configuration
 * whose colours the views are drawn with.
 */
public abstract class WidgetView<T> {
    private Context context;
    private T data;
    private WidgetConfiguration widgetConfiguration;

    public WidgetView(Context context) {
        this.context = context;
    }

    public abstract RemoteViews getContentView();

    public abstract PendingIntent getOnClickPendingIntent();

    public Context getContext() {
        return context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public WidgetConfiguration getWidgetConfiguration() {
        return widgetConfiguration;
    }

    public void setWidgetConfiguration(WidgetConfiguration widgetConfiguration) {
        this.widgetConfiguration = widgetConfiguration;
    }

    public int getTextColor() {
        return widgetConfiguration.getTextColor();
    }

    /**
     * The configured colour with the configured opacity as its alpha.
     */
    public int getBackgroundColor() {
        int color = widgetConfiguration.getBackgroundColor();
        return Color.argb(widgetConfiguration.getOpacity(), Color.red(color), Color.green(color), Color.blue(color));
    }
}
