package io.github.elbevex.weathernow.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.v7.app.AppCompatDelegate;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.iab3.PaidPurchases;
import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.RequestCodes;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static PreferenceFragment fragment(SettingsActivity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void syncSettingsRescheduleAndCancelThePeriodicJob() {
        SettingsActivity activity = settings();
        String periodic = "WeatherUpdateService_periodic";
        assertEquals(910, GooglePlayDriver.getScheduledJobs(activity).get(periodic).getTrigger().getWindowEnd());

        ((ListPreference) fragment(activity).findPreference("preference_weather_update_frequency")).setValue("3600");
        assertEquals(3610, GooglePlayDriver.getScheduledJobs(activity).get(periodic).getTrigger().getWindowEnd());

        ((SwitchPreference) fragment(activity).findPreference("preference_background_sync_enabled")).setChecked(false);
        Map<String, Job> jobs = GooglePlayDriver.getScheduledJobs(activity);
        assertFalse(jobs.containsKey(periodic));
        assertTrue(jobs.containsKey("WeatherUpdateService_reboot"));
    }

    @Test
    public void nightModeIsLockedUntilThePaidPurchase() {
        SettingsActivity activity = settings();
        ShadowActivity shadow = shadowOf(activity);
        SwitchPreference nightMode = (SwitchPreference) fragment(activity).findPreference("preference_night_mode_enabled");

        nightMode.setChecked(true);
        assertFalse(nightMode.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        ShadowActivity.IntentForResult purchase = shadow.getNextStartedActivityForResult();
        assertEquals(InAppBillingManager.ACTION_PURCHASE, purchase.intent.getAction());
        assertEquals(RequestCodes.REQUEST_PURCHASE_ITEM, purchase.requestCode);

        // Whatever the store screen answers, the stand-in completes no purchase.
        shadow.receiveResult(purchase.intent, Activity.RESULT_OK, new Intent());
        assertTrue(fragment(activity).findPreference("unlock_all_features").isEnabled());
        nightMode.setChecked(true);
        assertFalse(nightMode.isChecked());

        PaidPurchases.complete("ad_free");
        assertFalse(fragment(activity).findPreference("unlock_all_features").isEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        nightMode.setChecked(true);
        assertTrue(nightMode.isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
