package io.github.elbevex.weathernow.app.activities;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;

import javax.inject.Provider;

/**
 * Dagger member injector for PlacesActivity. It covers the field inherited from BaseActivity as
 * well as its own presenter.
 */
public final class PlacesActivity_MembersInjector implements MembersInjector<PlacesActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<PlacesActivityPresenter> presenterProvider;

  public PlacesActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<PlacesActivityPresenter> presenterProvider) {
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlacesActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<PlacesActivityPresenter> presenterProvider) {
    return new PlacesActivity_MembersInjector(iInAppPurchaseManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlacesActivity instance) {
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
      PlacesActivity instance, Provider<PlacesActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
