/*
 * Runs as a scheduled job that fetches the weather on an io thread, receives the result on the
 * main thread, stores it in the Cache and broadcasts the change. onStartJob starts the request and
 * the observer reports the job finished. onStopJob disposes the request kept in the shared field.
 * Injection in onCreate has to come before onStartJob reads the fields.
 */
package io.github.elbevex.weathernow.app.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class WeatherUpdateService extends JobService {

    @Inject
    Cache cache;
    @Inject
    ILocationProvider locationProvider;
    @Inject
    IWeatherProvider weatherProvider;
    /**
     * Handle of the fetch in flight, set in onSubscribe and disposed by onStopJob; it stays null
     * until a job has subscribed.
     */
    private Disposable request;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerHelper.getApplicationComponent().inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        Timber.d(job.getTag());


        WeatherHelper.getWeather(null, locationProvider, weatherProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WeatherRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        request = d;
                    }

                    @Override
                    public void onSuccess(WeatherRequest weatherRequest) {
                        onWeatherChanged(weatherRequest);

                        // false tells the dispatcher the job succeeded and needs no reschedule.
                        jobFinished(job, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);

                        // true asks the dispatcher to reschedule the job after a failed fetch.
                        jobFinished(job, true);
                    }
                });


        // true means the work goes on in the background, so the job counts as running until
        // jobFinished is called from the observer.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Ends the request in flight. false asks for no reschedule.
        if (request != null) {
            request.dispose();
        }
        return false;
    }

    /**
     * The parameter shadows the request field. The result is cached before the broadcast is sent,
     * so the cache already holds the new weather by the time the broadcast goes out.
     */
    private void onWeatherChanged(WeatherRequest request) {
        cache.cacheCurrentWeather(request.result());
        WeatherHelper.broadcastWeatherChange(this, request.result());
    }

}
