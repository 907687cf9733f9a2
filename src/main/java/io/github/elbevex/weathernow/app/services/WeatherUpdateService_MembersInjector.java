/*
 * Sets the three @Inject fields of WeatherUpdateService, which are the cache, the location
 * provider and the weather provider, from Dagger providers. injectMembers fills all three in one
 * call after checking the target for null. The static inject methods each set a single field from
 * a provider handed in. Every call takes its value from get(), so whether services share an
 * instance depends on how each provider is scoped.
 */
package io.github.elbevex.weathernow.app.services;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class WeatherUpdateService_MembersInjector implements MembersInjector<WeatherUpdateService> {
  private final Provider<Cache> cacheProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<IWeatherProvider> weatherProvider;

  public WeatherUpdateService_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IWeatherProvider> weatherProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
  }

  public static MembersInjector<WeatherUpdateService> create(
      Provider<Cache> cacheProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IWeatherProvider> weatherProvider) {
    return new WeatherUpdateService_MembersInjector(
        cacheProvider, locationProvider, weatherProvider);
  }

  @Override
  public void injectMembers(WeatherUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, and each get() is called once per injection.
    instance.cache = cacheProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectCache(WeatherUpdateService instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectLocationProvider(
      WeatherUpdateService instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectWeatherProvider(
      WeatherUpdateService instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }
}
