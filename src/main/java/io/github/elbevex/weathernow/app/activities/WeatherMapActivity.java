package io.github.elbevex.weathernow.app.activities;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.databinding.ActivityWeatherMapBinding;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.map.WeatherTileProvider;

import javax.inject.Inject;

/**
 * A map with one weather layer over it, centred on the last known location; the button switches
 * the layer.
 */
public class WeatherMapActivity extends BaseActivity implements OnMapReadyCallback {

    @Inject WeatherTileProvider tileProvider;
    @Inject ILocationProvider locationProvider;

    private ActivityWeatherMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_map);
        setSupportActionBar(binding.toolbar);

        DaggerHelper.newWeatherMapActivityComponent(this).inject(this);

        binding.tiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLayer();
            }
        });

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        tileProvider.setMap(googleMap);
        tileProvider.refresh();

        Location location = locationProvider.getLastKnownLocation();
        if (location != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.latitude(), location.longitude())));
        }
    }

    /**
     * The names in R.array.map_layers are in the order of the MODE_ values, so the picked index is
     * the mode.
     */
    private void selectLayer() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.map_layer)
                .setItems(R.array.map_layers, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        tileProvider.setMode(which);
                        tileProvider.refresh();
                    }
                })
                .show();
    }
}
