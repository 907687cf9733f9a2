/*
 * Supplies the places presenter. get() resolves the activity through its provider, hands it to
 * PlacesActivityModule.activityPresenter, and throws a NullPointerException if that returns null.
 * It keeps no instance, so each call constructs a new presenter.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;

import javax.inject.Provider;

public final class PlacesActivityModule_ActivityPresenterFactory
    implements Factory<PlacesActivityPresenter> {
  private final PlacesActivityModule module;

  private final Provider<PlacesActivity> activityProvider;

  public PlacesActivityModule_ActivityPresenterFactory(
      PlacesActivityModule module, Provider<PlacesActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlacesActivityPresenter get() {
    // The activity is resolved first, so a provider failure surfaces before any presenter is
    // constructed.
    return Preconditions.checkNotNull(
        module.activityPresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesActivityPresenter> create(
      PlacesActivityModule module, Provider<PlacesActivity> activityProvider) {
    return new PlacesActivityModule_ActivityPresenterFactory(module, activityProvider);
  }
}
