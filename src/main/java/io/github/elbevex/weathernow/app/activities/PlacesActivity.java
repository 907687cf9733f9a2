package io.github.elbevex.weathernow.app.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.app.Intents;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.dagger2.components.PlacesActivityComponent;
import io.github.elbevex.weathernow.databinding.ActivityPlacesBinding;
import io.github.elbevex.weathernow.users.UserPlace;
import io.github.elbevex.weathernow.view.holders.PlaceViewHolder;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The device's location and the saved places, each with its weather. A tapped place is handed back
 * to the caller; the button adds a place from the place search.
 */
public class PlacesActivity extends BaseActivity {

    @Inject PlacesActivityPresenter presenter;

    private PlacesActivityComponent activityComponent;
    private ActivityPlacesBinding binding;
    private PlacesAdapter adapter = new PlacesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_places);
        setSupportActionBar(binding.toolbar);

        // The component must be set before injection: the presenter injects itself through it.
        activityComponent = DaggerHelper.newPlacesActivityComponent(this);
        activityComponent.inject(this);

        binding.content.placesListView.setLayoutManager(new LinearLayoutManager(this));
        binding.content.placesListView.setAdapter(adapter);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPlace();
            }
        });
    }

    @Override protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    private void searchPlace() {
        try {
            startActivityForResult(Intents.newPlaceAutoCompleteOverlayIntent(this), RequestCodes.REQUEST_SEARCH_PLACE);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCodes.REQUEST_SEARCH_PLACE && resultCode == RESULT_OK) {
            final Place place = PlaceAutocomplete.getPlace(this, data);
            // The commit updates the presenter's results, which lists the place.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // A place picked again is updated rather than stored twice under its key.
                    UserPlace userPlace = realm.where(UserPlace.class).equalTo("id", place.getId()).findFirst();
                    if (userPlace == null)
                        userPlace = realm.createObject(UserPlace.class, place.getId());
                    userPlace.setName(place.getName().toString());
                    userPlace.setLatitude(place.getLatLng().latitude);
                    userPlace.setLongitude(place.getLatLng().longitude);
                }
            });
        }
    }

    public PlacesActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public void onLocationRetrieved(List<Location> locations) {
        adapter.setLocations(locations);
    }

    public void onLocationUnavailable() {
        Toast.makeText(this, R.string.location_unavailable, Toast.LENGTH_LONG).show();
    }

    /**
     * One row per location, in the order given.
     */
    private static class PlacesAdapter extends RecyclerView.Adapter<PlaceViewHolder> {
        private List<Location> locations = new ArrayList<>();

        @Override
        public int getItemCount() {
            return locations.size();
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, int position) {
            holder.setLocation(locations.get(position));
        }

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlaceViewHolder(parent);
        }

        void setLocations(List<Location> locations) {
            this.locations = new ArrayList<>(locations);
            notifyDataSetChanged();
        }
    }
}
