package io.github.elbevex.weathernow.app.activities;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

/**
 * Fills the in-app purchase manager field of a BaseActivity. The injectors of its subclasses set
 * that inherited field through the static helper below.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    return new BaseActivity_MembersInjector(iInAppPurchaseManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check on the instance.
   */
  public static void injectIInAppPurchaseManager(
      BaseActivity instance, Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider) {
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
  }
}
