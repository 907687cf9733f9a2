/*
 * Injects SettingsActivity's dependencies from Dagger providers. injectMembers first sets the
 * in-app purchase manager through BaseActivity_MembersInjector, because that field comes from the
 * base activity, and then sets the presenter. injectPresenter sets only the presenter. A null
 * target throws, and the constructor's null asserts run only when assertions are enabled.
 */
package io.github.elbevex.weathernow.app.widgets;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.app.activities.BaseActivity_MembersInjector;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<SettingsActivityPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<SettingsActivityPresenter> presenterProvider) {
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<SettingsActivityPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(iInAppPurchaseManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider itself, not a value, to the base activity's static injector, which calls
    // get() on it.
    BaseActivity_MembersInjector.injectIInAppPurchaseManager(
        instance, iInAppPurchaseManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettingsActivity instance, Provider<SettingsActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
