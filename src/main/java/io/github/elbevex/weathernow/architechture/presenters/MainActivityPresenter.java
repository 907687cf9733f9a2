/*
 * Drives the main weather screen: it loads weather for either a chosen location or the device
 * location and pushes the results into MainActivity as lists of cards. refresh is the hub;
 * onStart, setLocation, setDefaultLocation and a granted permission all call it, and it ends any
 * earlier request still held in the shared request field. Results come back on the main thread and
 * go to the activity's location, weather or error callbacks, each followed by a completion call.
 * Location errors may lead to a permission request, whose outcome is handled in
 * onRequestPermissionResult.
 */
package io.github.elbevex.weathernow.architechture.presenters;

import android.Manifest;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.DailyForecast;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.architechture.BasePresenter;
import io.github.elbevex.weathernow.location.LocationUnavailableException;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenter {

    /**
     * Screen this presenter updates; every result and dialog goes through it.
     */
    private MainActivity activity;
    /**
     * Location the user picked; null means follow the device location, which is also the only case
     * where weather is broadcast.
     */
    private Location location;
    /**
     * Handle to the weather request currently running, so a newer refresh or onStop can end it.
     */
    private Disposable request;

    @Inject
    ILocationProvider locationProvider;

    @Inject
    IWeatherProvider weatherProvider;

    public MainActivityPresenter(MainActivity activity) {
        this.activity = activity;
        // Injection must run here so both providers are set before onStart triggers the first
        // refresh.
        activity.getActivityComponent().inject(this);
    }

    private WeatherViewData newAirQualityCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_AIR_QUALITY,
                activity.getString(R.string.air_quality), weatherResult);
    }

    private WeatherViewData newCurrentDetailsCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_DAY_WEATHER_DETAILS,
                activity.getString(R.string.current_details), weatherResult);
    }

    private WeatherViewData newCurrentWeatherCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_CURRENT,
                activity.getString(R.string.right_now), weatherResult);
    }

    /**
     * Turns each daily forecast entry into an untitled list item, keeping the forecast order; a
     * null result gives an empty list so the section clears.
     */
    private List<WeatherViewData> newDailyForecast(@Nullable final WeatherObject weatherResult) {
        List<WeatherViewData> list;
        if (weatherResult == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            for (final DailyForecast dailyForecast : weatherResult.dailyForecast()) {
                list.add(WeatherViewData.create(
                        WeatherViewData.TYPE_DAILY_FORECAST_ITEM, null, dailyForecast));
            }
        }

        return list;
    }

    private WeatherViewData newHourlyForecastCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_HOURLY_FORECAST,
                activity.getString(R.string.hourly_forecast), weatherResult);
    }

    /**
     * Card with no title and no data; only its type and its slot in newRightNowCards matter.
     */
    private WeatherViewData newNativeAd() {
        return WeatherViewData.create(WeatherViewData.TYPE_NATIVE_AD, null, null);
    }

    private WeatherViewData newPrecipitationCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_PRECIPITATION,
                activity.getString(R.string.precipitation), weatherResult);
    }

    /**
     * Builds the top section as five cards in a fixed order: current weather, details, ad, wind,
     * precipitation. A null result yields an empty list.
     */
    private List<WeatherViewData> newRightNowCards(@Nullable final WeatherObject weatherResult) {
        List<WeatherViewData> list;
        if (weatherResult == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();

            list.add(newCurrentWeatherCard(weatherResult));
            list.add(newCurrentDetailsCard(weatherResult));
            list.add(newNativeAd());
            list.add(newWindCard(weatherResult));
            list.add(newPrecipitationCard(weatherResult));

        }


        return list;
    }


    private WeatherViewData newSunriseSunsetCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_SUNRISE_SUNSET,
                activity.getString(R.string.sunrise_sunset), weatherResult);
    }

    private WeatherViewData newWindCard(WeatherObject weatherResult) {
        return WeatherViewData.create(WeatherViewData.TYPE_WIND,
                activity.getString(R.string.wind), weatherResult);
    }

    private void onLocationChanged(Location location) {
        activity.onLocationChanged(location);
    }

    private void onLocationError(LocationUnavailableException e) {
        // Reason 0: location permission denied
        if (e.getReason() == 0) {
            requestLocationPermission();
        } else {
            // For any reason other than a denied permission, tells a switched-off location service
            // apart from other failures so the screen can show the matching message.
            if (!locationProvider.isLocationEnabled()) {
                activity.onLocationDisabled();
            } else {
                activity.onLocationError();
            }
        }
    }

    private void onRefreshComplete() {
        activity.onRefreshComplete();
    }

    private void onWeatherChanged(@Nullable WeatherObject weatherResult) {
        // Only weather for the device location is broadcast and put in the notification; weather
        // for a picked location, or a null result, is only shown.
        if (weatherResult != null && location == null) {
            WeatherHelper.broadcastWeatherChange(activity, weatherResult);
        }

        // Both lists are built first and handed over in one activity call, so the sections update
        // together; a null result gives two empty lists.
        List<WeatherViewData> rightNowList = newRightNowCards(weatherResult);
        List<WeatherViewData> dailyForecastList = newDailyForecast(weatherResult);

        activity.onWeatherChanged(rightNowList, dailyForecastList);
    }

    private void onWeatherRetrieveError(String message) {
        activity.onWeatherError(message);
    }


    /**
     * The outcome goes to the activity under REQUEST_PERMISSION; onRequestPermissionResult later
     * re-checks access rather than reading grant results.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                RequestCodes.REQUEST_PERMISSION);
    }

    /**
     * Re-checks access instead of using the grant results, so the fallback location setting counts
     * too. If access is still missing, shows one of two dialogs depending on whether Android would
     * still show the permission prompt.
     */
    public void onRequestPermissionResult() {
        if (WeatherHelper.canAccessLocation()) {
            refresh();
        } else {
            // True when the user denied before without choosing never ask again, so prompting
            // again is still possible.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show explanation for required permission.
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
                                activity.setDefaultLocation();
                            }
                        })
                        .setNeutralButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activity.finish();
                            }
                        })
                        .create();
                // Not cancelable, so the user must choose between granting, a default location or
                // exiting.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // Display message if the user denied the permission and checked don't ask again.
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.location_not_granted_title)
                        .setMessage(R.string.location_not_granted)
                        .setNegativeButton(R.string.change_location_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activity.startActivity(Intents.newAppSettingsActivity(activity));
                            }
                        })
                        .setPositiveButton(R.string.select_default_location, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activity.setDefaultLocation();
                            }
                        })
                        .setNeutralButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                activity.finish();
                            }
                        })
                        .create();
                // Same three choices, except the first button opens the app's settings page
                // instead of prompting.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the screen becomes visible, weather is loaded again.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the request in flight; onStart refreshes again.
        if (request != null) {
            request.dispose();
        }
    }

    //Call this in onStart Lifecycle or select preset location
    public void refresh() {
        // Ends the request still in flight, so the screen shows what was asked for last.
        if (request != null) {
            request.dispose();
        }
        // Runs the location lookup and weather call on the io scheduler and delivers results on
        // the main thread, where the activity's views may be touched.
        WeatherHelper.getWeather(location, locationProvider, weatherProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WeatherRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored as soon as the subscription starts, so the next refresh or onStop
                        // can dispose it.
                        request = d;
                    }

                    @Override
                    public void onSuccess(WeatherRequest weatherRequest) {
                        // A request can complete yet report failure; its message is passed to the
                        // screen unchanged.
                        if (weatherRequest.isSuccess()) {
                            onLocationChanged(weatherRequest.location());
                            onWeatherChanged(weatherRequest.result());
                        } else {
                            onWeatherRetrieveError(weatherRequest.message());
                        }
                        // Called in both success branches and in onError, so the activity hears of
                        // completion after every delivered result or error.
                        onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Location failures get their own handling, possibly a permission prompt;
                        // any other error shows a generic message.
                        if (e instanceof LocationUnavailableException) {
                            onLocationError((LocationUnavailableException) e);
                        } else {
                            onWeatherRetrieveError(activity.getString(R.string.error_unknown));
                        }
                        onRefreshComplete();
                    }
                });
    }

    /**
     * Saves the location through the provider, then reloads; the picked location field is left
     * unchanged.
     */
    public void setDefaultLocation(Location location) {
        //Save default location
        locationProvider.setDefaultLocation(location);
        refresh();
    }

    public void setLocation(Location location) {
        // Clear the displayed location and weather before loading the new location
        onLocationChanged(Location.create("", "", 0.0, 0.0));
        // A null result makes both card lists empty, clearing the screen while the new location
        // loads.
        onWeatherChanged(null);

        // Set before refresh because getWeather reads it when subscribed; passing null switches
        // back to the device location.
        this.location = location;
        refresh();
    }
}
