/*
 * Exercises the background weather update job and the notification service against a local weather
 * server. runJob starts a job the way the scheduler would and polls the main looper until the job
 * reports whether it needs rescheduling. The job caches the weather, broadcasts it and starts the
 * notification service, and the tests run that service by hand with the intent it was given.
 * Location comes from a shadowed GPS fix, and place names come from a shadowed Geocoder that names
 * every place PLACE.
 */
package io.github.elbevex.weathernow.app.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.PreferenceKeys;
import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.view.models.DailyForecastViewModel;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The shadow replaces Geocoder.getFromLocation for every Geocoder this test's code creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherUpdateServiceTest.ShadowNamingGeocoder.class)
public class WeatherUpdateServiceTest {
    private static final String PLACE = "Springfield";
    /**
     * The tag of the periodic update job; the one-shot job is tagged WeatherUpdateService_reboot.
     */
    private static final String PERIODIC = "WeatherUpdateService_periodic";

    private final WeatherNow2Application app = (WeatherNow2Application) RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * The device's geocoder, naming every place PLACE. Robolectric's ShadowGeocoder answers only through the
     * instance it was given, and the location provider makes a new Geocoder for each look-up.
     */
    @Implements(Geocoder.class)
    public static class ShadowNamingGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality(PLACE);
            return Collections.singletonList(address);
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        // Every test here fetches from the local server, so it must be running before the first
        // test.
        TestWeatherServer.ensureStarted();
    }

    /** The device has a fix at Springfield and the app may read it. */
    private void giveDeviceFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.8);
        fix.setLongitude(-89.6);
        // The fix is stamped with the current time so that it reads as fresh when the provider
        // checks it.
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Starts the scheduled job as the scheduler would and waits until it reports itself finished. */
    private WeatherUpdateService runJob(String tag) throws InterruptedException {
        Job job = GooglePlayDriver.getScheduledJobs(app).get(tag);
        WeatherUpdateService service = (WeatherUpdateService) Robolectric.setupService(job.getService());
        // onStartJob must return true, meaning the job carries on asynchronously and finishes
        // later.
        assertTrue(service.onStartJob(job));
        // getNeedsReschedule stays null until the job finishes. The loop sleeps 20 ms and idles
        // the main looper so callbacks posted there can run, and gives up after 60 s, returning a
        // service whose later assertions then fail.
        for (long end = System.currentTimeMillis() + 60000; service.getNeedsReschedule(tag) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return service;
    }

    /** Runs the notification service with the next intent started for it, as the system would. */
    private void runNotificationService(Intent intent) {
        // Checks that the intent targets WeatherNotificationService before running it.
        assertEquals(WeatherNotificationService.class.getName(), intent.getComponent().getClassName());
        // handleIntent runs the service's work synchronously on this thread, so the notification
        // exists as soon as this returns.
        Robolectric.buildIntentService(WeatherNotificationService.class, intent).create().handleIntent();
    }

    private View inflate(RemoteViews views) {
        // Applying the RemoteViews into a throwaway FrameLayout gives real views whose text can be
        // read.
        return views.apply(app, new FrameLayout(app));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theUpdateJobCachesTheWeatherBroadcastsItAndUpdatesTheNotification() throws Exception {
        Job periodic = GooglePlayDriver.getScheduledJobs(app).get(PERIODIC);
        // The job's schedule and constraint are checked before anything runs. The job may only run
        // on an unmetered network.
        assertEquals(910, periodic.getTrigger().getWindowEnd());
        assertArrayEquals(new int[] {Constraint.ON_UNMETERED_NETWORK}, periodic.getConstraints());
        giveDeviceFix();

        WeatherUpdateService service = runJob(PERIODIC);
        // FALSE means the job finished and asks for no retry.
        assertEquals(Boolean.FALSE, service.getNeedsReschedule(PERIODIC));
        WeatherObject cached = service.cache.getCachedCurrentWeather();
        // The name comes from the shadowed geocoder, so the cached location is named PLACE.
        assertEquals(PLACE, cached.location().name());
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intents.ACTION_WEATHER_CHANGED, broadcast.getAction());
        // The broadcast carries an object equal to the one in the cache.
        assertEquals(cached, broadcast.getParcelableExtra(Extras.KEY_WEATHER_OBJECT));

        // Without the location the service can only show the weather it is handed.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Consumes the service intent the job started.
        runNotificationService(shadowOf(app).getNextStartedService());
        // The notification is posted under id 1.
        Notification notification = shadowOf(notifications).getNotification(1);
        PlaceViewModel model = new PlaceViewModel(app);
        model.setWeatherObject(cached);
        // The expected title is built from PlaceViewModel's formatting of the same cached weather.
        assertEquals(app.getString(R.string.weather_notification_title, model.getCurrentTemperature(), PLACE),
                text(inflate(notification.contentView), R.id.current_temperature));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // With the default widget preference there is no expanded view.
        assertNull(notification.bigContentView);
    }

    @Test
    public void theNotificationShowsTheChosenDailyRowsAndIsCancelledWhenTurnedOff() throws Exception {
        giveDeviceFix();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(PreferenceKeys.WEATHER_NOTIFICATION_WIDGET, "daily_forecast").commit();
        // Handed no weather, the service fetches it.
        runNotificationService(Intents.newWeatherNotificationService(app));
        ViewGroup rows = inflate(shadowOf(notifications).getNotification(1).bigContentView).findViewById(R.id.forecast_container);
        // The daily_forecast choice puts four rows into the expanded view.
        assertEquals(4, rows.getChildCount());
        WeatherObject weather = DaggerHelper.getApplicationComponent().weatherProvider()
                .newWeatherRequest(Location.create(Location.CURRENT_LOCATION_ID, PLACE, 39.8, -89.6)).result();
        for (int i = 0; i < 4; i++) {
            DailyForecastViewModel day = new DailyForecastViewModel(app);
            // Row i shows day i + 1, so today's entry at index 0 is skipped; for example, row 0
            // shows dailyForecast().get(1).
            day.setForecast(weather.dailyForecast().get(i + 1).day());
            assertEquals(day.getTimeShort(), text(rows.getChildAt(i), R.id.time));
        }

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(PreferenceKeys.WEATHER_NOTIFICATION_ENABLED, false).commit();
        // With notifications turned off, the reboot job still finishes without asking for a retry.
        assertEquals(Boolean.FALSE, runJob("WeatherUpdateService_reboot").getNeedsReschedule("WeatherUpdateService_reboot"));
        // The notification under id 1 is cancelled, and no notification service is started.
        assertNull(shadowOf(notifications).getNotification(1));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aFailedFetchAsksForARetryAndSyncOffLeavesOnlyTheOneShotJob() throws Exception {
        giveDeviceFix();
        // Stopping the server makes the job's fetch fail.
        TestWeatherServer.stop();
        try {
            WeatherUpdateService service = runJob(PERIODIC);
            // TRUE asks the scheduler to retry, and nothing is cached.
            assertEquals(Boolean.TRUE, service.getNeedsReschedule(PERIODIC));
            assertNull(service.cache.getCachedCurrentWeather());
        } finally {
            // The server is restarted even if the assertions fail, so later tests can still reach
            // it.
            TestWeatherServer.ensureStarted();
        }

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(PreferenceKeys.BACKGROUND_SYNC_ENABLED, false).commit();
        // Running onCreate again makes the application reschedule its jobs from the preference
        // just committed, leaving only the one-shot job.
        app.onCreate();
        assertEquals(Collections.singleton("WeatherUpdateService_reboot"), GooglePlayDriver.getScheduledJobs(app).keySet());
    }

    @Test
    public void lookupsRunningAtTheSameTimeEachGetTheDevicesPlace() throws Exception {
        giveDeviceFix();
        // The location provider is taken from a started service.
        ILocationProvider provider = Robolectric.setupService(WeatherUpdateService.class).locationProvider;
        ExecutorService threads = Executors.newFixedThreadPool(3);
        try {
            List<Future<Location>> lookups = new ArrayList<>();
            // 300 lookups are spread over 3 threads, so many of them overlap.
            for (int i = 0; i < 300; i++) {
                lookups.add(threads.submit(provider::getCurrentLocation));
            }
            for (Future<Location> lookup : lookups) {
                // Each lookup, whichever thread ran it, must come back named PLACE.
                assertEquals(PLACE, lookup.get().name());
            }
        } finally {
            threads.shutdown();
        }
    }
}
