/*
 * Fills the four @Inject fields of a SettingsFragment (cache, weather provider, location provider,
 * purchase manager) from stored providers. create or the constructor keeps the providers;
 * injectMembers asks each one for a value and writes all four fields. The static inject methods
 * set one field from a provider passed in, leaving the others untouched.
 */
package io.github.elbevex.weathernow.app.fragments;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Cache> cacheProvider;

  private final Provider<IWeatherProvider> weatherProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    // These checks only run when JVM assertions are enabled; otherwise a null provider is stored
    // and surfaces as a NullPointerException on get() during injection.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    return new SettingsFragment_MembersInjector(
        cacheProvider, weatherProvider, locationProvider, iInAppPurchaseManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call reads from each provider again, so injecting twice writes the fields twice with
    // whatever the providers return then.
    instance.cache = cacheProvider.get();
    instance.weatherProvider = weatherProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }

  /**
   * Sets only cache; a null instance fails with a NullPointerException on the field write, since
   * these static methods do no null check.
   */
  public static void injectCache(SettingsFragment instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectWeatherProvider(
      SettingsFragment instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectLocationProvider(
      SettingsFragment instance, Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectIInAppPurchaseManager(
      SettingsFragment instance, Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }
}
