/*
 * Stand-in for the weather API at http://api.veldaren.org/data/2.5/ that org.veldaren's
 * OpenWeatherMapClient calls: /weather (current conditions), /forecast (40 steps of 3 hours) and
 * /forecast/daily (cnt days, 7 by default). Nothing is canned: every answer is computed from lat,
 * lon, units (imperial: °F and mph; metric: °C and m/s; none: kelvin and m/s), lang and the current
 * time, with a smooth made-up climate: temperature from latitude, season and hour; cloud cover,
 * rain, wind and pressure from slow waves over place and time, plus afternoon showers every day in
 * the tropics. Pressure is in hPa, visibility in metres and precipitation in millimetres, whatever
 * the units. A request without lat or lon gets 400. Listens on 127.0.0.1 only.
 * Run: java stubs/weather-server/WeatherServer.java [port]; tests call WeatherServer.start(0).
 */
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves made-up weather as JSON for local testing. start binds the loopback address and sends
 * every request under the API prefix to handle, which parses the query into a map, chooses
 * current, hourly or daily by the rest of the path, and writes back the JSON it gets. Those three
 * build Sample objects at chosen epoch seconds. Each Sample computes everything in metric from
 * place and time alone, and temp and speed convert units only when formatting. Nothing is stored
 * between requests, so every answer depends only on its query and the clock.
 */
public class WeatherServer {
    /** id, main, icon code, then the description in en, de, fr (en when lang is none of these). */
    private static final String[][] CONDITIONS = {
            {"800", "Clear", "01", "clear sky", "klarer Himmel", "ciel clair"},
            {"801", "Clouds", "02", "few clouds", "wenige Wolken", "quelques nuages"},
            {"802", "Clouds", "03", "scattered clouds", "aufgelockerte Bewölkung", "nuages épars"},
            {"804", "Clouds", "04", "overcast clouds", "bedeckt", "ciel couvert"},
            {"521", "Rain", "09", "shower rain", "Regenschauer", "averses"},
            {"500", "Rain", "10", "light rain", "leichter Regen", "pluie légère"},
            {"211", "Thunderstorm", "11", "thunderstorm", "Gewitter", "orage"},
            {"600", "Snow", "13", "light snow", "leichter Schneefall", "neige légère"},
            {"701", "Mist", "50", "mist", "Dunst", "brume"}};
    /**
     * The index here is added to 3 to pick a description column. indexOf gives -1 for an unknown
     * or absent lang, which handle raises to 0, so English is used.
     */
    private static final List<String> LANGS = Arrays.asList("en", "de", "fr");

    /**
     * Port 0 lets the system pick a free port, which callers read from getAddress().getPort(). The
     * server is already running when returned, and the caller must stop it.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/", WeatherServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        // With no argument the port is 8080, and a non-numeric argument throws before anything is
        // bound.
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/");
    }

    /** Weather at one place and moment, in °C, m/s, hPa, % and mm per 3 hours. */
    private static final class Sample {
        /**
         * halfDay is half the daylight length in hours, and localHour is solar time from
         * longitude, not a time zone.
         */
        final double lat, lon, temp, clouds, rain, wind, deg, pressure, humidity, halfDay, localHour;
        final long time;

        Sample(double lat, double lon, long time) {
            this.lat = lat;
            this.lon = lon;
            this.time = time;
            // yearDay counts from the epoch modulo a mean year, an approximate day of year.
            double days = time / 86400.0, yearDay = days % 365.2425;
            // Adds one hour per 15° of longitude to the UTC hour. The +48 keeps the sum positive
            // down to -180°: 12:00 UTC at lon -90 gives (12 - 6 + 48) % 24 = 6.
            localHour = ((time % 86400) / 3600.0 + lon / 15 + 48) % 24;
            // Solar declination is -23.44° at yearDay -10 (355) and +23.44° half a year later.
            double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (yearDay + 10) / 365.2425));
            // Sunrise equation. Capping latitude at ±89° keeps tan finite.
            double cosH = -Math.tan(Math.toRadians(Math.max(-89, Math.min(89, lat)))) * Math.tan(decl);
            // Clamping cosH handles polar day (acos(-1), so halfDay 12) and polar night (acos(1),
            // so halfDay 0). At the equator cosH is 0, which gives 90° / 15 = 6 hours.
            halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
            // The weight is 1 at the equator and 0 beyond 20° latitude. The hour term peaks at
            // 15:00 local and is 0 from 21:00 to 09:00, so equatorial afternoons add up to 100
            // points of cloud.
            double tropicalAfternoon = Math.max(0, 1 - Math.abs(lat) / 20)
                    * Math.max(0, Math.cos(2 * Math.PI * (localHour - 15) / 24));
            clouds = clamp(50 + 60 * Math.sin(lat * 0.13 + lon * 0.07 + days * 0.9) * Math.cos(lon * 0.11 - days * 0.4)
                    + 100 * tropicalAfternoon);
            // Only cloud above 80 rains, at 0.15 mm per point, rounded to hundredths. Cloud 90
            // gives 1.5 mm, and the cap at 100 gives at most 3.0 mm.
            rain = Math.round(Math.max(0, clouds - 80) * 15) / 100.0;
            // Reaches +1 at yearDay 196. signum flips it in the south and zeroes it on the
            // equator.
            double season = Math.cos(2 * Math.PI * (yearDay - 196) / 365.2425) * Math.signum(lat);
            // For lat 50, season +1, 15:00 and no cloud, this gives 30 - 20 + 12.5 + 5 = 27.5 °C.
            // For season -1 at 03:00 it gives -7.5 °C.
            temp = 30 - 0.4 * Math.abs(lat) + 0.25 * Math.abs(lat) * season
                    + 5 * Math.cos(2 * Math.PI * (localHour - 15) / 24) - clouds / 30;
            wind = 1.5 + 4 * (1 + Math.sin(lat * 0.2 + days * 1.7)) + rain;
            // The second modulo turns a negative remainder from western longitudes into the 0 to
            // 360 range.
            deg = ((lon * 3 + days * 40) % 360 + 360) % 360;
            pressure = 1013 + 10 * Math.cos(lat * 0.1 + days * 0.6) - rain * 3;
            humidity = clamp(45 + clouds * 0.4 + rain * 3);
        }

        /**
         * Daytime is within halfDay hours of 12:00 local. With halfDay 0 it is never day.
         */
        boolean day() {
            return Math.abs(localHour - 12) < halfDay;
        }

        /**
         * Returns a row index into CONDITIONS. Rain is checked first: below 0 °C it is snow, above
         * 2.4 mm and 18 °C a thunderstorm, above 1.5 mm showers, and otherwise light rain. Mist
         * needs clouds under 15, before 08:00 and under 12 °C.
         */
        int condition() {
            if (rain > 0) {
                return temp < 0 ? 7 : rain > 2.4 && temp > 18 ? 6 : rain > 1.5 ? 4 : 5;
            }
            if (clouds < 15 && localHour < 8 && temp < 12) return 8;
            return clouds < 11 ? 0 : clouds < 25 ? 1 : clouds < 51 ? 2 : 3;
        }

        double visibility() {
            int c = condition();
            // Rain takes 2000 m per mm off 10000, so 1.5 mm leaves 7000.
            return c == 8 ? 1000 : c == 7 ? 3000 : rain > 0 ? 10000 - rain * 2000 : 10000;
        }

        long sunrise() {
            // UTC midnight of the sample day plus solar noon (12 - lon/15 hours UTC) minus
            // halfDay. At lon 0 with halfDay 6 this is 06:00 UTC.
            return (long) ((time / 86400) * 86400 + (12 - halfDay - lon / 15) * 3600);
        }
    }

    private static double clamp(double percent) {
        return Math.max(0, Math.min(100, percent));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // A request with no query string gets no parameters. parseDouble(null) then throws
        // NullPointerException, which becomes the 400 answer.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, and a repeated name keeps its
            // last value.
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        // Leaves only the endpoint, so "weather" matches but "weather/" falls to 404.
        String path = exchange.getRequestURI().getPath().substring("/data/2.5/".length());
        int status = 200;
        String body;
        try {
            // Parsed before the path is checked, so a request missing lat or lon gets 400 even on
            // an unknown path.
            double lat = Double.parseDouble(query.get("lat")), lon = Double.parseDouble(query.get("lon"));
            String units = query.getOrDefault("units", "");
            int lang = Math.max(0, LANGS.indexOf(query.get("lang")));
            long now = System.currentTimeMillis() / 1000;
            if (path.equals("weather")) {
                // Rounding down to 10 minutes makes repeated calls within that step return
                // identical bodies.
                body = current(new Sample(lat, lon, now / 600 * 600), units, lang);
            } else if (path.equals("forecast")) {
                // Starts at the next 3-hour UTC boundary, strictly after now even when now is
                // exactly on one.
                body = hourly(lat, lon, (now / 10800 + 1) * 10800, units, lang);
            } else if (path.equals("forecast/daily")) {
                // cnt is held to 1..16, and a non-numeric cnt throws NumberFormatException, which
                // gives 400.
                int days = Math.max(1, Math.min(16, Integer.parseInt(query.getOrDefault("cnt", "7"))));
                body = daily(lat, lon, now / 86400 * 86400, days, units, lang);
            } else {
                status = 404;
                body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
            }
        } catch (NullPointerException | NumberFormatException e) {
            status = 400;
            body = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
        }
        // The length is taken from the UTF-8 bytes because descriptions such as "Bewölkung" have
        // more bytes than characters.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String f(String format, Object... args) {
        // Locale.ROOT keeps '.' as the decimal separator, so the JSON stays valid under any
        // default locale.
        return String.format(Locale.ROOT, format, args);
    }

    private static double temp(double celsius, String units) {
        // Any other units value gives kelvin, so 20 °C is 68 °F under imperial or 293.15 K by
        // default.
        return units.equals("imperial") ? celsius * 1.8 + 32 : units.equals("metric") ? celsius : celsius + 273.15;
    }

    private static double speed(double metresPerSecond, String units) {
        return units.equals("imperial") ? metresPerSecond * 2.23694 : metresPerSecond;
    }

    private static String weather(Sample s, int lang, boolean day) {
        String[] c = CONDITIONS[s.condition()];
        // The icon joins the code and a day/night letter, so scattered clouds at night give "03n".
        return f("[{\"id\":%s,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s%s\"}]",
                c[0], c[1], c[3 + lang], c[2], day ? "d" : "n");
    }

    private static String name(double lat, double lon) {
        // Latitude 10 and longitude -20 give "10.00N 20.00W".
        return f("%.2f%s %.2f%s", Math.abs(lat), lat < 0 ? "S" : "N", Math.abs(lon), lon < 0 ? "W" : "E");
    }

    private static String current(Sample s, String units, int lang) {
        // temp_min and temp_max are 1 °C either side and are converted afterwards, so in °F they
        // sit 1.8 apart. Sunset is sunrise plus twice halfDay in seconds.
        return f("{\"coord\":{\"lon\":%.2f,\"lat\":%.2f},\"weather\":%s,\"base\":\"stations\",\"main\":{\"temp\":%.2f,"
                        + "\"pressure\":%.0f,\"humidity\":%.0f,\"temp_min\":%.2f,\"temp_max\":%.2f},\"visibility\":%.0f,"
                        + "\"wind\":{\"speed\":%.2f,\"deg\":%.0f},\"clouds\":{\"all\":%.0f},\"dt\":%d,\"sys\":{\"type\":1,"
                        + "\"id\":1,\"message\":0,\"country\":\"\",\"sunrise\":%d,\"sunset\":%d},\"id\":0,\"name\":\"%s\",\"cod\":200}",
                s.lon, s.lat, weather(s, lang, s.day()), temp(s.temp, units), s.pressure, s.humidity,
                temp(s.temp - 1, units), temp(s.temp + 1, units), s.visibility(), speed(s.wind, units), s.deg,
                s.clouds, s.time, s.sunrise(), s.sunrise() + (long) (s.halfDay * 7200), name(s.lat, s.lon));
    }

    private static String hourly(double lat, double lon, long start, String units, int lang) {
        // A new formatter is made on each call, so none is shared between requests.
        SimpleDateFormat text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        text.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            Sample s = new Sample(lat, lon, start + i * 10800L);
            // The fall entry is omitted when dry and named snow only for the snow condition.
            String fall = s.rain == 0 ? "" : f(",\"%s\":{\"3h\":%.2f}", s.condition() == 7 ? "snow" : "rain", s.rain);
            list.append(i == 0 ? "" : ",").append(f("{\"dt\":%d,\"main\":{\"temp\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,"
                            + "\"pressure\":%.2f,\"sea_level\":%.2f,\"grnd_level\":%.2f,\"humidity\":%.0f,\"temp_kf\":0},"
                            + "\"weather\":%s,\"clouds\":{\"all\":%.0f},\"wind\":{\"speed\":%.2f,\"deg\":%.0f}%s,"
                            + "\"sys\":{\"pod\":\"%s\"},\"dt_txt\":\"%s\"}",
                    s.time, temp(s.temp, units), temp(s.temp - 0.5, units), temp(s.temp + 0.5, units), s.pressure,
                    s.pressure, s.pressure - 5, s.humidity, weather(s, lang, s.day()), s.clouds, speed(s.wind, units),
                    s.deg, fall, s.day() ? "d" : "n", text.format(new Date(s.time * 1000))));
        }
        return f("{\"cod\":\"200\",\"message\":0,\"cnt\":40,\"list\":[%s],\"city\":{\"id\":0,\"name\":\"%s\","
                + "\"coord\":{\"lat\":%.2f,\"lon\":%.2f},\"country\":\"\"}}", list, name(lat, lon), lat, lon);
    }

    private static String daily(double lat, double lon, long today, int days, String units, int lang) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < days; i++) {
            long start = today + i * 86400L;
            // The sentinels make the first sample set both min and max.
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, rain = 0;
            for (int k = 0; k < 8; k++) {
                // Eight samples at the middle of each 3-hour UTC slot. Their rain is summed into a
                // daily total of up to 24 mm.
                Sample s = new Sample(lat, lon, start + k * 10800L + 5400);
                min = Math.min(min, s.temp);
                max = Math.max(max, s.temp);
                rain += s.rain;
            }
            Sample[] at = new Sample[4];
            for (int k = 0; k < 4; k++) {
                // Samples local solar hours 0, 6, 12 and 18, as night, morn, day and eve. At lon
                // 90, k = 2 gives (12 + 24 - 6) % 24 = 6:00 UTC. The +24 keeps eastern longitudes
                // positive.
                at[k] = new Sample(lat, lon, start + (long) (((k * 6 + 24 - lon / 15) % 24) * 3600));
            }
            Sample noon = at[2];
            // Snow or rain is decided by the noon temperature, not by each sample's condition.
            String fall = rain == 0 ? "" : f(",\"%s\":%.2f", noon.temp < 0 ? "snow" : "rain", rain);
            // dt is 12:00 UTC of the day, and the weather icon is always the day variant.
            list.append(i == 0 ? "" : ",").append(f("{\"dt\":%d,\"temp\":{\"day\":%.2f,\"min\":%.2f,\"max\":%.2f,"
                            + "\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},\"pressure\":%.2f,\"humidity\":%.0f,\"weather\":%s,"
                            + "\"speed\":%.2f,\"deg\":%.0f,\"clouds\":%.0f%s}",
                    start + 43200, temp(noon.temp, units), temp(min, units), temp(max, units), temp(at[0].temp, units),
                    temp(at[3].temp, units), temp(at[1].temp, units), noon.pressure, noon.humidity,
                    weather(noon, lang, true), speed(noon.wind, units), noon.deg, noon.clouds, fall));
        }
        return f("{\"city\":{\"geoname_id\":0,\"name\":\"%s\",\"lat\":%.2f,\"lon\":%.2f,\"country\":\"\",\"iso2\":\"\","
                + "\"type\":\"\",\"population\":0},\"cod\":\"200\",\"message\":0,\"cnt\":%d,\"list\":[%s]}",
                name(lat, lon), lat, lon, days, list);
    }
}
