/*
 * Static helpers the presenters use: they build the reactive pipelines that resolve a location and
 * fetch weather, check whether a location may be used, and publish new weather as a broadcast and
 * as the weather notification. getWeather relies on canAccessLocation, and broadcastWeatherChange
 * finishes by calling updateWeatherNotification.
 */
package io.github.elbevex.weathernow.architechture.presenters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.PermissionChecker;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.Settings;
import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.app.services.WeatherNotificationService;
import io.github.elbevex.weathernow.location.LocationUnavailableException;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class WeatherHelper {

    //Broadcast the new weather and update the notification
    public static void broadcastWeatherChange(Context context, WeatherObject weatherResult) {
        //Broadcast
        Intent intent = new Intent();
        intent.setAction(Intents.ACTION_WEATHER_CHANGED);
        intent.putExtra(Extras.KEY_WEATHER_OBJECT, weatherResult);
        // Receivers get the weather object as an extra under KEY_WEATHER_OBJECT; the notification
        // is updated after the broadcast.
        context.sendBroadcast(intent);

        updateWeatherNotification(context, weatherResult);
    }

    public static boolean canAccessLocation() {
        // The fallback location setting grants access even without the fine location permission.
        return Settings.useFallbackLocation(WeatherNow2Application.getInstance())
                || (PermissionChecker.checkSelfPermission(WeatherNow2Application.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }


    public static Single<WeatherRequest> getSummaryWeather(final Location location, final IWeatherProvider weatherProvider) {
        // This check runs at call time, so a null location throws before any Single exists rather
        // than as an error on subscription.
        if (location == null) {
            throw new IllegalArgumentException("Location for summary cannot be null");
        }
        return Single.fromCallable(new Callable<WeatherRequest>() {
            @Override
            public WeatherRequest call() throws Exception {
                // The request runs only when subscribed, on whatever scheduler the caller picks.
                return weatherProvider.newWeatherSummaryRequest(location);
            }
        });
    }

    public static Single<WeatherRequest> getWeather(final @Nullable Location location, final ILocationProvider locationProvider, final @NonNull IWeatherProvider weatherProvider) {
        return Single.fromCallable(new Callable<Location>() {
            @Override
            public Location call() throws Exception {
                // Reason 0: location permission denied
                if (location == null && !WeatherHelper.canAccessLocation()) {
                    throw new LocationUnavailableException(0, "Permission denied");
                }
                // An explicit location wins; otherwise the provider's current location is used,
                // and anything it throws reaches the subscriber's onError.
                return location == null ? locationProvider.getCurrentLocation() : location;
            }
        }).map(new Function<Location, WeatherRequest>() {
            @Override
            public WeatherRequest apply(@NonNull Location location) throws Exception {
                return weatherProvider.newWeatherRequest(location);
            }
        });
    }

    public static void updateWeatherNotification(Context context, @Nullable WeatherObject weatherResult) {
        // When disabled, any shown notification is removed; otherwise the service is started with
        // the latest weather, which may be null.
        if (!Settings.isWeatherNotificationEnabled(context)) {
            NotificationManagerCompat.from(context)
                    .cancel(WeatherNotificationService.WEATHER_NOTIFICATION_ID);
        } else {
            context.startService(Intents.newWeatherNotificationService(context, weatherResult));
        }
    }
}
