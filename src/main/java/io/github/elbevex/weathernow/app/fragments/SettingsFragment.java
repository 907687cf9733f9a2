/*
 * Shows the app's settings screen and reacts to changes in its shared preferences. onAttach
 * injects the services, onCreate loads the preference XML, and init then wires click listeners and
 * subscribes to the purchase streams. onStart and onStop register and remove the change listener.
 * Each changed key goes to a handler that reschedules sync, updates the notification, applies the
 * theme, or switches between GPS and a fallback location picked on the place autocomplete screen.
 * While the unlock entry is still enabled, paid choices are rolled back and a purchase of
 * "ad_free" is started.
 */
package io.github.elbevex.weathernow.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.unit.UnitSystem;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.app.Settings;
import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.compat.FragmentCompat;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.iap.IapHelper;
import io.github.elbevex.weathernow.iap.Purchase;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set just before the code itself unchecks night mode, so the next preference callback is
     * swallowed once instead of running the theme handler again.
     */
    private boolean forcedValueChange;
    @Inject
    IWeatherProvider weatherProvider;
    @Inject
    ILocationProvider locationProvider;
    @Inject
    Cache cache;
    @Inject
    IInAppPurchaseManager iInAppPurchaseManager;
    /**
     * Both subscriptions are opened in init and disposed in onDestroy.
     */
    private Disposable onNewPurchase;
    private Disposable onPurchaseListChanged;


    /**
     * Reads the unlock state from the UI: the purchases subscription disables
     * "unlock_all_features" once the user is ad-free, so a disabled entry means everything is
     * unlocked.
     */
    private boolean hasAllFeaturesEnabled() {
        return !findPreference("unlock_all_features").isEnabled();
    }

    /**
     * Needs the injected fields and the loaded preference XML, so it runs from onCreate after
     * addPreferencesFromResource.
     */
    private void init() {
        refresh();

        onNewPurchase = iInAppPurchaseManager.getOnNewPurchase().subscribe(new Consumer<Purchase>() {
            @Override
            public void accept(@NonNull Purchase purchase) throws Exception {
                // Only ad-free purchases get the thank-you dialog; other purchases arriving here
                // are ignored.
                if (IapHelper.isAdFreeUser(purchase)) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.unlock_all_features_thank_you_title)
                            .setMessage(R.string.unlock_all_features_thank_you_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    dialog.show();
                }
            }
        });
        onPurchaseListChanged = iInAppPurchaseManager.getPurchases().subscribe(new Consumer<Map<String, Purchase>>() {
            @Override
            public void accept(@NonNull Map<String, Purchase> purchaseMap) throws Exception {
                // Example: a purchase map for which isAdFreeUser is true disables the unlock
                // entry, which in turn makes hasAllFeaturesEnabled return true.
                findPreference("unlock_all_features").setEnabled(!IapHelper.isAdFreeUser(purchaseMap));
            }
        });
    }

    /**
     * refresh runs first so the fallback location entry's enabled state follows the new setting
     * before the picker may open.
     */
    private void onLocationSettingsChanged() {
        refresh();
        if (Settings.useFallbackLocation(FragmentCompat.getContext(this))) {
            setDefaultLocation();
        } else {
            // Passing null clears the stored fallback location when the fallback is turned off.
            locationProvider.setDefaultLocation(null);
        }
    }

    private void onNotificationSettingsChanged() {
        WeatherHelper.updateWeatherNotification(FragmentCompat.getContext(this), null);
    }

    private void onNotificationWidgetChanged() {
        // Any widget other than "nothing" needs the unlock; without it the choice is reset to the
        // first entry and the purchase flow starts.
        if (!Settings.getNotificationWidgetId(FragmentCompat.getContext(this)).equals("nothing") && !hasAllFeaturesEnabled()) {
            ((ListPreference) findPreference("preference_weather_notification_widget")).setValueIndex(0);
            iInAppPurchaseManager.purchaseItem((AppCompatActivity) getActivity(), "ad_free");
        }
        // The notification is refreshed in both branches, so a reset choice reaches it too.
        onNotificationSettingsChanged();
    }

    private void onSyncSettingsChanged() {
        WeatherNow2Application.getInstance().scheduleServices(true);
    }

    private void onThemeChanged() {
        // Both night mode keys land here, but only the enabled flag is checked against the unlock;
        // changing the auto option alone just reapplies the theme.
        if (getPreferenceManager().getSharedPreferences().getBoolean("preference_night_mode_enabled", false)
                && !hasAllFeaturesEnabled()) {
            // Must be set before setChecked, because unchecking writes the preference and fires
            // onSharedPreferenceChanged for this same key.
            forcedValueChange = true;
            ((SwitchPreference) findPreference("preference_night_mode_enabled")).setChecked(false);
            iInAppPurchaseManager.purchaseItem((AppCompatActivity) getActivity(), "ad_free");
        } else {
            WeatherNow2Application.getInstance().setAppTheme();
            // The local broadcast tells other components in this process that the theme changed;
            // it does not leave the app.
            LocalBroadcastManager.getInstance(FragmentCompat.getContext(this))
                    .sendBroadcast(new Intent("io.github.elbevex.weathernow.ACTION_THEME_CHANGED"));
        }
    }

    private void refresh() {
        ListPreference unitSystem = (ListPreference) findPreference("preference_unit_system");
        // Fills an unset unit choice from the current unit system: an id of "imperial" selects
        // index 0, any other id selects index 1.
        if (unitSystem.getValue() == null) {
            unitSystem.setValueIndex(UnitSystem.getUnitSystem(FragmentCompat.getContext(this)).id().equals("imperial") ? 0 : 1);
        }

        Preference unlockAllFeatures = findPreference("unlock_all_features");

        unlockAllFeatures.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                iInAppPurchaseManager.purchaseItem((AppCompatActivity) getActivity(), "ad_free");
                return true;
            }
        });

        ListPreference weatherProviderPreference = (ListPreference) findPreference("preference_weather_provider");
        weatherProviderPreference.setSummary(weatherProvider.weatherProviderInfo().name());

        Preference preference = findPreference("set_fallback_location");
        // The entry is usable only while the fallback location setting is on; its click handler
        // checks the same state again and reports the click as unhandled when disabled.
        preference.setEnabled(Settings.useFallbackLocation(FragmentCompat.getContext(this)));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (!preference.isEnabled()) {
                    return false;
                }
                setDefaultLocation();
                return true;
            }
        });
    }

    /**
     * Copies the place's id, name and coordinates into a Location and stores it as the fallback.
     */
    private void setDefaultLocation(Place place) {
        Location location = Location.create(
                place.getId(),
                place.getName().toString(),
                place.getLatLng().latitude,
                place.getLatLng().longitude);
        locationProvider.setDefaultLocation(location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4: place search started by setDefaultLocation()
        if (requestCode == RequestCodes.REQUEST_SET_DEFAULT_LOCATION) {
            // RESULT_OK carries the chosen place; any other result, such as a cancel, switches GPS
            // location back on instead of leaving the fallback without a place.
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(FragmentCompat.getContext(this), data);
                setDefaultLocation(place);
            } else {
                ((SwitchPreference) findPreference("preference_use_gps_for_location")).setChecked(true);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((SettingsActivity) activity).getActivityComponent().inject(this);
    }

    /**
     * Same injection for the Context overload; the context must also be a SettingsActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((SettingsActivity) context).getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be loaded before init, because refresh and the subscriptions look them
        // up by key.
        addPreferencesFromResource(R.xml.app_settings);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both purchase subscriptions so their callbacks no longer touch this fragment or
        // its activity.
        onNewPurchase.dispose();
        onPurchaseListChanged.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Consumes the one change caused by onThemeChanged unchecking night mode; the flag resets
        // so later changes are handled normally.
        if (forcedValueChange) {
            forcedValueChange = false;
            return;
        }
        // Keys not listed here are ignored.
        switch (key) {
            case "preference_weather_notification_enabled":
                onNotificationSettingsChanged();
                break;
            case "preference_weather_update_frequency":
            case "preference_update_weather_on_wifi_only":
            case "preference_background_sync_enabled":
                onSyncSettingsChanged();
                break;
            case "preference_weather_notification_widget":
                onNotificationWidgetChanged();
                break;
            case "preference_use_gps_for_location":
                onLocationSettingsChanged();
                break;
            case "preference_night_mode_enabled":
            case "preference_night_mode_auto":
                onThemeChanged();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening only between onStart and onStop means changes made while the fragment is
        // stopped are not handled here.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Opens the place autocomplete overlay; the chosen place comes back through onActivityResult.
     * If Play services are missing or need repair, the error is only printed and no result
     * arrives.
     */
    public void setDefaultLocation() {
        try {
            startActivityForResult(
                    Intents.newPlaceAutoCompleteOverlayIntent((AppCompatActivity) FragmentCompat.getContext(this)),
                    RequestCodes.REQUEST_SET_DEFAULT_LOCATION,
                    null);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
    }
}
