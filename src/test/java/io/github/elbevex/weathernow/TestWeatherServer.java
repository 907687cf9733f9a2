package io.github.elbevex.weathernow;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

import weatherserver.WeatherServer;

/**
 * Keeps one stand-in weather server listening for the whole test run. The app reads
 * weather.base.url once per class loader, and test classes share one, so the server stays on the
 * port first set there (restarted there after a test class stopped its own).
 */
public final class TestWeatherServer {
    private static final String KEY = "weather.base.url";

    private TestWeatherServer() {
    }

    public static synchronized void ensureStarted() throws IOException {
        String url = System.getProperty(KEY);
        try {
            int port = WeatherServer.start(url == null ? 0 : URI.create(url).getPort()).getAddress().getPort();
            System.setProperty(KEY, "http://127.0.0.1:" + port + "/data/2.5/");
        } catch (BindException e) {
            // Already listening there.
        }
    }
}
