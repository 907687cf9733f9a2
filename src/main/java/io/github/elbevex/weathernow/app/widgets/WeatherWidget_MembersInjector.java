/*
 * Sets WeatherWidget's three injected fields from providers. create builds an injector from a
 * cache provider, a weather provider and a location provider. injectMembers fills all three fields
 * on one instance, and the static inject methods each fill a single field.
 */
package io.github.elbevex.weathernow.app.widgets;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class WeatherWidget_MembersInjector implements MembersInjector<WeatherWidget> {
  /**
   * Each field here is read through get() at injection time, so the instance receives whatever the
   * provider yields then.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<IWeatherProvider> weatherProvider;

  private final Provider<ILocationProvider> locationProvider;

  public WeatherWidget_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider) {
    // Assertions run only when enabled in the JVM; otherwise null providers pass and fail later at
    // injection.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<WeatherWidget> create(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider) {
    return new WeatherWidget_MembersInjector(cacheProvider, weatherProvider, locationProvider);
  }

  @Override
  public void injectMembers(WeatherWidget instance) {
    // A null target throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // These assignments reach the package-private fields of WeatherWidget, which is why those
      // fields are not private.
      instance.cache = cacheProvider.get();
      instance.weatherProvider = weatherProvider.get();
      instance.locationProvider = locationProvider.get();
    }
  }

  /**
   * Sets only the cache, leaving the other fields as they are.
   */
  public static void injectCache(WeatherWidget instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectWeatherProvider(
      WeatherWidget instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectLocationProvider(
      WeatherWidget instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }
}
