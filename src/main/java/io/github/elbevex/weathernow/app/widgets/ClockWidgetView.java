/*
 * Renders a clock widget view from a timestamp in milliseconds. It shows the time and date in the
 * configured text color on the configured background, and a tap fires the pending intent from
 * Intents.newClockAppPendingIntent.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.view.remoteviews.WidgetView;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ClockWidgetView extends WidgetView<Long> {

    public ClockWidgetView(Context context) {
        super(context);
    }

    @Override
    public RemoteViews getContentView() {
        // hh is the 12-hour clock with no AM/PM marker, so 14:05 prints as "02:05"; fullDate
        // prints the date in the default locale's full style.
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("hh:mm");
        DateTimeFormatter dateFormatter = DateTimeFormat.fullDate();

        String time = timeFormatter.print(getData());
        String date = dateFormatter.print(getData());

        RemoteViews views = new RemoteViews(getContext().getPackageName(), R.layout.remote_view_clock);

        views.setTextViewText(R.id.time, time);
        views.setTextColor(R.id.time, getTextColor());

        views.setTextViewText(R.id.date, date);
        views.setTextColor(R.id.date, getTextColor());

        // RemoteViews has no direct background-color setter, so setBackgroundColor is called on
        // the root view by name.
        views.setInt(R.id.root, "setBackgroundColor", getBackgroundColor());

        views.setOnClickPendingIntent(R.id.root, getOnClickPendingIntent());

        return views;
    }

    @Override
    public Long getData() {
        Long value = super.getData();
        // With no data set, the view shows the moment getData is called.
        return value == null ? System.currentTimeMillis() : value;
    }

    @Override
    public PendingIntent getOnClickPendingIntent() {
        return Intents.newClockAppPendingIntent(getContext());
    }
}
