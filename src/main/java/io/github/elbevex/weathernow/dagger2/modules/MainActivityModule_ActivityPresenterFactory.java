/*
 * Supplies the main screen presenter. get() resolves the activity from its provider, passes it to
 * MainActivityModule.activityPresenter, and turns a null result into a NullPointerException. The
 * static proxy calls the same module method directly with a given activity, skipping both the
 * provider and the null check. Each get() builds a new presenter; nothing here keeps one.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter;

import javax.inject.Provider;

public final class MainActivityModule_ActivityPresenterFactory
    implements Factory<MainActivityPresenter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ActivityPresenterFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // The activity is resolved before the module method runs, so the presenter is always built
    // around the provider's current activity.
    return Preconditions.checkNotNull(
        module.activityPresenter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityPresenter> create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ActivityPresenterFactory(module, activityProvider);
  }

  /** Proxies {@link MainActivityModule#activityPresenter(MainActivity)}. */
  public static MainActivityPresenter proxyActivityPresenter(
      MainActivityModule instance, MainActivity activity) {
    // Unlike get(), a null from the module is returned as is.
    return instance.activityPresenter(activity);
  }
}
