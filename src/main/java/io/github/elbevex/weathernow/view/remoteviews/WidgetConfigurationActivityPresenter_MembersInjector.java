/*
 * Holds one Provider per injected presenter field and, in injectMembers, pulls one value from each
 * and assigns it straight to the field. The constructor and create take the providers in the same
 * order: cache, weather, location, purchase manager, analytics. Each static inject helper does the
 * same assignment for a single field.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

/**
 * Fills the five injected fields of a WidgetConfigurationActivityPresenter, which is why they are
 * not private.
 */
public final class WidgetConfigurationActivityPresenter_MembersInjector
    implements MembersInjector<WidgetConfigurationActivityPresenter> {
  /**
   * The providers are kept instead of their values, so every injectMembers call asks each provider
   * again.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<IWeatherProvider> weatherProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WidgetConfigurationActivityPresenter_MembersInjector(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider shows up later as
    // a NullPointerException inside injectMembers.
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert weatherProvider != null;
    this.weatherProvider = weatherProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<WidgetConfigurationActivityPresenter> create(
      Provider<Cache> cacheProvider,
      Provider<IWeatherProvider> weatherProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WidgetConfigurationActivityPresenter_MembersInjector(
        cacheProvider,
        weatherProvider,
        locationProvider,
        iInAppPurchaseManagerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(WidgetConfigurationActivityPresenter instance) {
    // Fails with a named NullPointerException before any provider is asked, so no get runs for a
    // null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get hands back a new object or a shared one depends on how the provider was
    // bound, not on this class.
    instance.cache = cacheProvider.get();
    instance.weatherProvider = weatherProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * The static helpers set one field each and do not check the instance for null.
   */
  public static void injectCache(
      WidgetConfigurationActivityPresenter instance, Provider<Cache> cacheProvider) {
    // Like the matching line in injectMembers, but asks the provider passed in, not the one this
    // injector holds.
    instance.cache = cacheProvider.get();
  }

  public static void injectWeatherProvider(
      WidgetConfigurationActivityPresenter instance, Provider<IWeatherProvider> weatherProvider) {
    instance.weatherProvider = weatherProvider.get();
  }

  public static void injectLocationProvider(
      WidgetConfigurationActivityPresenter instance,
      Provider<ILocationProvider> locationProvider) {
    instance.locationProvider = locationProvider.get();
  }

  public static void injectIInAppPurchaseManager(
      WidgetConfigurationActivityPresenter instance,
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }

  public static void injectAnalytics(
      WidgetConfigurationActivityPresenter instance,
      Provider<FirebaseAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
