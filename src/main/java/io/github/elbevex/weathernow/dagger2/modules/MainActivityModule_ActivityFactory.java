/*
 * Supplies the MainActivity binding from the module and rejects null; proxyActivity reads the same
 * value without that check.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.activities.MainActivity;

/**
 * Hands back the activity the module was built with; no new object is made.
 */
public final class MainActivityModule_ActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ActivityFactory(MainActivityModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivity get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<MainActivity> create(MainActivityModule module) {
    return new MainActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link MainActivityModule#activity()}. */
  public static MainActivity proxyActivity(MainActivityModule instance) {
    // Unlike get(), this lets a null pass through unchecked.
    return instance.activity();
  }
}
