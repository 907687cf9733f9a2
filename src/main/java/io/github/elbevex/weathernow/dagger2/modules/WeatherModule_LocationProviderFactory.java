/*
 * Supplies the location provider. get() resolves a Cache and then a Context from their providers,
 * in that order, and passes both to WeatherModule.locationProvider. A null result is rejected with
 * a NullPointerException. Each call runs the module method again and builds a new
 * AndroidLocationProvider.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;

import javax.inject.Provider;

public final class WeatherModule_LocationProviderFactory implements Factory<ILocationProvider> {
  private final WeatherModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  /**
   * All three arguments are checked only when JVM assertions are enabled; otherwise a null fails
   * later inside get().
   */
  public WeatherModule_LocationProviderFactory(
      WeatherModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationProvider get() {
    return Preconditions.checkNotNull(
        module.locationProvider(cacheProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocationProvider> create(
      WeatherModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    return new WeatherModule_LocationProviderFactory(module, cacheProvider, contextProvider);
  }
}
