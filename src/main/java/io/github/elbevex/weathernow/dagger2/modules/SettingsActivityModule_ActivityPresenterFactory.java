/*
 * Supplies the settings presenter. get() resolves the activity from its provider, passes it to
 * SettingsActivityModule.activityPresenter, and rejects a null result with a NullPointerException.
 * No instance is kept here, so each call constructs a new presenter.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;

import javax.inject.Provider;

public final class SettingsActivityModule_ActivityPresenterFactory
    implements Factory<SettingsActivityPresenter> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityModule_ActivityPresenterFactory(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsActivityPresenter get() {
    // The activity is fetched before the module method runs; if the provider fails, no presenter
    // is created.
    return Preconditions.checkNotNull(
        module.activityPresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsActivityPresenter> create(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityModule_ActivityPresenterFactory(module, activityProvider);
  }
}
