/*
 * Fills the three @Inject fields of a WeatherMapActivity from the providers handed to it. create
 * or the constructor stores the providers once. Each injectMembers call then asks every provider
 * for a value and writes it straight into the activity's package-visible fields. The static inject
 * methods set a single field from a provider passed in, with no stored injector involved.
 */
package io.github.elbevex.weathernow.app.activities;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.map.WeatherTileProvider;

import javax.inject.Provider;

public final class WeatherMapActivity_MembersInjector implements MembersInjector<WeatherMapActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<WeatherTileProvider> tileProvider;

  private final Provider<ILocationProvider> locationProvider;

  public WeatherMapActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<WeatherTileProvider> tileProvider,
      Provider<ILocationProvider> locationProvider) {
    // These checks only run when JVM assertions are enabled; otherwise a null provider is stored
    // and surfaces as a NullPointerException on get() during injection.
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert tileProvider != null;
    this.tileProvider = tileProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<WeatherMapActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<WeatherTileProvider> tileProvider,
      Provider<ILocationProvider> locationProvider) {
    return new WeatherMapActivity_MembersInjector(
        iInAppPurchaseManagerProvider, tileProvider, locationProvider);
  }

  @Override
  public void injectMembers(WeatherMapActivity instance) {
    // A null activity is rejected up front with an explicit message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched at injection time, not in the constructor, so each call writes whatever
    // the providers return at that moment.
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
    instance.tileProvider = tileProvider.get();
    instance.locationProvider = locationProvider.get();
  }

  public static void injectLocationProvider(
      WeatherMapActivity instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectTileProvider(
      WeatherMapActivity instance, Provider<WeatherTileProvider> tileProvider) {
    instance.tileProvider = tileProvider.get();
  }
}
