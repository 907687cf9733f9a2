/*
 * Wraps ApplicationModule.diskLruCache. get() takes a Context from its provider, asks the module
 * to open the cache, and throws if the result is null. Each call reruns the module method, which
 * opens the cache directory again.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DiskLruCacheFactory implements Factory<DiskLruCache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_DiskLruCacheFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskLruCache get() {
    // An IOException during opening already leaves the module as a RuntimeException, so this check
    // only covers a null return.
    return Preconditions.checkNotNull(
        module.diskLruCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiskLruCache> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_DiskLruCacheFactory(module, contextProvider);
  }
}
