/*
 * Drives the settings screen and checks what each setting does elsewhere in the app. That includes
 * the units on the main screen, the update jobs' schedule, paid options that revert and start the
 * purchase flow, and a picked place used when GPS is off. mainScreen gives the device a location
 * fix and waits for the first weather to appear. openSettings opens settings through the main
 * screen's drawer, and idleUntil polls the main looper until a condition holds. Expected
 * temperatures come from the last weather broadcast, in °F.
 */
package io.github.elbevex.weathernow.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.iab3.PaidPurchases;
import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.app.activities.MainActivity;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test runs with a 2000dp-tall screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The main screen fetches weather from the local server, so it must be running first.
        TestWeatherServer.ensureStarted();
    }

    private static ActivityController<MainActivity> mainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        fix.setTime(1000);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity loads weather asynchronously, so the test waits until both the temperature
        // and the unit fields have text.
        idleUntil(() -> !text(main.get(), R.id.current_temperature).isEmpty() && !text(main.get(), R.id.unit).isEmpty());
        return main;
    }

    /** The settings screen as the main screen's drawer opens it. */
    private static SettingsActivity openSettings(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // The drawer action only starts an intent, so the activity is built from that started
        // intent.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static PreferenceFragment fragment(SettingsActivity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_container);
    }

    private static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Polls for up to 60 s, sleeping 10 ms and idling the main looper between checks so posted
        // work can run.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !condition.call(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final call makes a timeout fail the test, not pass silently.
        assertTrue(condition.call());
    }

    /** The text of a laid-out view, empty while there is none. */
    private static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // A view that is not laid out yet gives "" instead of throwing, so idleUntil can poll
        // before layout.
        return view == null ? "" : view.getText().toString();
    }

    /** The current temperature the main screen got last, in °F, as the app broadcasts it. */
    private static double fahrenheit() {
        WeatherObject weather = null;
        // The last weather-changed broadcast wins. If there is none, weather stays null and the
        // read below throws.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intents.ACTION_WEATHER_CHANGED.equals(intent.getAction())) {
                weather = intent.getParcelableExtra("KEY_WEATHER_OBJECT");
            }
        }
        return weather.current().data().currentTemperature();
    }

    @Test
    public void metricUnitsReachTheMainScreenAndSyncSettingsRescheduleTheJobs() throws Exception {
        ActivityController<MainActivity> main = mainScreen();
        // Imperial is the default: the rounded °F value with "°", and wind in mph.
        assertEquals(Math.round(fahrenheit()) + "°", text(main.get(), R.id.current_temperature));
        assertEquals("mph", text(main.get(), R.id.unit));

        // The main screen is paused and stopped, as when another activity covers it.
        main.pause().stop();
        SettingsActivity settings = openSettings(main.get());
        ListPreference units = (ListPreference) fragment(settings).findPreference("preference_unit_system");
        assertEquals("imperial", units.getValue());
        // Switches to metric; the main screen is only checked after it resumes.
        units.setValue("metric");

        String periodic = "WeatherUpdateService_periodic";
        assertEquals(910, GooglePlayDriver.getScheduledJobs(settings).get(periodic).getTrigger().getWindowEnd());
        ((ListPreference) fragment(settings).findPreference("preference_weather_update_frequency")).setValue("3600");
        // Choosing 3600 moves the periodic job's window end from 910 to 3610.
        assertEquals(3610, GooglePlayDriver.getScheduledJobs(settings).get(periodic).getTrigger().getWindowEnd());
        ((SwitchPreference) fragment(settings).findPreference("preference_background_sync_enabled")).setChecked(false);
        // Turning background sync off removes the periodic job but keeps the one-shot reboot job.
        assertFalse(GooglePlayDriver.getScheduledJobs(settings).containsKey(periodic));
        assertTrue(GooglePlayDriver.getScheduledJobs(settings).containsKey("WeatherUpdateService_reboot"));

        settings.finish();
        main.restart().resume();
        // After resuming, the main screen must show km/h and the same reading in °C, rounded; for
        // example, 68 °F gives (68 − 32) × 5 / 9 = 20°.
        idleUntil(() -> "km/h".equals(text(main.get(), R.id.unit))
                && (Math.round((fahrenheit() - 32) * 5 / 9) + "°").equals(text(main.get(), R.id.current_temperature)));
    }

    @Test
    public void paidOptionsRevertAndStartThePurchaseFlowUntilTheAdFreePurchase() throws Exception {
        ActivityController<MainActivity> main = mainScreen();
        SettingsActivity settings = openSettings(main.get());
        ShadowActivity shadow = shadowOf(settings);
        SwitchPreference nightMode = (SwitchPreference) fragment(settings).findPreference("preference_night_mode_enabled");

        // Without the purchase, the switch flips back and the app's night mode stays off.
        nightMode.setChecked(true);
        assertFalse(nightMode.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Turning the option on starts the purchase activity for a result under
        // REQUEST_PURCHASE_ITEM.
        ShadowActivity.IntentForResult purchase = shadow.getNextStartedActivityForResult();
        assertEquals(InAppBillingManager.ACTION_PURCHASE, purchase.intent.getAction());
        assertEquals(RequestCodes.REQUEST_PURCHASE_ITEM, purchase.requestCode);

        ListPreference widget = (ListPreference) fragment(settings).findPreference("preference_weather_notification_widget");
        widget.setValue("daily_forecast");
        // A paid widget choice is also put back, to "nothing", and starts the purchase flow again.
        assertEquals("nothing", widget.getValue());
        assertEquals(RequestCodes.REQUEST_PURCHASE_ITEM, shadow.getNextStartedActivityForResult().requestCode);

        // Whatever the store screen answers, the stand-in completes no purchase.
        shadow.receiveResult(purchase.intent, Activity.RESULT_OK, new Intent());
        // The unlock entry stays enabled while nothing has been bought.
        assertTrue(fragment(settings).findPreference("unlock_all_features").isEnabled());
        nightMode.setChecked(true);
        assertFalse(nightMode.isChecked());

        // Once "ad_free" is completed, the unlock entry is disabled and a dialog is shown.
        PaidPurchases.complete("ad_free");
        assertFalse(fragment(settings).findPreference("unlock_all_features").isEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainActivity before = main.get();
        nightMode.setChecked(true);
        assertTrue(nightMode.isChecked());
        // Night mode now sticks and switches the app's default night mode to yes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The theme-changed broadcast makes the main screen start again in the new theme.
        idleUntil(() -> main.get() != before);
        // The main screen has been recreated, so the controller holds a new instance.
        assertNotSame(before, main.get());
    }

    @Test
    public void withGpsOffThePickedPlaceIsStoredAndTheMainScreenUsesIt() throws Exception {
        // Settings is built directly, and this test grants no location permission.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        SwitchPreference gps = (SwitchPreference) fragment(settings).findPreference("preference_use_gps_for_location");

        // Without a picked place GPS stays on.
        gps.setChecked(false);
        // Turning GPS off first starts a place search.
        ShadowActivity.IntentForResult search = shadow.getNextStartedActivityForResult();
        assertEquals(PlaceAutocomplete.ACTION_SEARCH, search.intent.getAction());
        shadow.receiveResult(search.intent, Activity.RESULT_CANCELED, null);
        // A cancelled search leaves no place, so the switch is put back on.
        assertTrue(gps.isChecked());

        gps.setChecked(false);
        // The fallback-location entry is enabled once GPS is switched off, before any place is
        // returned.
        assertTrue(fragment(settings).findPreference("set_fallback_location").isEnabled());
        search = shadow.getNextStartedActivityForResult();
        assertEquals(RequestCodes.REQUEST_SET_DEFAULT_LOCATION, search.requestCode);
        // The place id, name and coordinates come back in the result extras, and the settings
        // screen stores them.
        shadow.receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, "lyon")
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_NAME, "Lyon")
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LATITUDE, 45.76)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LONGITUDE, 4.84));
        settings.finish();

        // No device fix and no location permission: only the stored place can be shown.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar title becomes the stored place's name, and a temperature is shown for it.
        idleUntil(() -> "Lyon".equals(((Toolbar) main.findViewById(R.id.toolbar)).getTitle())
                && !text(main, R.id.current_temperature).isEmpty());
    }
}
