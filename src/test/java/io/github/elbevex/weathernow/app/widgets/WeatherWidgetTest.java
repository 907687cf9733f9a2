/*
 * Checks the home-screen widgets against weather fetched from a local server and written into the
 * shared cache. cacheWeatherOf plays the update job's part: it fetches the weather and caches it.
 * The tests then create widgets through Robolectric's widget manager and compare the shown text
 * with PlaceViewModel's formatting. The clock widget also schedules an alarm on each minute
 * boundary; its tick redraws the widget, and removing the last clock widget cancels it.
 */
package io.github.elbevex.weathernow.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.architechture.presenters.WeatherHelper;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    /**
     * The order matters: indexes 2 and 3 are the daily and hourly forecast widgets checked for
     * forecast rows.
     */
    private static final List<Class<? extends WeatherWidget>> KINDS = Arrays.asList(HorizontalWeatherWidget.class,
            WeatherClockWidget.class, DailyForecastWidget.class, HourlyForecastWidget.class);

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    @BeforeClass
    public static void startServer() throws IOException {
        TestWeatherServer.ensureStarted();
    }

    /** Fetches the weather of a place from the stand-in server and caches it, as the update job does. */
    static WeatherObject cacheWeatherOf(Location location) throws IOException {
        // Fetches through the application's own weather provider.
        WeatherObject weather = DaggerHelper.getApplicationComponent().weatherProvider().newWeatherRequest(location).result();
        HorizontalWeatherWidget widget = new HorizontalWeatherWidget();
        // A widget instance is initialised only to reach its cache; the cache is what every widget
        // later reads.
        widget.init(RuntimeEnvironment.getApplication());
        widget.cache.cacheCurrentWeather(weather);
        return weather;
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private void assertShows(WeatherObject weather, int widgetId) {
        // Reads the views last drawn for that widget id.
        View widget = shadowOf(manager).getViewFor(widgetId);
        PlaceViewModel model = new PlaceViewModel(context);
        model.setWeatherObject(weather);
        // The expected text comes from PlaceViewModel's formatting of the same weather.
        assertEquals(weather.location().name(), text(widget, R.id.location_name));
        assertEquals(model.getCurrentTemperature(), text(widget, R.id.current_temperature));
        assertEquals(model.getMinTemperature(), text(widget, R.id.temperature_min));
        assertEquals(model.getMaxTemperature(), text(widget, R.id.temperature_max));
    }

    @Test
    public void eachWidgetIsDrawnFromTheCachedWeatherAndRedrawnWhenTheWeatherChanges() throws IOException {
        WeatherObject weather = cacheWeatherOf(Location.create("a", "Springfield", 39.8, -89.6));
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int[] ids = new int[KINDS.size()];
        for (int i = 0; i < ids.length; i++) {
            // Creating a widget draws it at once, from whatever is already cached.
            ids[i] = widgets.createWidget(KINDS.get(i), R.layout.widget_4by2);
            assertShows(weather, ids[i]);
        }
        // The daily and hourly forecast widgets add four forecast items below the current weather.
        for (int i = 2; i < 4; i++) {
            assertEquals(4, ((ViewGroup) widgets.getViewFor(ids[i]).findViewById(R.id.forecast_container)).getChildCount());
        }

        // The update job caches the new weather, then tells the widgets.
        WeatherObject changed = cacheWeatherOf(Location.create("b", "Shelbyville", -33.9, 151.2));
        // The broadcast only reaches the widgets once the main looper is idled.
        WeatherHelper.broadcastWeatherChange(context, changed);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            assertShows(changed, id);
        }
    }

    @Test
    public void theClockTickRedrawsTheClockWidgetUntilTheLastOneIsRemoved() throws Exception {
        cacheWeatherOf(Location.create("a", "Springfield", 39.8, -89.6));
        ShadowAppWidgetManager widgets = shadowOf(manager);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long before = System.currentTimeMillis();
        // The time is recorded before creation, so the widget's clock can be checked against
        // either minute.
        int id = widgets.createWidget(WeatherClockWidget.class, R.layout.weather_clock_widget);
        int horizontal = widgets.createWidget(HorizontalWeatherWidget.class, R.layout.widget_4by2);
        assertShowsTimeSince(before, widgets.getViewFor(id));

        // Removing the last horizontal widget leaves the tick to the clock widget.
        remove(horizontal, new HorizontalWeatherWidget());

        // The widget asks for a tick at the start of the next minute; the tick draws the cached weather.
        ShadowAlarmManager.ScheduledAlarm tick = shadowOf(alarms).peekNextScheduledAlarm();
        // The tick falls exactly on a minute boundary, after the widgets were created.
        assertEquals(0, tick.getTriggerAtMs() % 60000);
        assertTrue(tick.getTriggerAtMs() > before);
        WeatherObject later = cacheWeatherOf(Location.create("b", "Shelbyville", -33.9, 151.2));
        before = System.currentTimeMillis();
        // Fires the alarm's pending intent, as the alarm manager would.
        tick.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsTimeSince(before, widgets.getViewFor(id));
        assertShows(later, id);

        // Removing the last clock widget disables its provider, which cancels the tick.
        remove(id, new WeatherClockWidget());
        // No alarm is left once the clock widget's provider is disabled.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    /** As the launcher removes a widget: its id goes, then its provider hears that it was the last of its kind. */
    private void remove(int id, WeatherWidget kind) {
        // Removes the id from the shadow widget manager's private map by reflection, so the widget
        // is gone before the provider hears of it.
        ReflectionHelpers.<Map<Integer, ?>>getField(shadowOf(manager), "widgetInfos").remove(id);
        // A new provider instance receives the disabled broadcast, just as the system would
        // deliver it to a provider.
        kind.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }

    private static void assertShowsTimeSince(long before, View widget) {
        String shown = text(widget, R.id.time);
        DateTimeFormatter format = DateTimeFormat.forPattern("hh:mm");
        // The minute may roll over during the test, so the shown 12-hour time may match either the
        // start or now; the shown text is the failure message.
        assertTrue(shown, shown.equals(format.print(before)) || shown.equals(format.print(System.currentTimeMillis())));
    }
}
