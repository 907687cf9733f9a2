/*
 * Drives the places screen by pairing the device location with the user's saved places. onStart
 * opens the default Realm and runs an asynchronous query of all saved places sorted by name; each
 * time those results load or change, a lookup runs on the io scheduler, emitting the last known
 * location when there is one and then the current location. Each emission, delivered on the main
 * thread, hands the activity a fresh list with the device location first and the saved places
 * after it. If the lookup fails, the activity is told the location is unavailable and receives
 * only the saved places. onStop detaches the listener, cancels lookups and closes the Realm.
 */
package io.github.elbevex.weathernow.view.presenters;

import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.architechture.BasePresenter;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.users.UserPlace;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PlacesActivityPresenter extends BasePresenter
{
    // Properties
    @Inject IWeatherProvider weatherProvider;
    @Inject ILocationProvider locationProvider;
    private PlacesActivity activity;
    /**
     * Fires once the asynchronous query first loads and again whenever the stored places change,
     * starting a new lookup each time; earlier lookups stay in lookups until onStop clears them.
     */
    private RealmChangeListener<RealmResults<UserPlace>> changeListener = new RealmChangeListener<RealmResults<UserPlace>>()
    {
        @Override
        public void onChange(RealmResults<UserPlace> userPlaces)
        {
            getWeatherForUserPlaces(userPlaces);
        }
    };
    private RealmResults<UserPlace> realmResults;
    private Realm realm;
    /**
     * Collects every lookup subscription so onStop can cancel them together; clear, unlike
     * dispose, leaves the container usable after the next onStart.
     */
    private CompositeDisposable lookups = new CompositeDisposable();

// Constructors
    public PlacesActivityPresenter(PlacesActivity activity)
    {
        this.activity = activity;
        // Both providers are set here, before onStart can trigger a lookup.
        activity.getActivityComponent().inject(this);
    }

// Methods
    private void getWeatherForUserPlaces(final RealmResults<UserPlace> places)
    {
        // Exceptions thrown inside subscribe are routed to onError by Observable.create, and a
        // null current location is also turned into an error by the emitter.
        Observable<Location> locationObservable = Observable.create(new ObservableOnSubscribe<Location>()
        {
            @Override
            public void subscribe(ObservableEmitter<Location> e) throws Exception
            {
                Location lastKnownLocation = locationProvider.getLastKnownLocation();
                if (lastKnownLocation != null) e.onNext(lastKnownLocation);
                e.onNext(locationProvider.getCurrentLocation());
                e.onComplete();
            }
        });
        locationObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Location>()
                {
                    @Override public void onSubscribe(Disposable d)
                    {
                        // Registering each subscription lets onStop cancel a lookup that is still
                        // running.
                        lookups.add(d);
                    }

                    // If the last known location was already emitted, this later call replaces it
                    // with a list of saved places only; with two saved places the activity
                    // receives two entries.
                    @Override public void onError(Throwable e)
                    {
                        Timber.e(e);
                        activity.onLocationUnavailable();
                        List<Location> locations = new ArrayList<Location>();
                        for (UserPlace place : places)
                        {
                            locations.add(Location.create(
                                    place.getId()
                                    , place.getName()
                                    , place.getLatitude()
                                    , place.getLongitude()));
                        }
                        activity.onLocationRetrieved(locations);
                    }

                    @Override public void onComplete()
                    {
                    }

                    // Called up to twice per lookup; with a last known location, a current
                    // location and three saved places, the activity receives two lists of four
                    // entries, the device location at index 0.
                    @Override public void onNext(Location location)
                    {
                        List<Location> locations = new ArrayList<Location>();
                        locations.add(location);
                        for (UserPlace place : places)
                        {
                            locations.add(Location.create(
                                    place.getId()
                                    , place.getName()
                                    , place.getLatitude()
                                    , place.getLongitude()));
                        }
                        activity.onLocationRetrieved(locations);
                    }
                });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        realm = Realm.getDefaultInstance();
        RealmQuery<UserPlace> realmQuery = realm.where(UserPlace.class);
        // The results load off the calling thread, so the listener's first call, and the first
        // lookup, come only once the query finishes.
        realmResults = realmQuery.findAllSortedAsync("name");
        realmResults.addChangeListener(changeListener);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Matches the registration in onStart, so repeated start and stop cycles do not stack
        // listeners, Realm instances or lookups; onStart queries again.
        realmResults.removeChangeListener(changeListener);
        // Cancelling running lookups keeps their callbacks from reaching the activity after it
        // stops.
        lookups.clear();
        // The Realm is closed last, after the listener has been detached from results that belong
        // to it.
        realm.close();
    }
}
