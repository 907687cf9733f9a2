package io.github.elbevex.weathernow;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;

import weatherserver.WeatherServer;

/**
 * Keeps one stand-in weather server for the whole test run. The app reads weather.base.url once
 * per class loader, and Robolectric gives test classes of other configurations other loaders, so
 * the server is kept in the system properties, which every loader shares, on the port first set.
 */
public final class TestWeatherServer {
    private static final String KEY = "weather.base.url";
    private static final String SERVER = "weather.server";

    private TestWeatherServer() {
    }

    public static synchronized void ensureStarted() throws IOException {
        if (System.getProperties().get(SERVER) == null) {
            String url = System.getProperty(KEY);
            HttpServer server = WeatherServer.start(url == null ? 0 : URI.create(url).getPort());
            System.getProperties().put(SERVER, server);
            System.setProperty(KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/");
        }
    }

    /** Makes the server unreachable until the next ensureStarted. */
    public static synchronized void stop() {
        HttpServer server = (HttpServer) System.getProperties().remove(SERVER);
        if (server != null) {
            server.stop(0);
        }
    }
}
