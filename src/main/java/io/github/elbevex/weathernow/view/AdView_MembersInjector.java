/*
 * Fills an AdView's iInAppPurchaseManager field from a Provider. The instance method rejects a
 * null target and takes a fresh value from the provider on every call. The static helper does the
 * same assignment without the null check.
 */
package io.github.elbevex.weathernow.view;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

public final class AdView_MembersInjector implements MembersInjector<AdView> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  public AdView_MembersInjector(Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // and fails later at get().
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
  }

  public static MembersInjector<AdView> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    return new AdView_MembersInjector(iInAppPurchaseManagerProvider);
  }

  @Override
  public void injectMembers(AdView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so AdView must keep iInAppPurchaseManager visible to this
    // package.
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }

  public static void injectIInAppPurchaseManager(
      AdView instance, Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }
}
