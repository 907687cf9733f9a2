/*
 * Sets WidgetConfigurationFragment's injected presenter field from a provider. create builds the
 * injector around a single presenter provider. injectMembers and the static
 * injectActivityPresenter both assign the field from that provider's get().
 */
package io.github.elbevex.weathernow.app.widgets;

import dagger.MembersInjector;

import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;

import javax.inject.Provider;

public final class WidgetConfigurationFragment_MembersInjector
    implements MembersInjector<WidgetConfigurationFragment> {
  /**
   * The provider is read only when injection runs, once per call.
   */
  private final Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider;

  public WidgetConfigurationFragment_MembersInjector(
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    assert activityPresenterProvider != null;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  public static MembersInjector<WidgetConfigurationFragment> create(
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    return new WidgetConfigurationFragment_MembersInjector(activityPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetConfigurationFragment instance) {
    // A null target throws instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.activityPresenter = activityPresenterProvider.get();
    }
  }

  /**
   * Does the same assignment as injectMembers, but skips the null check.
   */
  public static void injectActivityPresenter(
      WidgetConfigurationFragment instance,
      Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }
}
