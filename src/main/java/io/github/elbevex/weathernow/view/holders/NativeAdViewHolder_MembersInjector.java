/*
 * Dagger members injector that fills the ad card holder's purchase manager field from a provider,
 * either through injectMembers or through the static helper.
 */
package io.github.elbevex.weathernow.view.holders;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

public final class NativeAdViewHolder_MembersInjector
    implements MembersInjector<NativeAdViewHolder> {
  private final Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider;

  public NativeAdViewHolder_MembersInjector(
      Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    // Checked only when Java assertions are enabled, so a null provider otherwise fails later at
    // get().
    assert inAppPurchaseManagerProvider != null;
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
  }

  @Override
  public void injectMembers(NativeAdViewHolder instance) {
    if (instance == null) {
      // A null target is rejected before the provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether holders share one manager depends on the
    // provider's scope.
    instance.inAppPurchaseManager = inAppPurchaseManagerProvider.get();
  }

  public static MembersInjector<NativeAdViewHolder> create(
      Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    return new NativeAdViewHolder_MembersInjector(inAppPurchaseManagerProvider);
  }

  public static void injectInAppPurchaseManager(
      NativeAdViewHolder instance,
      Provider<IInAppPurchaseManager> inAppPurchaseManagerProvider) {
    instance.inAppPurchaseManager = inAppPurchaseManagerProvider.get();
  }
}
