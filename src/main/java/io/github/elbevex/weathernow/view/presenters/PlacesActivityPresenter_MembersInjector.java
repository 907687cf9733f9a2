/*
 * Fills the presenter's two provider fields from the providers given at creation; the fields are
 * assigned directly, so they must stay visible to this package. injectMembers sets both at once
 * and rejects a null presenter, while the two static helpers set one field each.
 */
package io.github.elbevex.weathernow.view.presenters;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class PlacesActivityPresenter_MembersInjector implements MembersInjector<PlacesActivityPresenter> {
  private final Provider<IWeatherProvider> weatherProvider;

  private final Provider<ILocationProvider> locationProvider;

  public PlacesActivityPresenter_MembersInjector(
      Provider<IWeatherProvider> weatherProvider, Provider<ILocationProvider> locationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get is called.
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<PlacesActivityPresenter> create(
      Provider<IWeatherProvider> weatherProvider, Provider<ILocationProvider> locationProvider) {
    return new PlacesActivityPresenter_MembersInjector(weatherProvider, locationProvider);
  }

  @Override
  public void injectMembers(PlacesActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers for a value at that moment, so whether presenters share an
    // instance depends on how the providers are scoped.
    instance.weatherProvider = weatherProvider.get();
    instance.locationProvider = locationProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers perform no null check on the presenter.
   */
  public static void injectWeatherProvider(
      PlacesActivityPresenter instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectLocationProvider(
      PlacesActivityPresenter instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }
}
