/*
 * Shows one saved place in a list and acts on it. Tapping the row returns the place to the calling
 * activity as its result and closes that activity. Tapping delete removes the stored place with
 * the same id. Each setLocation call fetches a summary forecast in the background for the row's
 * view model. The location field is shared by all three paths, and the request field holds the one
 * fetch still in flight.
 */
package io.github.elbevex.weathernow.view.holders;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.databinding.ViewPlaceBinding;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.users.UserPlace;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ViewPlaceBinding binding;
    private Location location;
    private Disposable request;

    @Inject
    IWeatherProvider weatherProvider;

    @Inject
    ILocationProvider locationProvider;

    public PlaceViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_place, parent, false));

        itemView.setOnClickListener(this);
        // Field injection must happen here, before setLocation uses weatherProvider.
        DaggerHelper.getApplicationComponent().inject(this);
        binding = ViewPlaceBinding.bind(itemView);
        binding.setViewModel(new PlaceViewModel(parent.getContext()));
        // The delete button has its own listener, so its taps do not also reach the row's onClick.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteLocation();
            }
        });
    }

    private void deleteLocation() {
        // Opens the default Realm, deletes inside one transaction, then closes the instance it
        // opened.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matches on the stored id field, and location must already have been set by
                // setLocation. If no stored place has this id, nothing is deleted.
                UserPlace place = realm.where(UserPlace.class).equalTo("id", location.id()).findFirst();
                if(place != null)
                    place.deleteFromRealm();
            }
        });
        realm.close();
    }

    @Override
    public void onClick(View view) {

        // The result carries only the chosen location under its extra key, and the row's context
        // must be an AppCompatActivity for the cast below.
        Intent intent = new Intent();

        intent.putExtra(Extras.KEY_LOCATION, this.location);

        AppCompatActivity appCompatActivity = (AppCompatActivity) itemView.getContext();
        appCompatActivity.setResult(Activity.RESULT_OK, intent);
        appCompatActivity.finish();
    }

    public void setLocation(Location location) {
        this.location = location;

        // For the current-location entry, the displayed name becomes the localized
        // current-location string while the id and coordinates stay the same; any other place is
        // shown as given. The field above keeps the unchanged location, so clicks return it.
        binding.getViewModel().setLocation(location.id().equals(Location.CURRENT_LOCATION_ID) ? Location.create(location.id(), itemView.getContext().getString(R.string.current_location), location.latitude(), location.longitude()) : location);

        // Ends the request still in flight, so the row shows the place it names.
        if (request != null) {
            request.dispose();
        }
        // The fetch runs on the io scheduler and its result is applied on the main thread. On an
        // error the row drops the weather it had, which may be another place's.
        WeatherHelper.getSummaryWeather(location, weatherProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WeatherRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next setLocation call can dispose this fetch.
                        request = d;
                    }

                    @Override
                    public void onSuccess(WeatherRequest result) {
                        // Only the current forecast of the result reaches the view model.
                        binding.getViewModel().setForecast(result.result().current());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        binding.getViewModel().setWeatherData(null);
                        binding.getViewModel().setForecast(null);
                    }
                });
    }
}
