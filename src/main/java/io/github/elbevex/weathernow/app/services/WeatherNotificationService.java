/*
 * Shows the current weather as an ongoing notification. onHandleIntent either takes a
 * WeatherObject handed in as a parcelable extra or, when none is present, fetches the weather
 * through WeatherHelper with the injected location and weather providers. Both routes end in
 * onWeatherChanged. That method takes the small icon from a ForecastViewModel and the content
 * views and click intent from an ExpandableWeatherNotificationView, then posts the notification
 * under one fixed id. The providers are filled in onCreate, so they are set before any intent is
 * handled.
 */
package io.github.elbevex.weathernow.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.Settings;
import io.github.elbevex.weathernow.app.widgets.WidgetConfiguration;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationHelper;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;
import io.github.elbevex.weathernow.view.remoteviews.ExpandableWeatherNotificationView;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class WeatherNotificationService extends IntentService {

    /**
     * Fixed id passed to notify; posting again with the same id replaces the shown notification
     * instead of adding a second one.
     */
    public static final int WEATHER_NOTIFICATION_ID = 1;

    @Inject
    ILocationProvider locationProvider;
    @Inject
    IWeatherProvider weatherProvider;

    public WeatherNotificationService() {
        super(WeatherNotificationService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @Inject fields; this must happen before onHandleIntent passes them to
        // WeatherHelper.
        DaggerHelper.getApplicationComponent().inject(this);
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or one without the weather extra, starts a fresh fetch with null as
        // WeatherHelper's first argument.
        if (intent == null || !intent.hasExtra(Extras.KEY_WEATHER_OBJECT)) {
            WeatherHelper.getWeather(null, locationProvider, weatherProvider)
                    .subscribe(new SingleObserver<WeatherRequest>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(WeatherRequest weatherRequest) {
                            // Only the result part of the request is turned into a notification.
                            onWeatherChanged(weatherRequest.result());

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed fetch is only logged; no notification is posted or changed.
                            Timber.e(e);
                        }
                    });
        } else {
            Timber.d("Received weather update");
            WeatherObject weatherObject = intent.getParcelableExtra(Extras.KEY_WEATHER_OBJECT);
            onWeatherChanged(weatherObject);
        }
    }

    /**
     * weatherObject must be non-null, since current() is called on it; the view model gets only
     * the current forecast and is used just to pick the small icon resource.
     */
    private void onWeatherChanged(WeatherObject weatherObject) {
        ForecastViewModel viewModel = new ForecastViewModel(this);
        viewModel.setForecast(weatherObject.current());

        ExpandableWeatherNotificationView remoteView = new ExpandableWeatherNotificationView(this);
        // The configuration is looked up by the notification's own view id, so the notification is
        // styled with its own widget settings.
        WidgetConfiguration configuration = WidgetConfigurationHelper.getWidgetConfiguration(R.id.weather_notification);

        remoteView.setWidgetConfiguration(configuration);
        remoteView.setData(weatherObject);

        // DecoratedCustomViewStyle puts the custom content view inside the system notification
        // frame, and setOngoing(true) keeps the user from swiping the notification away.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(WeatherNotificationService.this)
                .setSmallIcon(viewModel.getWeatherIconRes())
                .setStyle(new android.support.v7.app.NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteView.getContentView())
                .setContentIntent(remoteView.getOnClickPendingIntent())
                .setOngoing(true);

        // The expanded layout is attached only when this setting is on; otherwise the notification
        // has just the collapsed content view.
        if (Settings.hasNotificationWidget(WeatherNotificationService.this)) {
            mBuilder.setCustomBigContentView(remoteView.getBigContentView());
        }

        NotificationManagerCompat manager =  NotificationManagerCompat.from(this);
        manager.notify(WEATHER_NOTIFICATION_ID, mBuilder.build());
    }

}
