/*
 * Builds the Intents and PendingIntents the app uses to open its own screens, the system app
 * details and alarm screens, the place search overlay and the weather notification service. Each
 * factory is static and keeps no state; callers pass a Context, and some factories require an
 * AppCompatActivity. The three action strings let broadcasters and receivers match custom
 * broadcasts, and the notification service factory can attach a weather object under a key from
 * Extras.
 */
package io.github.elbevex.weathernow.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.app.activities.WeatherMapActivity;
import io.github.elbevex.weathernow.app.services.WeatherNotificationService;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity;

public class Intents
{
    /**
     * Custom broadcast actions, prefixed with the package name so they cannot match another app's
     * actions; ACTION_TIME_TICK here is distinct from the system time tick broadcast.
     */
    public static final String ACTION_WEATHER_CHANGED = "io.github.elbevex.weathernow.ACTION_WEATHER_CHANGED";
    public static final String ACTION_THEME_CHANGED = "io.github.elbevex.weathernow.ACTION_THEME_CHANGED";
    public static final String ACTION_TIME_TICK = "io.github.elbevex.weathernow.ACTION_TIME_TICK";


    /**
     * Opens this app's page in system settings: the action string comes from the app's Settings
     * class, and the package URI selects this package by name.
     */
    public static Intent newAppSettingsActivity(final AppCompatActivity context)
    {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        return intent;
    }

    public static PendingIntent newClockAppPendingIntent(final Context context)
    {
        Intent alarmWakeUp = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        // Uses request code 0 and no flags; the platform treats PendingIntents with equal intents
        // and request codes as the same one, so repeated calls yield a matching token.
        return PendingIntent.getActivity(context, 0, alarmWakeUp, 0);
    }

    public static PendingIntent newClockUpdatePendingIntent(final Context context)
    {
        Intent clockUpdate = new Intent(ACTION_TIME_TICK);
        return PendingIntent.getBroadcast(context, 0, clockUpdate, 0);
    }

    public static Intent newMainActivity(final Context context)
    {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Restricts suggestions to cities and shows them as an overlay; the builder throws if Google
     * Play services are missing or need repair, so callers must handle both exceptions.
     */
    public static Intent newPlaceAutoCompleteOverlayIntent(final AppCompatActivity context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException
    {
        AutocompleteFilter filter = new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                .build();

        return new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                .setFilter(filter).build(context);
    }

    public static Intent newPlacesActivity(final Context context)
    {
        return new Intent(context, PlacesActivity.class);
    }

    public static Intent newSettingsActivityIntent(final AppCompatActivity context)
    {
        return new Intent(context, SettingsActivity.class);
    }

    public static Intent newWeatherMapIntent(final AppCompatActivity context)
    {
        return new Intent(context, WeatherMapActivity.class);
    }

    public static Intent newWeatherNotificationService(final Context context)
    {
        return new Intent(context, WeatherNotificationService.class);
    }

    public static Intent newWeatherNotificationService(final Context context, @Nullable WeatherObject object)
    {
        Intent intent = newWeatherNotificationService(context);

        // A null object gives the same Intent as the one-argument overload, with no extra set.
        if (object != null)
            intent.putExtra(Extras.KEY_WEATHER_OBJECT, object);

        return intent;
    }
}
