/*
 * Base for views whose data is a full WeatherObject; it fixes their tap action to launching the
 * main activity.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.app.PendingIntent;
import android.content.Context;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.Intents;

public abstract class WeatherView extends WidgetView<WeatherObject> {
    public WeatherView(Context context) {
        super(context);
    }

    /**
     * Request code 0 with an equal intent makes all these views share one PendingIntent.
     */
    @Override
    public PendingIntent getOnClickPendingIntent() {
        return PendingIntent.getActivity(getContext(), 0, Intents.newMainActivity(getContext()), 0);
    }
}
