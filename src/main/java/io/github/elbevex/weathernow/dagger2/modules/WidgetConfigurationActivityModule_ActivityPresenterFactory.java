/*
 * Builds a WidgetConfigurationActivityPresenter on each get call by taking the activity from
 * activityProvider and passing it to the module's activityPresenter method. create is a static
 * shortcut for the constructor. This class does no caching, so any one-instance-per-activity
 * behaviour must come from whatever wraps this factory.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;

import javax.inject.Provider;

public final class WidgetConfigurationActivityModule_ActivityPresenterFactory
    implements Factory<WidgetConfigurationActivityPresenter> {
  private final WidgetConfigurationActivityModule module;

  private final Provider<WidgetConfigurationActivity> activityProvider;

  public WidgetConfigurationActivityModule_ActivityPresenterFactory(
      WidgetConfigurationActivityModule module,
      Provider<WidgetConfigurationActivity> activityProvider) {
    // Null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WidgetConfigurationActivityPresenter get() {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.activityPresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WidgetConfigurationActivityPresenter> create(
      WidgetConfigurationActivityModule module,
      Provider<WidgetConfigurationActivity> activityProvider) {
    return new WidgetConfigurationActivityModule_ActivityPresenterFactory(
        module, activityProvider);
  }
}
