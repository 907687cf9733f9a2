/*
 * Supplies the SettingsActivity binding from the module and rejects null.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.widgets.SettingsActivity;

/**
 * Hands back the activity the module was built with; no new object is made.
 */
public final class SettingsActivityModule_ActivityFactory implements Factory<SettingsActivity> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_ActivityFactory(SettingsActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsActivity get() {
    // A null activity throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<SettingsActivity> create(SettingsActivityModule module) {
    return new SettingsActivityModule_ActivityFactory(module);
  }
}
