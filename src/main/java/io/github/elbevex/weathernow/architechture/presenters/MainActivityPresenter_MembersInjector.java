/*
 * Sets the weatherProvider and locationProvider fields of a MainActivityPresenter from two
 * providers. injectMembers sets both at once, while the static inject methods set one field each.
 */
package io.github.elbevex.weathernow.architechture.presenters;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<IWeatherProvider> weatherProvider;

  private final Provider<ILocationProvider> locationProvider;

  public MainActivityPresenter_MembersInjector(
      Provider<IWeatherProvider> weatherProvider, Provider<ILocationProvider> locationProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<IWeatherProvider> weatherProvider, Provider<ILocationProvider> locationProvider) {
    return new MainActivityPresenter_MembersInjector(weatherProvider, locationProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Rejects a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers anew, so whether presenters share instances depends on how
    // the providers are scoped.
    instance.weatherProvider = weatherProvider.get();
    instance.locationProvider = locationProvider.get();
  }

  public static void injectLocationProvider(
      MainActivityPresenter instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectWeatherProvider(
      MainActivityPresenter instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }
}
