/*
 * Supplies the Context binding by passing the application from its provider to the module's
 * context method, and rejects a null result.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.WeatherNow2Application;

import javax.inject.Provider;

/**
 * Hands on the application as the Context; no new object is made.
 */
public final class ApplicationModule_ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<WeatherNow2Application> contextProvider;

  public ApplicationModule_ContextFactory(
      ApplicationModule module, Provider<WeatherNow2Application> contextProvider) {
    // Assertions run only when enabled; otherwise a null argument is stored and fails later at
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The provider is asked again on each call, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.context(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      ApplicationModule module, Provider<WeatherNow2Application> contextProvider) {
    return new ApplicationModule_ContextFactory(module, contextProvider);
  }
}
