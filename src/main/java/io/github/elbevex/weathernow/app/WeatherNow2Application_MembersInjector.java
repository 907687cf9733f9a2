/*
 * Sets the two injected fields of WeatherNow2Application from providers: injectMembers fills both
 * at once, and the static helpers fill one field each. Each call asks its provider through get(),
 * so whether the same object is returned each time depends on the provider's scope.
 */
package io.github.elbevex.weathernow.app;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

import timber.log.Timber;

public final class WeatherNow2Application_MembersInjector implements MembersInjector<WeatherNow2Application> {
  private final Provider<Timber.Tree> timberTreeProvider;

  private final Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider;

  public WeatherNow2Application_MembersInjector(
      Provider<Timber.Tree> timberTreeProvider, Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider passes here
    // and fails at its first get().
    assert timberTreeProvider != null;
    this.timberTreeProvider = timberTreeProvider;
    assert inAppPurchaseManagerProvider != null;
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
  }

  public static MembersInjector<WeatherNow2Application> create(
      Provider<Timber.Tree> timberTreeProvider, Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    return new WeatherNow2Application_MembersInjector(
        timberTreeProvider, inAppPurchaseManagerProvider);
  }

  @Override
  public void injectMembers(WeatherNow2Application instance) {
    // Rejects a null target before writing any field; the static helpers do not check and throw on
    // a null instance at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timberTree = timberTreeProvider.get();
    instance.inAppPurchaseManager = inAppPurchaseManagerProvider.get();
  }

  public static void injectTimberTree(WeatherNow2Application instance, Provider<Timber.Tree> timberTreeProvider) {
    instance.timberTree = timberTreeProvider.get();
  }

  public static void injectInAppPurchaseManager(WeatherNow2Application instance,
      Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    instance.inAppPurchaseManager = inAppPurchaseManagerProvider.get();
  }
}
