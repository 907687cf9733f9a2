/*
 * Supplies a Cache on demand by taking a DiskLruCache and a Gson from their providers and passing
 * both to WeatherModule.weatherObjectCache. Each get call asks both providers again, and this
 * factory keeps no instance of its own.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.app.widgets.Cache;

import javax.inject.Provider;

public final class WeatherModule_WeatherObjectCacheFactory implements Factory<Cache> {
  private final WeatherModule module;

  private final Provider<DiskLruCache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  public WeatherModule_WeatherObjectCacheFactory(
      WeatherModule module,
      Provider<DiskLruCache> cacheProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside get.
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cache get() {
    // A null result from the module method is rejected here with a NullPointerException that
    // carries this message, so it never reaches the caller.
    return Preconditions.checkNotNull(
        module.weatherObjectCache(cacheProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(WeatherModule module,
      Provider<DiskLruCache> cacheProvider, Provider<Gson> gsonProvider) {
    return new WeatherModule_WeatherObjectCacheFactory(module, cacheProvider, gsonProvider);
  }
}
