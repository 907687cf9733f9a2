/*
 * Supplies OkHttpClient by handing the provider's Context to the module, and rejects a null
 * result.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new client from the bound Context; this class keeps no instance.
 */
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Read on every get() and never cached here.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_OkHttpClientFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null fails at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context provider is asked on every call, and a null client throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.okHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_OkHttpClientFactory(module, contextProvider);
  }
}
