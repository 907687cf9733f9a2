package io.github.elbevex.weathernow.app.activities;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

/**
 * Dagger member injector for MainActivity. It covers the field inherited from BaseActivity as well
 * as its own presenter.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<MainActivityPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<MainActivityPresenter> presenterProvider) {
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<MainActivityPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(iInAppPurchaseManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field inherited from BaseActivity is visible in this package and set directly, before
    // the presenter.
    instance.iInAppPurchaseManager = iInAppPurchaseManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static helper, with no null check on instance.
   */
  public static void injectPresenter(
      MainActivity instance, Provider<MainActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
