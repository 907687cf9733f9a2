/*
 * Exercises PlacesActivity under Robolectric against the test weather server. It covers listing
 * the device location and saved places with their weather, adding places from search results,
 * deleting one, and handing a pick back to MainActivity. It also covers a missing device fix,
 * releasing the Realm instance on stop, and a row rebound while an older request is still pending.
 * Saved places are written straight into Realm as UserPlace rows. grantLocation gives every test
 * the location permission and an enabled GPS provider, but only the first test sets a fix.
 * awaitRows polls until the list shows exactly the expected names, each with a temperature.
 */
package io.github.elbevex.weathernow.app.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.users.UserPlace;
import io.github.elbevex.weathernow.view.holders.PlaceViewHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlacesActivityTest {
    /**
     * Set before each test; the first test uses it to give the device a fix.
     */
    private LocationManager locationManager;

    @BeforeClass
    public static void startServer() throws Exception {
        TestWeatherServer.ensureStarted();
    }

    @Before
    public void grantLocation() {
        // Runs before every test; no last-known fix is set here, so a test without its own fix
        // runs with none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The list's rows, once they are the named places in this order, each with a temperature. */
    private static List<View> awaitRows(Activity activity, String... names) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.places_list_view);
        List<String> shown = new ArrayList<>();
        // Each round advances the main looper 20 ms, reads the laid-out rows and retries for up to
        // 60 s of wall-clock time. The last names seen go into the failure message.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            shown.clear();
            List<View> rows = new ArrayList<>();
            boolean temperatures = true;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                rows.add(row);
                shown.add(((TextView) row.findViewById(R.id.location_name)).getText().toString());
                // Every row must show a number, optionally negative, followed by a degree sign,
                // such as "-3°C" or "12°"; one row without it keeps the loop going.
                temperatures &= ((TextView) row.findViewById(R.id.temperature)).getText().toString().matches("-?\\d+°.*");
            }
            // Names must match exactly and in order. With no names given, an empty list matches at
            // once.
            if (temperatures && shown.equals(Arrays.asList(names))) {
                return rows;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("rows " + shown + ", expected " + Arrays.asList(names));
    }

    /** Stores the place as the places screen keeps the ones the user added. */
    private static void savePlace(final Location location) {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The location's id becomes the row's primary key.
                UserPlace place = realm.createObject(UserPlace.class, location.id());
                place.setName(location.name());
                place.setLatitude(location.latitude());
                place.setLongitude(location.longitude());
            }
        });
    }

    /** What the place search hands back for a picked place. */
    private static Intent searchResult(String id, String name, double latitude, double longitude) {
        // The id, name and coordinates go under the PlaceAutocomplete extra keys.
        return new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, id)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_NAME, name)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LATITUDE, latitude)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LONGITUDE, longitude);
    }

    @Test
    public void listsHereAndAddedPlacesWithTheirWeatherDeletesOneAndThePickedOneIsShownOnTheMainScreen() throws Exception {
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        fix.setTime(1000);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The main screen opens the places from its drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.action_places, 0);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The main screen must open the places with the request code for selecting a user place.
        assertEquals(RequestCodes.REQUEST_SELECT_USER_PLACE, opened.requestCode);
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class, opened.intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Before any place is added, only the device location is listed.
        awaitRows(activity, "Current location");

        // Each FAB click starts a place search for a result, which the test answers at once with
        // RESULT_OK and a prepared place.
        for (Intent result : new Intent[] {searchResult("p-paris", "Paris", 48.86, 2.35), searchResult("p-berlin", "Berlin", 52.52, 13.40)}) {
            activity.findViewById(R.id.fab).performClick();
            Intent search = shadow.getNextStartedActivityForResult().intent;
            assertEquals(PlaceAutocomplete.ACTION_SEARCH, search.getAction());
            shadow.receiveResult(search, Activity.RESULT_OK, result);
        }
        // Berlin is expected ahead of Paris although Paris was added first.
        List<View> rows = awaitRows(activity, "Current location", "Berlin", "Paris");

        // Row 1 is Berlin, so after deletion only the device location and Paris remain.
        rows.get(1).findViewById(R.id.delete).performClick();
        rows = awaitRows(activity, "Current location", "Paris");

        rows.get(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The returned Location must equal the one the search supplied, id and coordinates
        // included.
        assertEquals(Location.create("p-paris", "Paris", 48.86, 2.35), shadow.getResultIntent().getParcelableExtra(Extras.KEY_LOCATION));

        shadowOf(main).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // Polls the main screen until it names the picked place or 60 s pass; the assertion below
        // then reports a timeout.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !"Paris".equals(toolbar.getTitle()); ) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Paris", toolbar.getTitle());
    }

    @Test
    public void withoutADeviceLocationTellsTheUserAndListsTheSavedPlaces() throws Exception {
        // No fix is set in this test, so the list should hold only the saved place and no "Current
        // location" row.
        savePlace(Location.create("p-rome", "Rome", 41.9, 12.5));

        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        awaitRows(activity, "Rome");
        assertEquals(activity.getString(R.string.location_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingThePlacesScreenClosesItsDatabaseInstance() throws Exception {
        ActivityController<PlacesActivity> places = Robolectric.buildActivity(PlacesActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        places.pause().stop();

        // This thread's instance is shared and counted, so the test's own close is its last one.
        Realm realm = Realm.getDefaultInstance();
        // If the stopped screen had released its instance, this close drops the count to zero and
        // the instance is closed.
        realm.close();
        try {
            // Querying a closed instance throws IllegalStateException; reaching fail means another
            // holder still kept it open.
            realm.where(UserPlace.class);
            fail("the places screen still holds the instance");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aRowBoundAgainShowsThePlaceItNamesThoughTheEarlierRequestAnswersLast() throws Exception {
        Location murmansk = Location.create("p-murmansk", "Murmansk", 68.97, 33.08);
        savePlace(murmansk);
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class).setup().get();
        View row = awaitRows(activity, "Murmansk").get(0);
        // The holder is driven directly so the test can rebind the same row twice without
        // scrolling.
        PlaceViewHolder holder = (PlaceViewHolder) ((RecyclerView) activity.findViewById(R.id.places_list_view)).getChildViewHolder(row);

        // Each request runs when the test triggers its own scheduler. Murmansk and Nairobi lie on
        // nearly one meridian, so the server always gives them weather at least 5 °C apart.
        final List<TestScheduler> requests = new ArrayList<>();
        // Each request for the io scheduler gets a fresh TestScheduler, kept in request order:
        // index 0 for Murmansk's fetch, index 1 for Nairobi's.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> {
            TestScheduler request = new TestScheduler();
            requests.add(request);
            return request;
        });
        Location nairobi = Location.create("p-nairobi", "Nairobi", -1.29, 36.82);
        try {
            holder.setLocation(murmansk);
            holder.setLocation(nairobi);
            // The newer request answers first and the older one last, which is the order a row
            // must ignore.
            requests.get(1).triggerActions();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            requests.get(0).triggerActions();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            RxJavaPlugins.reset();
        }

        // The row keeps the name of its latest binding.
        assertEquals("Nairobi", ((TextView) row.findViewById(R.id.location_name)).getText().toString());
        // The server's weather moves with the clock, so a later fetch may round a degree apart.
        double temperature = DaggerHelper.getApplicationComponent().weatherProvider().newWeatherSummaryRequest(nairobi)
                .result().current().data().currentTemperature();
        String shown = ((TextView) row.findViewById(R.id.temperature)).getText().toString();
        // Trailing non-digits are stripped, so "24°C" becomes 24 and "-3°" becomes -3. One degree
        // of tolerance allows for the later fetch. Murmansk's weather differs by at least 5 °C, so
        // showing it would fail.
        assertEquals(Math.round(temperature), Integer.parseInt(shown.replaceAll("\\D+$", "")), 1);
    }
}
