/*
 * Fills the two @Inject fields of WeatherNotificationService from Dagger providers. injectMembers
 * sets both fields in one call and takes a fresh value from each provider's get() every time. The
 * static methods set one field each from a provider passed in. The constructor's asserts reject
 * null providers only when assertions are enabled.
 */
package io.github.elbevex.weathernow.app.services;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class WeatherNotificationService_MembersInjector implements MembersInjector<WeatherNotificationService> {
  private final Provider<ILocationProvider> locationProvider;

  private final Provider<IWeatherProvider> weatherProvider;

  public WeatherNotificationService_MembersInjector(
      Provider<ILocationProvider> locationProvider, Provider<IWeatherProvider> weatherProvider) {
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
  }

  public static MembersInjector<WeatherNotificationService> create(
      Provider<ILocationProvider> locationProvider, Provider<IWeatherProvider> weatherProvider) {
    return new WeatherNotificationService_MembersInjector(locationProvider, weatherProvider);
  }

  @Override
  public void injectMembers(WeatherNotificationService instance) {
    // A null target fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationProvider = locationProvider.get();
    instance.weatherProvider = weatherProvider.get();
  }

  /**
   * Sets a single field; unlike injectMembers it does not check instance for null.
   */
  public static void injectLocationProvider(
      WeatherNotificationService instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectWeatherProvider(
      WeatherNotificationService instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }
}
