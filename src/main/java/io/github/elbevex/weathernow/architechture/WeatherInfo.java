/*
 * Abstract id, title and payload accessors; create builds the concrete immutable implementation,
 * which rejects a null payload.
 */
package io.github.elbevex.weathernow.architechture;

public abstract class WeatherInfo<T> {

    public static <T> WeatherInfo create(long id, long title, T data) {
        return new AutoValue_WeatherInfo<>(id, title, data);
    }

    public abstract long id();

    public abstract long title();

    public abstract T data();

}
