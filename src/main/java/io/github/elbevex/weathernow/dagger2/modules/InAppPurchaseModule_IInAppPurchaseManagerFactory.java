/*
 * Supplies the purchase manager. get() first pulls a billing manager from its provider, then
 * passes it to InAppPurchaseModule.iInAppPurchaseManager. A null from the module is turned into a
 * NullPointerException. Because the billing manager is resolved first, whatever its provider does
 * finishes before the wrapper is constructed.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

public final class InAppPurchaseModule_IInAppPurchaseManagerFactory
    implements Factory<IInAppPurchaseManager> {
  private final InAppPurchaseModule module;

  private final Provider<InAppBillingManager> inAppBillingManagerProvider;

  public InAppPurchaseModule_IInAppPurchaseManagerFactory(
      InAppPurchaseModule module, Provider<InAppBillingManager> inAppBillingManagerProvider) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert inAppBillingManagerProvider != null;
    this.inAppBillingManagerProvider = inAppBillingManagerProvider;
  }

  @Override
  public IInAppPurchaseManager get() {
    // Each call builds a new GooglePlayInAppPurchaseManager; this class keeps no instance between
    // calls.
    return Preconditions.checkNotNull(
        module.iInAppPurchaseManager(inAppBillingManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInAppPurchaseManager> create(
      InAppPurchaseModule module, Provider<InAppBillingManager> inAppBillingManagerProvider) {
    return new InAppPurchaseModule_IInAppPurchaseManagerFactory(
        module, inAppBillingManagerProvider);
  }
}
