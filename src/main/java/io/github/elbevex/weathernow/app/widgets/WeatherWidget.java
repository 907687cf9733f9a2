/*
 * Keeps home-screen widgets of a concrete subclass showing weather, and refreshes a clock display
 * once a minute. Each broadcast goes through onReceive, which first calls init to store the
 * application context, inject the cache and the location and weather providers, and arm an exact
 * alarm for the next whole minute. It then handles the clock tick by redrawing from the cache, and
 * a weather change by drawing the weather object carried in the intent. A platform update draws
 * cached data at once, then fetches fresh weather in the background and redraws when it arrives.
 * Every redraw passes through updateWidget, which pairs each widget ID with its stored
 * configuration and asks the subclass's getView for the views.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.compat.AlarmCompat;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public abstract class WeatherWidget extends AppWidgetProvider {
    /**
     * Set only by init, and read by the no-argument onUpdate and by scheduleNextClockUpdate, so
     * neither may run before init.
     */
    private Context applicationContext;
    /**
     * Filled by inject(); every cached-weather read (tick, platform update, getCachedWeatherData)
     * depends on it.
     */
    @Inject
    Cache cache;
    @Inject
    ILocationProvider locationProvider;
    @Inject
    IWeatherProvider weatherProvider;

    /**
     * AlarmManager.cancel removes alarms whose PendingIntent matches, so this must build the same
     * clock-update intent that scheduleNextClockUpdate armed.
     */
    private void cancelClockUpdate(Context context) {
        // The tick exists for the clock widget, so it stays while one remains.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WeatherClockWidget.class)).length == 0) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(Intents.newClockUpdatePendingIntent(context));
        }
    }

    private void inject() {
        DaggerHelper.getApplicationComponent().inject(this);
    }

    /**
     * Draws every given ID with the same weather object; an empty array draws nothing.
     */
    private void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, WeatherObject weatherObject) {
        for(final int appWidgetId : appWidgetIds) {
            updateWidget(appWidgetManager, context, appWidgetId, weatherObject);
        }
    }

    /**
     * Looks up IDs for getClass(), the concrete subclass, so each subclass redraws only its own
     * widgets.
     */
    private void onUpdate(WeatherObject weatherObject) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(applicationContext);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(applicationContext, getClass()));
        onUpdate(applicationContext, appWidgetManager, appWidgetIds, weatherObject);
    }

    /**
     * Runs on the io scheduler and delivers on the main thread, so onWeatherChanged and the
     * RemoteViews updates run there; on error nothing is redrawn and the cached views remain.
     */
    private void retrieveWeather() {
        WeatherHelper
                .getWeather(null, locationProvider, weatherProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WeatherRequest>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Failed
                    }
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(WeatherRequest weatherRequest) {
                        // Got our weather
                        onWeatherChanged(weatherRequest.result());
                    }
                });
    }

    /**
     * Example: at 10:41:27.300, plusMinutes gives 10:42:27.300 and zeroing seconds and millis
     * gives 10:42:00.000, so the tick lands on the minute boundary. RTC time is wall-clock.
     */
    private void scheduleNextClockUpdate() {
        long millis = DateTime.now()
                .plusMinutes(1)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .getMillis();
        AlarmCompat.setExact(
                (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE),
                AlarmManager.RTC,
                millis,
                Intents.newClockUpdatePendingIntent(applicationContext));
    }

    public WeatherObject getCachedWeatherData() {
        return cache.getCachedCurrentWeather();
    }

    /**
     * The configuration comes from WidgetConfigurationHelper, which creates and stores defaults
     * when the widget has none.
     */
    public abstract RemoteViews getView(
            final Context context,
            final int appWidgetId,
            final WidgetConfiguration widgetConfiguration,
            final WeatherObject weatherObject);

    /**
     * The context must be stored before scheduleNextClockUpdate reads it, and injection must
     * precede any cache use. Since this runs on every broadcast, the alarm is re-armed each time
     * with the same PendingIntent, which replaces the earlier alarm.
     */
    public void init(Context context) {
        applicationContext = context.getApplicationContext();
        inject();
        scheduleNextClockUpdate();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Reached when the last widget of this provider is removed; the alarm survives if clock
        // widgets remain.
        cancelClockUpdate(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come before super.onReceive, which dispatches onUpdate and onDisabled, and those
        // use the injected fields.
        init(context);
        super.onReceive(context, intent);

        // Actions handled by the superclass, such as widget updates, fall to the default branch.
        switch (intent.getAction()) {
            case Intents.ACTION_TIME_TICK:
                onTimeTick();
                break;
            case Intents.ACTION_WEATHER_CHANGED:
                onWeatherChanged(intent.getParcelableExtra(Extras.KEY_WEATHER_OBJECT));
                break;
            default:
                // Ignore
                break;
        }
    }

    /**
     * Redrawing and then re-arming chains one-minute alarms, each tick scheduling the next.
     */
    public void onTimeTick() {
        onUpdate(cache.getCachedCurrentWeather());
        scheduleNextClockUpdate();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Update with the cache data
        onUpdate(context, appWidgetManager, appWidgetIds, cache.getCachedCurrentWeather());

        // Retrieve new weather data
        retrieveWeather();
    }

    public void onWeatherChanged(final WeatherObject weatherObject) {
        Timber.d("Received weather update");
        onUpdate(weatherObject);
    }

    /**
     * Each call queries the configuration afresh, so changed colors apply on the next redraw.
     */
    public void updateWidget(final AppWidgetManager appWidgetManager, final Context context, final int appWidgetId, final WeatherObject weatherObject) {
        appWidgetManager.updateAppWidget(
                appWidgetId,
                getView(context, appWidgetId, WidgetConfigurationHelper.getWidgetConfiguration(appWidgetId), weatherObject));
    }
}
