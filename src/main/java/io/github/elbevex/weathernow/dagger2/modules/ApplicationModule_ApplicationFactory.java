/*
 * Hands out the application instance held by ApplicationModule, throwing a NullPointerException if
 * the module holds null. Nothing is cached, so each get() reads the module's field again.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.WeatherNow2Application;

public final class ApplicationModule_ApplicationFactory
    implements Factory<WeatherNow2Application> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeatherNow2Application get() {
    return Preconditions.checkNotNull(
        module.application(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherNow2Application> create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }
}
