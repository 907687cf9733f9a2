/*
 * Checks the weather map screen under Robolectric. mapOf waits for the map fragment's asynchronous
 * map, and the tests then read the tile overlay and camera position it ends up with. One test
 * follows a layer picked in the tiles dialog through to the overlay's tile address. The other
 * shows that the camera is centred on the device only after a location lookup has run, and only in
 * an activity built after that lookup.
 */
package io.github.elbevex.weathernow.app.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.github.elbevex.weathernow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeatherMapActivityTest {

    private static GoogleMap mapOf(WeatherMapActivity activity) {
        // A one-slot array, because the anonymous callback can only write through an effectively
        // final local. It stays null if the callback never runs.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // getMapAsync delivers its callback through the main looper, so idling the looper here is
        // what fills map[0] before the return.
        shadowOf(getMainLooper()).idle();
        return map[0];
    }

    /** The URL of tile x 4, y 2 at zoom 3 from the map's only overlay. */
    private static String onlyOverlayTileUrl(GoogleMap map) {
        // Exactly one overlay is expected, so picking a layer must replace the old overlay rather
        // than add a second one.
        assertEquals(1, map.getTileOverlays().size());
        return map.getTileOverlays().get(0).getOptions().getTileProvider().getTileUrl(4, 2, 3).toString();
    }

    @Test
    public void opensOnTemperatureAndSwitchesToThePickedLayer() {
        WeatherMapActivity activity = Robolectric.buildActivity(WeatherMapActivity.class).setup().get();
        GoogleMap map = mapOf(activity);
        // Tile x 4, y 2 at zoom 3 appears in the path as 3/4/2 (zoom, then x, then y), and
        // temperature is the layer the screen opens on.
        assertEquals("http://tile.veldaren.org/map/temp/3/4/2.png?appid=YOUR_OPENWEATHERMAP_API_KEY", onlyOverlayTileUrl(map));

        activity.findViewById(R.id.tiles).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Precipitation", dialog.getListView().getItemAtPosition(1));
        // Position 1 is the entry just checked to read "Precipitation"; the click must swap the
        // same overlay read above.
        dialog.getListView().performItemClick(null, 1, 1);

        assertEquals("http://tile.veldaren.org/map/precipitation/3/4/2.png?appid=YOUR_OPENWEATHERMAP_API_KEY", onlyOverlayTileUrl(map));
    }

    @Test
    public void centresOnTheLastKnownLocation() throws Exception {
        // The permission and the GPS last-known fix must both be in place before either activity
        // is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        fix.setTime(1000);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // No location known yet: the camera stays where the map starts. A lookup makes one known.
        WeatherMapActivity first = Robolectric.buildActivity(WeatherMapActivity.class).setup().get();
        // The delta is 0, so the first activity's camera target must be exactly latitude 0.
        assertEquals(0, mapOf(first).getCameraPosition().target.latitude, 0);
        first.locationProvider.getCurrentLocation();

        // A fresh activity built after the lookup must centre on the fix, at 59.91 and 10.75.
        LatLng target = mapOf(Robolectric.buildActivity(WeatherMapActivity.class).setup().get()).getCameraPosition().target;
        assertEquals(59.91, target.latitude, 0);
        assertEquals(10.75, target.longitude, 0);
    }
}
