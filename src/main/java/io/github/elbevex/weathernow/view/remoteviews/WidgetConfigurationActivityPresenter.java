package io.github.elbevex.weathernow.view.remoteviews;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.app.widgets.WeatherWidget;
import io.github.elbevex.weathernow.app.widgets.WidgetConfiguration;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationHelper;
import io.github.elbevex.weathernow.architechture.BasePresenter;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.location.LocationUnavailableException;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Drives WidgetConfigurationActivity: edits a pending copy of one widget's configuration, shows a
 * preview of that widget drawn with it over the wallpaper, and stores it when applied.
 */
public class WidgetConfigurationActivityPresenter extends BasePresenter {

    @Inject
    Cache cache;
    @Inject
    IWeatherProvider weatherProvider;
    @Inject
    ILocationProvider locationProvider;
    @Inject
    IInAppPurchaseManager iInAppPurchaseManager;
    @Inject
    FirebaseAnalytics analytics;

    private WidgetConfigurationActivity activity;
    private int widgetId;
    private WeatherWidget widget;
    private WidgetConfiguration widgetConfiguration;
    private WeatherObject weatherObject;
    private Location location;
    private CompositeDisposable disposables = new CompositeDisposable();

    public WidgetConfigurationActivityPresenter(WidgetConfigurationActivity activity) {
        this.activity = activity;
        // The activity keeps its component before injecting itself, so the fields are set here.
        activity.getActivityComponent().inject(this);
    }

    /**
     * Draws the widget's own views with the pending configuration into the preview frame.
     */
    private void onPreviewChanged() {
        ViewGroup preview = (ViewGroup) activity.findViewById(R.id.widget_preview);
        preview.removeAllViews();
        preview.addView(widget.getView(activity, widgetId, widgetConfiguration, weatherObject).apply(activity, preview));
    }

    private void requestLocationPermission() {
        // Request code 3, as the main screen asks for it.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                RequestCodes.REQUEST_PERMISSION);
    }

    /**
     * Opens the place search; the activity hands its result to setDefaultLocation under request
     * code 4.
     */
    private void selectDefaultLocation() {
        try {
            activity.startActivityForResult(Intents.newPlaceAutoCompleteOverlayIntent(activity),
                    RequestCodes.REQUEST_SET_DEFAULT_LOCATION);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Timber.e(e);
        }
    }

    private void refresh() {
        // With no location chosen here the device location is used, which needs the permission.
        WeatherHelper.getWeather(location, locationProvider, weatherProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WeatherRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(WeatherRequest weatherRequest) {
                        if (weatherRequest.isSuccess()) {
                            weatherObject = weatherRequest.result();
                            onPreviewChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // Reason 0: location permission denied
                        if (e instanceof LocationUnavailableException && ((LocationUnavailableException) e).getReason() == 0) {
                            requestLocationPermission();
                        }
                    }
                });
    }

    /**
     * Stores the pending configuration for the widget, redraws it and closes with RESULT_OK.
     */
    public void applySettings() {
        WidgetConfigurationHelper.getWidgetConfiguration(widgetId).apply(widgetConfiguration);
        widget.updateWidget(AppWidgetManager.getInstance(activity), activity, widgetId, weatherObject);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        activity.finish();
    }

    public void onBackgroundColorChanged(int backgroundColor) {
        widgetConfiguration.setBackgroundColor(backgroundColor);
        onPreviewChanged();
    }

    public void onOpacityChanged(int opacity) {
        widgetConfiguration.setOpacity(opacity);
        onPreviewChanged();
    }

    public void onTextColorChanged(int textColor) {
        widgetConfiguration.setTextColor(textColor);
        onPreviewChanged();
    }

    /**
     * Call after the permission dialog or an unfinished place search. Without access to a location
     * the user may ask again, pick a place or leave.
     */
    public void onRequestPermissionResult() {
        if (WeatherHelper.canAccessLocation()) {
            refresh();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.location_not_granted_title)
                    .setMessage(R.string.location_not_granted_rational)
                    .setNegativeButton(R.string.grant_permission, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            requestLocationPermission();
                        }
                    })
                    .setPositiveButton(R.string.select_default_location, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            selectDefaultLocation();
                        }
                    })
                    .setNeutralButton(R.string.exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            activity.finish();
                        }
                    })
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.onWallpaperChanged(WallpaperManager.getInstance(activity).getDrawable());
        // The cached weather is shown at once; the current weather replaces it when it arrives.
        weatherObject = cache.getCachedCurrentWeather();
        onPreviewChanged();
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Saves the place as the default location and shows its weather in the preview.
     */
    public void setDefaultLocation(Place place) {
        location = Location.create(
                place.getId(),
                place.getName().toString(),
                place.getLatLng().latitude,
                place.getLatLng().longitude);
        locationProvider.setDefaultLocation(location);
        refresh();
    }

    /**
     * Starts editing the stored configuration of the widget with this id; an id with no widget
     * closes the screen.
     */
    public void setWidgetId(int widgetId) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(widgetId);
        if (info == null) {
            activity.finish();
            return;
        }
        try {
            widget = (WeatherWidget) Class.forName(info.provider.getClassName()).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        widget.init(activity);
        this.widgetId = widgetId;
        widgetConfiguration = new WidgetConfiguration(WidgetConfigurationHelper.getWidgetConfiguration(widgetId));

        // The settings screen starts from the stored values too.
        activity.getSharedPreferences("widget_" + widgetId, Context.MODE_PRIVATE).edit()
                .putInt("preference_widget_text_color", widgetConfiguration.getTextColor())
                .putInt("preference_widget_background_color", widgetConfiguration.getBackgroundColor())
                .putInt("preference_widget_opacity", widgetConfiguration.getOpacity())
                .apply();
        activity.onShowSettingsFragment(widgetId);
    }
}
