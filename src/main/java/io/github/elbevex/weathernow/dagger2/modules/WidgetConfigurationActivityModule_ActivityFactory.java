/*
 * Supplies the WidgetConfigurationActivity binding from the module and rejects null.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;

/**
 * Hands back the activity the module was built with; no new object is made.
 */
public final class WidgetConfigurationActivityModule_ActivityFactory
    implements Factory<WidgetConfigurationActivity> {
  /**
   * Holds the module from construction on; get() reads it on each call.
   */
  private final WidgetConfigurationActivityModule module;

  public WidgetConfigurationActivityModule_ActivityFactory(
      WidgetConfigurationActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public WidgetConfigurationActivity get() {
    // A null activity throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<WidgetConfigurationActivity> create(
      WidgetConfigurationActivityModule module) {
    return new WidgetConfigurationActivityModule_ActivityFactory(module);
  }
}
