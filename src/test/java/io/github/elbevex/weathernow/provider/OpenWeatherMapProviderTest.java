/*
 * Checks OpenWeatherMapProvider's conversion of raw responses into the app's weather objects. It
 * uses a client wired the way the app's modules wire it, pointed at a local server. One test
 * fetches the raw current, hourly and daily responses beside the provider's request and compares
 * them field by field. Other tests check that a summary request carries no forecasts, and use
 * parse to check icon, wind-force and compass edge cases on a single current reading.
 */
package io.github.elbevex.weathernow.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherData;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherRequest;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule_OkHttpClientFactory;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule_RetrofitFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.veldaren.OpenWeatherMapClient;
import org.veldaren.current.Current;
import org.veldaren.current.Main;
import org.veldaren.current.Weather;
import org.veldaren.current.Wind;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

/**
 * A plain Application is used, so none of the app's own startup code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenWeatherMapProviderTest {
    private static final Location LOCATION = Location.create("home", "Singapore", 1.35, 103.82);

    @BeforeClass
    public static void startServer() throws IOException {
        TestWeatherServer.ensureStarted();
    }

    /** The client as DaggerApplicationComponent and WeatherModule build it. */
    private static OpenWeatherMapClient client() {
        NetworkModule network = new NetworkModule();
        // The client is built from the module factories directly, sharing one NetworkModule
        // instance for the OkHttp client and for Retrofit.
        return new OpenWeatherMapClient("YOUR_OPENWEATHERMAP_API_KEY", NetworkModule_RetrofitFactory.create(network,
                NetworkModule_OkHttpClientFactory.create(network, RuntimeEnvironment::getApplication)).get());
    }

    /** Beaufort force for a speed in miles per hour: the count of band floors it reaches. */
    private static int beaufort(double mph) {
        // Counts the floors the speed reaches; for example, 12.99 reaches 1, 4 and 8, so it is
        // force 3, and 13 reaches one more, so it is force 4.
        int band = 0;
        for (double floor : new double[] {1, 4, 8, 13, 19, 25, 32, 39, 47, 55, 64, 73}) {
            band += mph >= floor ? 1 : 0;
        }
        return band;
    }

    private static void assertWind(double speed, double degree, WeatherData data) {
        assertEquals(speed, data.windSpeed(), 0);
        assertEquals(beaufort(speed), data.windDescription());
        // Sixteen compass points of 22.5°; for example, 348.75 / 22.5 = 15.5, which rounds to 16,
        // and 16 % 16 gives point 0.
        assertEquals(Math.round(degree / 22.5) % 16, data.windDirection());
    }

    @Test
    public void newWeatherRequestFetchesAndConvertsTheWeatherOfALocation() throws IOException {
        OpenWeatherMapClient client = client();
        OpenWeatherMapProvider provider = new OpenWeatherMapProvider(client);
        // The provider and the raw calls below read the same server, so their data should match.
        WeatherRequest request = provider.newWeatherRequest(LOCATION);
        Current current = client.getCurrent(LOCATION.latitude(), LOCATION.longitude());
        Hourly hourly = client.getHourly(LOCATION.latitude(), LOCATION.longitude());
        Daily daily = client.getDaily(LOCATION.latitude(), LOCATION.longitude());

        assertTrue(request.isSuccess());
        WeatherObject weather = request.result();
        assertEquals(LOCATION, weather.location());
        assertEquals(provider.weatherProviderInfo(), weather.provider());
        WeatherData now = weather.current().data();
        // Raw times are in seconds and the app's are in milliseconds, hence * 1000L.
        assertEquals(current.dt * 1000L, weather.current().time());
        assertEquals(current.weather.get(0).description, weather.current().description());
        assertEquals(current.main.temp, now.currentTemperature(), 0);
        // Expected values are the raw readings scaled by the same fixed factors; the 1e-9 delta
        // allows for floating-point rounding.
        assertEquals(current.main.pressure * 0.02953, now.pressure(), 1e-9);
        assertEquals(current.visibility * 0.000621371, now.visibility(), 1e-9);
        assertWind(current.wind.speed, current.wind.deg, now);

        assertEquals(7, daily.list.size());
        assertEquals(daily.list.size(), weather.dailyForecast().size());
        for (int i = 0; i < daily.list.size(); i++) {
            org.veldaren.daily.List raw = daily.list.get(i);
            Forecast day = weather.dailyForecast().get(i).day();
            assertEquals(raw.dt * 1000L, day.time());
            assertEquals(raw.temp.max, day.data().maxTemperature(), 0);
            // Rain is used when it is nonzero, otherwise snow, scaled from millimetres.
            assertEquals((raw.rain != 0 ? raw.rain : raw.snow) * 0.0393701, day.data().precipitationVolume(), 1e-9);
            assertWind(raw.speed, raw.deg, day.data());
        }

        assertEquals(40, hourly.list.size());
        assertEquals(8, weather.hourlyForecast().size());
        // The first 8 hourly entries form both the hourly forecast and day 0's hourly list.
        assertEquals(weather.hourlyForecast(), weather.dailyForecast().get(0).hourly());
        for (int i = 0; i < 8; i++) {
            org.veldaren.hourly.List raw = hourly.list.get(i);
            WeatherData data = weather.hourlyForecast().get(i).data();
            // An entry with neither rain nor snow counts as 0 millimetres.
            double millimetres = raw.rain != null ? raw.rain._3h : raw.snow != null ? raw.snow._3h : 0;
            assertEquals(millimetres * 0.0393701, data.precipitationVolume(), 1e-9);
            assertEquals(raw.main.pressure * 0.02953, data.pressure(), 1e-9);
            assertWind(raw.wind.speed, raw.wind.deg, data);
        }
        // Each later day gets the next eight entries, one apart from the day before, as far as
        // the 40 entries reach.
        for (int i = 1; i < daily.list.size(); i++) {
            List<Forecast> block = weather.dailyForecast().get(i).hourly();
            // Day i starts at entry i * 8 + 1. For example, day 1 covers entries 9 to 16, day 4
            // starts at 33 and gets 7 entries, and a start past 39 gives 0.
            assertEquals(Math.max(0, Math.min(8, 40 - (i * 8 + 1))), block.size());
            for (int j = 0; j < block.size(); j++) {
                assertEquals(hourly.list.get(i * 8 + 1 + j).dt * 1000L, block.get(j).time());
            }
        }
    }

    @Test
    public void newWeatherSummaryRequestFetchesOnlyTheCurrentWeather() throws IOException {
        WeatherRequest request = new OpenWeatherMapProvider(client()).newWeatherSummaryRequest(LOCATION);

        assertTrue(request.isSuccess());
        assertEquals(LOCATION, request.result().location());
        // A summary request carries no daily or hourly forecast.
        assertTrue(request.result().dailyForecast().isEmpty());
        assertTrue(request.result().hourlyForecast().isEmpty());
    }

    private static WeatherData parse(String icon, double speed, double degree) {
        Current current = new Current();
        // A minimal reading with one weather entry, so parseCurrent can read the icon, description
        // and wind.
        current.weather = Collections.singletonList(new Weather());
        current.weather.get(0).icon = icon;
        current.weather.get(0).description = "";
        current.main = new Main();
        current.wind = new Wind();
        current.wind.speed = speed;
        current.wind.deg = degree;
        // parseCurrent needs no network, so the provider is given a null client.
        return new OpenWeatherMapProvider(null).parseCurrent(current).data();
    }

    @Test
    public void iconCodesPickDayAndNightDrawablesAndUnknownCodesTheErrorOne() {
        assertEquals(R.drawable.ic_weather_clear, parse("01d", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_clear_night, parse("01n", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_clouds_night, parse("04n", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_rain_day, parse("09d", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_storm, parse("11n", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_snow, parse("13n", 0, 0).weatherIcon());
        assertEquals(R.drawable.ic_weather_mist, parse("50d", 0, 0).weatherIcon());
        // An unmapped icon code falls back to the error drawable.
        assertEquals(R.drawable.ic_error_black_24dp, parse("05d", 0, 0).weatherIcon());
    }

    @Test
    public void windBandsAndCompassPointsChangeAtTheirEdges() {
        // Pairs of speed and expected force on each side of a floor; for example, 0.99 gives 0 and
        // 1 gives 1.
        double[][] speedAndBand = {{0.99, 0}, {1, 1}, {3.99, 1}, {4, 2}, {12.99, 3}, {13, 4}, {72.99, 11}, {73, 12}};
        for (double[] edge : speedAndBand) {
            assertEquals((int) edge[1], parse("01d", edge[0], 0).windDescription());
        }
        // Compass edges at half a point; for example, 11.24 / 22.5 rounds to 0 and 11.25 / 22.5 =
        // 0.5 rounds up to 1, and 360 wraps back to 0.
        double[][] degreeAndPoint = {{11.24, 0}, {11.25, 1}, {348.74, 15}, {348.75, 0}, {360, 0}};
        for (double[] edge : degreeAndPoint) {
            assertEquals((int) edge[1], parse("01d", 0, edge[0]).windDirection());
        }
    }
}
