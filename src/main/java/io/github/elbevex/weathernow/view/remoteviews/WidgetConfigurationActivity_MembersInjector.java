/*
 * Fills a WidgetConfigurationActivity from two providers, one for the purchase manager declared in
 * BaseActivity and one for the activity's presenter. injectMembers rejects a null instance, hands
 * the inherited field to BaseActivity_MembersInjector's static helper, then assigns
 * activityPresenter.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.app.activities.BaseActivity_MembersInjector;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Provider;

/**
 * Dagger member injector for WidgetConfigurationActivity. It covers the field inherited from
 * BaseActivity as well as its own presenter.
 */
public final class WidgetConfigurationActivity_MembersInjector
    implements MembersInjector<WidgetConfigurationActivity> {
  private final Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private final Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider;

  public WidgetConfigurationActivity_MembersInjector(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    // Asserts run only with assertions enabled, so a null provider otherwise goes unchecked here.
    assert iInAppPurchaseManagerProvider != null;
    this.iInAppPurchaseManagerProvider = iInAppPurchaseManagerProvider;
    assert activityPresenterProvider != null;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<WidgetConfigurationActivity> create(
      Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider,
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    return new WidgetConfigurationActivity_MembersInjector(
        iInAppPurchaseManagerProvider, activityPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetConfigurationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set through BaseActivity's injector helper, before the presenter.
    BaseActivity_MembersInjector.injectIInAppPurchaseManager(
        instance, iInAppPurchaseManagerProvider);
    // Assigned last, so the presenter is fetched only after the inherited purchase manager is
    // already set on the activity.
    instance.activityPresenter = activityPresenterProvider.get();
  }

  /**
   * Static helper, with no null check on instance.
   */
  public static void injectActivityPresenter(
      WidgetConfigurationActivity instance,
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    // Asks the provider passed in, not the one this injector holds.
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
