/*
 * Reads user settings from the default shared preferences through static helpers, each supplying a
 * default when the key is absent. The night-mode helper combines two booleans into an
 * AppCompatDelegate mode, and the notification widget helpers use the string "nothing" as the
 * unset marker.
 */
package io.github.elbevex.weathernow.app;

import android.content.Context;
import android.preference.PreferenceManager;

import static android.support.v7.app.AppCompatDelegate.MODE_NIGHT_AUTO;
import static android.support.v7.app.AppCompatDelegate.MODE_NIGHT_NO;
import static android.support.v7.app.AppCompatDelegate.MODE_NIGHT_YES;

public class Settings
{
    /**
     * Same string as the platform's application details settings action; Intents uses it to open
     * this app's system settings page.
     */
    public static final String ACTION_APPLICATION_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";

    public static int getDefaultNightMode(Context context)
    {
        int nightMode;

        boolean nightModeEnabled = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PreferenceKeys.DARK_MODE_ENABLED, false);

        boolean nightModeAuto = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PreferenceKeys.DARK_MODE_AUTO, false);

        // The enabled flag decides first: when it is false the result is MODE_NIGHT_NO whatever
        // auto holds; when it is true, auto false gives MODE_NIGHT_YES and auto true gives
        // MODE_NIGHT_AUTO.
        if (!nightModeEnabled)
            nightMode = MODE_NIGHT_NO;
        else
        {
            if (!nightModeAuto)
                nightMode = MODE_NIGHT_YES;
            else
                nightMode = MODE_NIGHT_AUTO;
        }

        return nightMode;
    }

    public static String getNotificationWidgetId(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PreferenceKeys.WEATHER_NOTIFICATION_WIDGET, "nothing");
    }

    public static String getPreviousNotificationWidgetId(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PreferenceKeys.WEATHER_PREVIOUS_NOTIFICATION_WIDGET, "nothing");
    }

    public static int getWeatherUpdateFrequency(Context context)
    {
        // Stored as a String and parsed, so a non-numeric value throws NumberFormatException; the
        // default 900 is in seconds, as the job scheduler uses it, which is 15 minutes.
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PreferenceKeys.WEATHER_UPDATE_FREQUENCY, "900"));
    }

    public static int getWidgetCount(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(PreferenceKeys.WIDGET_COUNT, 0);
    }

    public static boolean isWeatherNotificationEnabled(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PreferenceKeys.WEATHER_NOTIFICATION_ENABLED, true);
    }

    public static boolean isBackgroundSyncEnabled(WeatherNow2Application app)
    {
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(PreferenceKeys.BACKGROUND_SYNC_ENABLED, true);
    }

    public static boolean getUpdateWeatherOnWifiOnly(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PreferenceKeys.UPDATE_WEATHER_ON_WIFI_ONLY, true);
    }

    public static boolean hasNotificationWidget(Context context)
    {
        // True only when a stored id differs from the "nothing" default.
        return !getNotificationWidgetId(context).equals("nothing");
    }

    public static boolean useFallbackLocation(Context context)
    {
        // Inverted: returns true only when GPS use was stored as false; with no stored value GPS
        // defaults to on, so the result is false.
        return !PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PreferenceKeys.USE_GPS_FOR_LOCATION, true);
    }
}
