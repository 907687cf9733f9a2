/*
 * Checks that a fully populated WeatherObject comes back equal after two round trips: JSON through
 * a Gson set up with the app's adapter factory, and an Android Parcel under Robolectric. The
 * forecast helper fills every WeatherData field. weatherObject nests those forecasts into a
 * current reading, two days and an hourly list, so the comparison also covers nested lists and an
 * empty one.
 */
package io.github.elbevex.weathernow.api.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.elbevex.weathernow.gson.MyAdapterFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherObjectTest {

    /**
     * Min and max are derived from the temperature with fractional offsets. For example, 50.1
     * gives 47.6 and 53.35, so a round trip that rounded or truncated doubles would not compare
     * equal.
     */
    private static Forecast forecast(long time, double temperature) {
        return Forecast.create(time, "light rain", WeatherData.builder()
                .setWeatherIcon(7).setCurrentTemperature(temperature).setMinTemperature(temperature - 2.5)
                .setMaxTemperature(temperature + 3.25).setFeelsLike(0).setDewPoint(0).setHumidity(81)
                .setChanceOfPrecipitation(0.4).setPrecipitationVolume(0.0393701).setVisibility(6.2137)
                .setPressure(29.9).setWindSpeed(12.3).setWindDegree(200).setWindDescription(3)
                .setWindDirection(9).build());
    }

    private static WeatherObject weatherObject() {
        // The times are milliseconds: 1 h and 4 h here, and 12 h and 36 h for the days below. The
        // same hours list sits both in the first day and in the hourly forecast. The second day
        // gets an empty list, so the empty case goes through both round trips too.
        List<Forecast> hours = Arrays.asList(forecast(3600000L, 50.1), forecast(14400000L, 48.7));
        return WeatherObject.builder()
                .setProvider(WeatherProviderInfo.create("openweathermap", "OpenWeatherMap", "http://veldaren.org/"))
                .setLocation(Location.create(Location.CURRENT_LOCATION_ID, "Here", -33.9, 151.2))
                .setCurrent(forecast(0, 51.2))
                .setDailyForecast(Arrays.asList(DailyForecast.create(forecast(43200000L, 55),  hours),
                        DailyForecast.create(forecast(129600000L, 57), Collections.<Forecast>emptyList())))
                .setHourlyForecast(hours)
                .build();
    }

    @Test
    public void weatherObjectWrittenByTheAppsGsonReadsBackEqual() {
        // Built as ApplicationModule.provideGson builds the Gson that the cache uses.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyAdapterFactory.create()).create();
        WeatherObject weather = weatherObject();

        // The object goes out to a JSON string and is parsed back as a new object, so this passes
        // only if equals compares field values across the whole nested structure.
        assertEquals(weather, gson.fromJson(gson.toJson(weather), WeatherObject.class));
    }

    @Test
    public void weatherObjectThroughAParcelReadsBackEqual() {
        WeatherObject weather = weatherObject();
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class along with the contents, which is why readParcelable
        // below needs a class loader to rebuild it.
        parcel.writeParcelable(weather, 0);
        // Writing leaves the position at the end of the data, so it must be rewound before reading
        // or the read would find nothing.
        parcel.setDataPosition(0);

        assertEquals(weather, parcel.readParcelable(WeatherObject.class.getClassLoader()));
        parcel.recycle();
    }
}
