/*
 * Dagger members injector for the place row holder. It fills the weather provider and location
 * provider fields from their providers, either both at once through injectMembers or one at a time
 * through the static helpers.
 */
package io.github.elbevex.weathernow.view.holders;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class PlaceViewHolder_MembersInjector implements MembersInjector<PlaceViewHolder> {
  private final Provider<IWeatherProvider> weatherProvider;
  private final Provider<ILocationProvider> locationProvider;

  public PlaceViewHolder_MembersInjector(
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(PlaceViewHolder instance) {
    if (instance == null) {
      // Injecting into null is rejected before either provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weatherProvider = weatherProvider.get();
    // Each call pulls new values from both providers, so what rows share depends on the providers'
    // scope.
    instance.locationProvider = locationProvider.get();
  }

  public static MembersInjector<PlaceViewHolder> create(
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider) {
    return new PlaceViewHolder_MembersInjector(weatherProvider, locationProvider);
  }

  public static void injectWeatherProvider(
      PlaceViewHolder instance,
      Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectLocationProvider(
      PlaceViewHolder instance,
      Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }
}
