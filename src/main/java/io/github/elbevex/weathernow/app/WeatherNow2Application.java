/*
 * Sets up the app process on start: dependency injection, night mode, logging, Joda time, Realm
 * and background weather jobs. onCreate runs these in an order that matters, since injection fills
 * the Timber tree that logging then plants. A static instance gives global access once onCreate
 * has run. scheduleServices reads the sync, frequency and Wi-Fi settings and either schedules or
 * cancels a recurring WeatherUpdateService job, then always schedules a one-off job.
 */
package io.github.elbevex.weathernow.app;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import io.github.elbevex.weathernow.app.services.WeatherUpdateService;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.dagger2.components.ApplicationComponent;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.realm.Realm;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class WeatherNow2Application extends MultiDexApplication
{
    /**
     * Null until onCreate assigns it.
     */
    private static WeatherNow2Application instance;
    private ApplicationComponent applicationComponent;
    @Inject
    Timber.Tree timberTree;
    @Inject
    IInAppPurchaseManager inAppPurchaseManager;

    public static WeatherNow2Application getInstance()
    {
        return instance;
    }

    private void setupDependencyInjection()
    {
        applicationComponent = DaggerHelper.newApplicationComponent(this);
        // Fills the injected timberTree and inAppPurchaseManager fields; both are null before this
        // call.
        applicationComponent.inject(this);
    }

    private void setupLogging()
    {
        Timber.plant(timberTree);
    }

    private void setupMultiDex()
    {
        MultiDex.install(this);
    }

    private void setupRealm()
    {
        Realm.init(this);
    }

    private void setupTimeLibrary()
    {
        JodaTimeAndroid.init(this);
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Installed here, before onCreate runs, so classes from secondary dex files can load
        // during the later setup steps.
        setupMultiDex();
    }

    public ApplicationComponent getApplicationComponent()
    {
        return applicationComponent;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;

        setupDependencyInjection();
        setAppTheme();
        setupLogging();
        setupTimeLibrary();
        setupRealm();
        // Passing false keeps any periodic job already scheduled under the same tag instead of
        // replacing it on each app start.
        scheduleServices(false);
    }

    public void scheduleServices(boolean replaceCurrent)
    {
        boolean backgroundSyncEnabled = Settings.isBackgroundSyncEnabled(this);
        int updateFrequency = Settings.getWeatherUpdateFrequency(this);
        boolean wifiOnly = Settings.getUpdateWeatherOnWifiOnly(this);

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));

        if (backgroundSyncEnabled)
        {
            Timber.d("Update on Wifi only ? %s , Update frequency: %d seconds",
                    wifiOnly, updateFrequency);

            Job periodicJob = dispatcher.newJobBuilder()
                    .setService(WeatherUpdateService.class)
                    .setTag(WeatherUpdateService.class.getSimpleName() + "_periodic")
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setTrigger(Trigger.executionWindow(10, updateFrequency + 10))
                    .setReplaceCurrent(replaceCurrent)
                    .setConstraints(wifiOnly ? Constraint.ON_UNMETERED_NETWORK : Constraint.ON_ANY_NETWORK)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .build();

            // mustSchedule throws if scheduling fails rather than returning a result code.
            dispatcher.mustSchedule(periodicJob);
        }
        else
        {
            Timber.d("Background sync disabled");

            // Cancels by the same tag string the periodic job is built with, so turning sync off
            // stops that job.
            dispatcher.cancel(WeatherUpdateService.class.getSimpleName() + "_periodic");
        }

        // Scheduled on every call whatever the sync setting: a one-off run within 10 seconds; the
        // FOREVER lifetime keeps it across reboots, and replaceCurrent false leaves a pending one
        // in place.
        Job rebootJob = dispatcher.newJobBuilder()
                .setService(WeatherUpdateService.class)
                .setTag(WeatherUpdateService.class.getSimpleName() + "_reboot")
                .setLifetime(Lifetime.FOREVER)
                .setRecurring(false)
                .setTrigger(Trigger.executionWindow(0, 10))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .build();

        dispatcher.mustSchedule(rebootJob);
    }

    public void setAppTheme()
    {
        AppCompatDelegate.setDefaultNightMode(Settings.getDefaultNightMode(this));
    }
}
