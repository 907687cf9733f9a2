/*
 * Supplies the PlacesActivity binding from the module and rejects null.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.activities.PlacesActivity;

/**
 * Hands back the activity the module was built with; no new object is made.
 */
public final class PlacesActivityModule_ActivityFactory implements Factory<PlacesActivity> {
  private final PlacesActivityModule module;

  public PlacesActivityModule_ActivityFactory(PlacesActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PlacesActivity get() {
    // A null activity throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<PlacesActivity> create(PlacesActivityModule module) {
    return new PlacesActivityModule_ActivityFactory(module);
  }
}
