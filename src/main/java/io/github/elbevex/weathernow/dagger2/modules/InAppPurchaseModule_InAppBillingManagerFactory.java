/*
 * Supplies the billing manager. get() takes a Context from its provider and passes it to
 * InAppPurchaseModule.inAppBillingManager, which sets the static context and then returns the
 * shared instance. A null result is rejected. Every call repeats the setContext step before
 * fetching the instance.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.iab3.InAppBillingManager;

import javax.inject.Provider;

public final class InAppPurchaseModule_InAppBillingManagerFactory
    implements Factory<InAppBillingManager> {
  private final InAppPurchaseModule module;

  private final Provider<Context> contextProvider;

  public InAppPurchaseModule_InAppBillingManagerFactory(
      InAppPurchaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppBillingManager get() {
    // The Context is resolved first, so the static context is always set before getInstance runs
    // within this call.
    return Preconditions.checkNotNull(
        module.inAppBillingManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InAppBillingManager> create(
      InAppPurchaseModule module, Provider<Context> contextProvider) {
    return new InAppPurchaseModule_InAppBillingManagerFactory(module, contextProvider);
  }
}
