/*
 * Drives MainActivity and PlacesActivity under Robolectric, with native graphics, against the
 * local test weather server, and controls the device through shadows. LocationManager serves a
 * last-known GPS fix, and a Geocoder shadow names any spot after a static locality, optionally
 * after a delay. deviceAt places the device; startedInLyonInMetric adds the permission and metric
 * units, starts the screen and waits through idleUntil until the refresh action view is gone.
 * weatherShown recovers the weather the screen got from its widget broadcast, and page, cards and
 * texts read what the lists display. Tests that must see work in flight replace RxJava's global io
 * scheduler and reset it in finally, as they do with the shadow's static fields.
 */
package io.github.elbevex.weathernow.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.DailyForecast;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherData;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.users.UserPlace;
import io.realm.Realm;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;


/**
 * The main screen as the app starts it under Robolectric, with the weather from the stand-in
 * server. Prints what the screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainActivityTest.ShadowLocalityGeocoder.class)
public class MainActivityTest {
    /**
     * Only the latitude varies between fixes; every fix shares this longitude.
     */
    private static final double LATITUDE = 45.76, LONGITUDE = 4.84;

    /**
     * Robolectric's own Geocoder shadow answers per Geocoder object, and the app makes a new one per
     * lookup: this shadow names every place after the locality set here.
     */
    @Implements(Geocoder.class)
    public static class ShadowLocalityGeocoder {
        /**
         * Static because each Geocoder gets its own shadow instance. Both fields are shared by all
         * lookups and outlive a single test, so a test that changes them must restore them.
         */
        static String locality;
        /** How long a lookup takes, as over a slow network. */
        static long delayMillis;

        /**
         * Sleeps delayMillis on the calling thread, then answers with exactly one address at the
         * asked coordinates, named by locality.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // The overridden method may only throw IOException, so an interrupt is reported as
                // its interrupted subtype.
                throw new InterruptedIOException();
            }
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        TestWeatherServer.ensureStarted();
    }

    /**
     * Mutates process-wide shadow state: location on, GPS provider on, a GPS fix at the given
     * latitude, and the geocoder's name. Returns the application so callers can grant permissions
     * on it.
     */
    private static Application deviceAt(String locality, double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ShadowLocalityGeocoder.locality = locality;
        return app;
    }

    /** Lets the io work finish and runs what it posts to the main looper. */
    private static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Polls for up to 60 s of wall-clock time. Each round sleeps 10 ms so real background
        // threads progress, then runs whatever they posted to the main looper.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !condition.call(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails here instead of returning as if the
        // condition held.
        assertTrue(condition.call());
    }

    private static boolean refreshing(MainActivity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The refresh item carries an action view while a refresh is running and none once it
        // ends, so a null view means idle.
        return toolbar.getMenu().findItem(R.id.action_refresh).getActionView() != null;
    }

    /** The main screen as the app starts it in Lyon, with the location permission and metric units, once it shows the weather. */
    private static ActivityController<MainActivity> startedInLyonInMetric() throws Exception {
        Application app = deviceAt("Lyon", LATITUDE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // commit writes synchronously, and it happens before setup, so the preference is already
        // stored when the activity first reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preference_unit_system", "metric").commit();
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !refreshing(controller.get()));
        return controller;
    }

    /** The weather the screen got, as the app broadcasts it to its widgets. */
    private static WeatherObject weatherShown(Application app) {
        WeatherObject weather = null;
        // Several weather broadcasts may be sent; the loop keeps the last one, and if none was
        // sent the assertion below fails.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Intents.ACTION_WEATHER_CHANGED.equals(intent.getAction())) {
                weather = intent.getParcelableExtra("KEY_WEATHER_OBJECT");
            }
        }
        assertNotNull(weather);
        return weather;
    }

    /** The "Daily forecast" page, or the "Right now" one. */
    private static RecyclerView page(MainActivity activity, boolean daily) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView page = fragment.getView().findViewById(R.id.weather_data_list_view);
            // The daily page is the one whose first item has the daily-forecast view type.
            // Comparing that test with the flag picks either page from one loop.
            if ((page.getAdapter().getItemViewType(0) == WeatherViewData.TYPE_DAILY_FORECAST_ITEM) == daily) {
                return page;
            }
        }
        throw new AssertionError("no such page");
    }

    /** Each laid-out card of a page as the texts of its text views. */
    private static List<String> cards(RecyclerView page) {
        List<String> cards = new ArrayList<>();
        // Only laid-out children are read, not every adapter item, so rows scrolled out of view
        // are absent.
        for (int i = 0; i < page.getChildCount(); i++) {
            cards.add(texts(page.getChildAt(i), new StringBuilder()).toString().trim());
        }
        return cards;
    }

    /**
     * Walks the tree depth-first, skipping any view that is not VISIBLE along with its subtree,
     * and appends each non-empty TextView followed by " | ". A card with "12°" and "Rain" gives
     * "12° | Rain |" after the caller trims.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Converts the way the metric screen is checked to show it: 51.2 °F gives 19.2 × 5 / 9 =
     * 10.67, rounded to 11, so "11°".
     */
    private static String celsius(double fahrenheit) {
        return Math.round((fahrenheit - 32) * 5 / 9) + "°";
    }

    @Test
    public void mainScreenShowsTheWeatherOfTheDeviceLocation() throws Exception {
        MainActivity activity = startedInLyonInMetric().get();
        WeatherObject weather = weatherShown(activity.getApplication());
        // A zero tolerance holds because the fix's latitude must reach the weather unchanged,
        // which ties the shown weather to the device location.
        assertEquals(LATITUDE, weather.location().latitude(), 0);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        RecyclerView rightNow = page(activity, false), daily = page(activity, true);

        // Printed so a run's output shows the screen's content next to the screenshot.
        System.out.println("Title: " + toolbar.getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        System.out.println("Right now cards: " + cards(rightNow));
        System.out.println("Daily rows: " + cards(daily));

        assertEquals("Lyon", toolbar.getTitle());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Right now", tabs.getTabAt(0).getText());
        assertEquals("Daily forecast", tabs.getTabAt(1).getText());
        assertEquals(celsius(weather.current().data().currentTemperature()),
                ((TextView) rightNow.getChildAt(0).findViewById(R.id.current_temperature)).getText());
        // The adapter must hold one row per day. Only laid-out rows are checked, each mapped back
        // to its adapter position because child index and position can differ.
        assertEquals(weather.dailyForecast().size(), daily.getAdapter().getItemCount());
        for (int i = 0; i < daily.getChildCount(); i++) {
            DailyForecast day = weather.dailyForecast().get(daily.getChildAdapterPosition(daily.getChildAt(i)));
            assertEquals(celsius(day.day().data().maxTemperature()),
                    ((TextView) daily.getChildAt(i).findViewById(R.id.temperature_max)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, and drawable into a bitmap because the class runs in
        // native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * A short landscape screen fits fewer rows than days. The assertion below confirms the last
     * day starts unlaid, so reaching it forces rows to be recycled.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void aReusedDailyRowShowsItsOwnDaysDetailsWhenTapped() throws Exception {
        MainActivity activity = startedInLyonInMetric().get();
        WeatherObject weather = weatherShown(activity.getApplication());
        RecyclerView daily = page(activity, true);
        int last = daily.getAdapter().getItemCount() - 1;
        assertTrue(daily.getChildCount() <= last);

        // Frames draw the first rows, then the list scrolls to the last day, reusing them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolls 50 px at a time with 100 ms of looper time between steps, so each step lays out
        // and rebinds rows, until the bottom is reached.
        while (daily.canScrollVertically(1)) {
            daily.scrollBy(0, 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        daily.getLayoutManager().findViewByPosition(last).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Looked up again after the click because the view at that position may have changed while
        // the looper ran.
        View row = daily.getLayoutManager().findViewByPosition(last);
        // The weather holds inches of mercury; metric shows millibars.
        WeatherData day = weather.dailyForecast().get(last).day().data();
        assertEquals(Math.round(day.humidity()) + "%", ((TextView) row.findViewById(R.id.humidity_value)).getText());
        // Only the number and the space after it are checked. 29.9 inHg × 33.8639 = 1012.5, which
        // rounds to 1013.
        assertTrue(((TextView) row.findViewById(R.id.pressure_value)).getText().toString()
                .startsWith(Math.round(33.8639 * day.pressure()) + " "));
    }

    /**
     * Tokyo is stored before the main screen starts. The main screen is paused and stopped while
     * the places screen is in front, as when one activity covers another.
     */
    @Test
    public void aPlacePickedOnThePlacesScreenStaysWhenTheDeviceLookupAnswersLater() throws Exception {
        final Location tokyo = Location.create("p-tokyo", "Tokyo", 35.68, 139.69);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            UserPlace place = realm.createObject(UserPlace.class, tokyo.id());
            place.setName(tokyo.name());
            place.setLatitude(tokyo.latitude());
            place.setLongitude(tokyo.longitude());
        });
        ActivityController<MainActivity> main = startedInLyonInMetric();
        ((NavigationView) main.get().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_places, 0);
        // Holds the intent and request code the main screen used, needed later to send the pick
        // back to it.
        ShadowActivity.IntentForResult opened = shadowOf(main.get()).getNextStartedActivityForResult();
        main.pause().stop();
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, opened.intent).setup().get();
        final RecyclerView list = (RecyclerView) places.findViewById(R.id.places_list_view);
        idleUntil(() -> list.getChildCount() > 0 && cards(list).toString().contains("Tokyo"));
        // cards lists children in index order, so a card's index is also its child's index for the
        // click.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (cards(list).get(i).startsWith("Tokyo")) {
                list.getChildAt(i).performClick();
            }
        }

        // The device has moved meanwhile, and naming its new place takes a while.
        ShadowLocalityGeocoder.delayMillis = 3000;
        try {
            // The device moves slightly north under a new name; if the late lookup won out, the
            // title would read Villeurbanne.
            deviceAt("Villeurbanne", LATITUDE + 0.01);

            // Back on the main screen: it starts again, then gets the picked place.
            main.restart();
            // Restart, result, then resume: the order in which Android returns to an activity that
            // started another for a result.
            shadowOf(main.get()).receiveResult(opened.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
            main.resume();
            // The 4 s deadline is later than the 3 s lookup, so the late answer has arrived before
            // the screen is checked. The extra second runs whatever it posted.
            final long lookupDone = System.currentTimeMillis() + 4000;
            idleUntil(() -> System.currentTimeMillis() > lookupDone && !refreshing(main.get()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            ShadowLocalityGeocoder.delayMillis = 0;
        }

        assertEquals("Tokyo", ((Toolbar) main.get().findViewById(R.id.toolbar)).getTitle());
        // The server's weather moves with the clock, so a later fetch may round a degree apart.
        WeatherObject weather = DaggerHelper.getApplicationComponent().weatherProvider().newWeatherRequest(tokyo).result();
        TextView shown = page(main.get(), false).getChildAt(0).findViewById(R.id.current_temperature);
        // The same conversion as celsius, compared as numbers so a one-degree drift passes.
        assertEquals(Math.round((weather.current().data().currentTemperature() - 32) * 5 / 9),
                Integer.parseInt(shown.getText().toString().replace("°", "")), 1);
    }

    @Test
    public void withoutPermissionItIsRequestedAndWithoutServerTheErrorIsShownAndRefreshingStops() throws Exception {
        // The io work runs when the test triggers it, so the refreshing state can be seen.
        final TestScheduler io = new TestScheduler();
        // Every request for the io scheduler now gets this one, whose work runs only on
        // triggerActions; the plugin is global, hence the reset in finally.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        Application app = deviceAt("Lyon", LATITUDE);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the queued io work, then the main-looper work it posted, so the start-up
            // permission request has been made.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);

            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // With the server down, the refresh below has to fail.
            TestWeatherServer.stop();
            shadowOf(activity).clickMenuItem(R.id.action_refresh);
            shadowOf(Looper.getMainLooper()).idle();
            // Still refreshing because the io work is queued and not yet triggered.
            assertTrue(refreshing(activity));
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(refreshing(activity));
            TextView message = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
            assertEquals(activity.getString(R.string.error_unknown), message.getText().toString());
        } finally {
            RxJavaPlugins.reset();
            // Restarts the server stopped above so later tests can still reach it.
            TestWeatherServer.ensureStarted();
        }
    }

    @Test
    public void aRefreshStillRunningWhenTheScreenStopsNeverReachesIt() throws Exception {
        final TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        Application app = deviceAt("Lyon", LATITUDE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // Destroyed before any io work ran, so the fetch can only finish after the screen is
            // gone.
            main.pause().stop().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // The title never becomes the device's locality, showing the late result was not
            // applied to the destroyed screen.
            assertNotEquals("Lyon", ((Toolbar) main.get().findViewById(R.id.toolbar)).getTitle());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anUncaughtExceptionLeavesItsTraceOnTheClipboardAndReachesThePreviousHandler() throws Exception {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> reached = new ArrayList<>();
        // Installed before the activity is created, so this recorder is the handler that any
        // handler the activity installs would find as the previous one.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reached.add(e));
        try {
            Robolectric.buildActivity(MainActivity.class).create();
            final RuntimeException crash = new RuntimeException("boom");
            // Thrown on its own thread so it goes uncaught to the default handler; join makes sure
            // the handler has run before the checks.
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            thread.join();

            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Application.CLIPBOARD_SERVICE);
            assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("java.lang.RuntimeException: boom"));
            assertEquals(Collections.singletonList(crash), reached);
        } finally {
            // Restores the process-wide handler even if an assertion failed.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
