/*
 * Turns the client's current, daily and hourly response objects into the app's Forecast and
 * WeatherObject types. Subclasses supply the three fetch methods. parseCurrent, parseDaily and
 * parseHourly map each response field by field through shared helpers for the icon, wind sector,
 * wind band and unit scaling. newWeatherObject then groups the hourly entries under days. The
 * class keeps no state, so the parse methods can be called in any order.
 */
package io.github.elbevex.weathernow.provider;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.DailyForecast;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.api.data.Location;
import io.github.elbevex.weathernow.api.data.WeatherData;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.api.data.WeatherProviderInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.veldaren.current.Current;
import org.veldaren.daily.Daily;
import org.veldaren.hourly.Hourly;

abstract class BaseOpenWeatherMapProvider implements IWeatherProvider {

    /**
     * Codes ending in d or n pick day or night art where one exists, while storm, snow and mist
     * share one drawable for both; any unknown code falls back to the error drawable, and a null
     * code throws NullPointerException from the string switch.
     */
    private int getWeatherIcon(String icon) {
        int resId;
        switch (icon) {
            case "01d":
                resId = R.drawable.ic_weather_clear;
                break;
            case "02d":
                resId = R.drawable.ic_weather_few_clouds;
                break;
            case "03d":
            case "04d":
                resId = R.drawable.ic_weather_clouds;
                break;
            case "09d":
            case "10d":
                resId = R.drawable.ic_weather_rain_day;
                break;
            case "11d":
                resId = R.drawable.ic_weather_storm;
                break;
            case "13d":
                resId = R.drawable.ic_weather_snow;
                break;
            case "50d":
                resId = R.drawable.ic_weather_mist;
                break;
            case "01n":
                resId = R.drawable.ic_weather_clear_night;
                break;
            case "02n":
                resId = R.drawable.ic_weather_few_clouds_night;
                break;
            case "03n":
            case "04n":
                resId = R.drawable.ic_weather_clouds_night;
                break;
            case "09n":
            case "10n":
                resId = R.drawable.ic_weather_rain_night;
                break;
            case "11n":
                resId = R.drawable.ic_weather_storm;
                break;
            case "13n":
                resId = R.drawable.ic_weather_snow;
                break;
            case "50n":
                resId = R.drawable.ic_weather_mist;
                break;
            default:
                resId = R.drawable.ic_error_black_24dp;
        }
        return resId;
    }

    /**
     * Sorts a speed into bands 0 through 12 by fixed thresholds; 10.5 lands in 8 to 12.99 and
     * returns 3. NaN, or a value between one band's upper bound and the next band's lower bound
     * such as 3.995, passes every test and returns -1.
     */
    private int getWindDescription (double speed) {
        if (speed < 1.0) return 0;
        else if (speed >= 1.0 && speed <= 3.99) return 1;
        else if (speed >= 4.0 && speed <= 7.99) return 2;
        else if (speed >= 8.0 && speed <= 12.99) return 3;
        else if (speed >= 13.0 && speed <= 18.99) return 4;
        else if (speed >= 19.0 && speed <= 24.99) return 5;
        else if (speed >= 25.0 && speed <= 31.99) return 6;
        else if (speed >= 32.0 && speed <= 38.99) return 7;
        else if (speed >= 39.0 && speed <= 46.99) return 8;
        else if (speed >= 47.0 && speed <= 54.99) return 9;
        else if (speed >= 55.0 && speed <= 63.99) return 10;
        else if (speed >= 64.0 && speed <= 72.99) return  11;
        else if (speed >= 73.0) return 12;
        else return -1;
    }

    /**
     * Rounds the bearing to the nearest of 16 sectors, each 22.5 degrees wide; 100 gives 100/22.5
     * + 0.5 = 4.94, truncated to 4. Bearings from 348.75 up to 360 round to 16 and wrap to 0, the
     * same sector as 0 degrees.
     */
    private int getWindDirection (double degree) {
        int windDirection = (int) (degree / 22.5 + 0.5);
        return ((windDirection > 15) ? 0 : windDirection);
    }

    /**
     * Pairs each daily forecast with a block of up to eight hourly entries. Days past the end of
     * hourly get a shorter block or none.
     */
    private List<DailyForecast> newDailyForecast (List<Forecast> daily, List<Forecast> hourly) {
        List<DailyForecast> dailyForecasts = new ArrayList<>();

        for (int i = 0; i < daily.size(); i++) {
            Forecast forecast = daily.get(i);

            List<Forecast> hourlyForecasts = new ArrayList<>();

            // The first day starts at 0 and later days add one, so day 0 takes hourly 0–7, day 1
            // takes 9–16 and day 2 takes 17–24, and index 8 falls in no block.
            int startIndex = i * 8 + (i > 0 ? 1 : 0);

            // Stopping at hourly.size() means an empty hourly list gives every day an empty block
            // instead of throwing.
            for (int j = startIndex; j < startIndex + 8 && j < hourly.size(); j++) {
                hourlyForecasts.add(hourly.get(j));
            }

            dailyForecasts.add(DailyForecast.create(forecast, hourlyForecasts));
        }

        return dailyForecasts;
    }

    public abstract Current getCurrent(Location location) throws IOException;

    public abstract Daily getDaily(Location location) throws IOException;

    public abstract Hourly getHourly(Location location) throws IOException;

    protected WeatherObject newWeatherObject (Forecast current, List<Forecast> daily, List<Forecast> hourly, Location location, WeatherProviderInfo weatherProviderInfo) {
        List<DailyForecast> dailyForecasts = newDailyForecast(daily, hourly);

        // The default hourly list is the first day's block; with no daily entries, dailyForecasts
        // is empty and get(0) would throw, so an empty list is used instead.
        List<Forecast> defaultHourlyForecast = !daily.isEmpty() ? dailyForecasts.get(0).hourly() : new ArrayList<Forecast>();

        return WeatherObject.builder().setCurrent(current)
                .setDailyForecast(dailyForecasts)
                .setHourlyForecast(defaultHourlyForecast)
                .setLocation(location)
                .setProvider(weatherProviderInfo)
                .build();
    }

    Forecast parseCurrent(Current weather) {
        // Feels-like, dew point, and the chance and volume of precipitation are fixed at 0. Only
        // the first entry of weather.weather supplies the icon and description, so an empty list
        // throws IndexOutOfBoundsException. Pressure is scaled by 100 * 0.0002953 (1013 becomes
        // about 29.91), and visibility by 0.000621371 (10000 becomes about 6.21).
        WeatherData data = WeatherData.builder()
                .setWindSpeed(weather.wind.speed)
                .setWindDegree(weather.wind.deg)
                .setWeatherIcon(getWeatherIcon(weather.weather.get(0).icon))
                .setWindDirection(getWindDirection(weather.wind.deg))
                .setWindDescription(getWindDescription(weather.wind.speed))
                .setHumidity(weather.main.humidity)
                .setPressure(weather.main.pressure * 100 * 0.0002953)
                .setCurrentTemperature(weather.main.temp)
                .setMaxTemperature(weather.main.tempMax)
                .setMinTemperature(weather.main.tempMin)
                .setFeelsLike(0)
                .setDewPoint(0)
                .setVisibility(weather.visibility * 0.000621371)
                .setChanceOfPrecipitation(0)
                .setPrecipitationVolume(0).build();

        // Multiplying dt by 1000L does the product in long arithmetic; parseDaily and parseHourly
        // scale it the same way.
        return Forecast.create(weather.dt * 1000L, weather.weather.get(0).description, data);
    }

    /**
     * Produces one Forecast per entry of dailyForecast.list, in order; current temperature and
     * visibility stay 0 because only max and min are read from each day's temp.
     */
    List<Forecast> parseDaily(Daily dailyForecast) {
        List<Forecast> forecast = new ArrayList<>();

        for (org.veldaren.daily.List weather : dailyForecast.list) {
            WeatherData.Builder data = WeatherData.builder()
                    .setWindSpeed(weather.speed)
                    .setWeatherIcon(getWeatherIcon(weather.weather.get(0).icon))
                    .setWindDegree(weather.deg)
                    .setWindDirection(getWindDirection(weather.deg))
                    .setWindDescription(getWindDescription(weather.speed))
                    .setHumidity(weather.humidity)
                    .setPressure(weather.pressure * 100 * 0.0002953)
                    .setCurrentTemperature(0)
                    .setMaxTemperature(weather.temp.max)
                    .setMinTemperature(weather.temp.min)
                    .setFeelsLike(0)
                    .setDewPoint(0)
                    .setVisibility(0)
                    .setChanceOfPrecipitation(0);


            // Rain wins: if both rain and snow are non-zero, only rain is used. Either is scaled
            // by 0.0393701, so 12.7 becomes about 0.5.
            if (weather.rain != 0) {
                data.setPrecipitationVolume(weather.rain * 0.0393701);
            } else if (weather.snow != 0) {
                data.setPrecipitationVolume(weather.snow * 0.0393701);
            } else {
                data.setPrecipitationVolume(0);
            }

            forecast.add(Forecast.create(weather.dt * 1000L, weather.weather.get(0).description, data.build()));
        }

        return forecast;
    }

    List<Forecast> parseHourly(Hourly hourlyForecast) {

        List<Forecast> forecast = new ArrayList<>();

        // Same mapping as parseCurrent, one Forecast per list entry in order, with visibility also
        // fixed at 0.
        for (int i = 0; i < hourlyForecast.list.size(); i++) {

            org.veldaren.hourly.List weather = hourlyForecast.list.get(i);

            WeatherData.Builder data = WeatherData.builder()
                    .setWindSpeed(weather.wind.speed)
                    .setWindDegree(weather.wind.deg)
                    .setWeatherIcon(getWeatherIcon(weather.weather.get(0).icon))
                    .setWindDirection(getWindDirection(weather.wind.deg))
                    .setWindDescription(getWindDescription(weather.wind.speed))
                    .setHumidity(weather.main.humidity)
                    .setPressure(weather.main.pressure * 100 * 0.0002953)
                    .setCurrentTemperature(weather.main.temp)
                    .setMaxTemperature(weather.main.tempMax)
                    .setMinTemperature(weather.main.tempMin)
                    .setChanceOfPrecipitation(0)
                    .setFeelsLike(0)
                    .setDewPoint(0)
                    .setVisibility(0);


            // Here rain and snow are objects that may be absent, so null decides the branch and
            // their _3h value is scaled; rain again wins when both are present.
            if (weather.rain != null) {
                data.setPrecipitationVolume(weather.rain._3h * 0.0393701);
            } else if (weather.snow != null) {
                data.setPrecipitationVolume(weather.snow._3h * 0.0393701);
            } else {
                data.setPrecipitationVolume(0);
            }

            forecast.add(Forecast.create(weather.dt * 1000L, weather.weather.get(0).description, data.build()));
        }

        return forecast;
    }

    @Override
    public WeatherProviderInfo weatherProviderInfo() {
        // newWeatherObject callers pass this in, so every WeatherObject built here carries this
        // id, display name and link.
        return WeatherProviderInfo.create("openweathermap", "OpenWeatherMap", "http://veldaren.org/");
    }
}
