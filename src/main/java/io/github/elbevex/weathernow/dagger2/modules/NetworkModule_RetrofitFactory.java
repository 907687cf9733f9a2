/*
 * Supplies Retrofit by passing a client from the OkHttpClient provider to the module, and rejects
 * a null result.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit around the provided client; this class keeps no instance.
 */
public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Asked on every get(), so the client is shared only if this provider caches it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // Checked only when assertions are enabled; otherwise a null fails at get().
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.retrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(module, okHttpClientProvider);
  }
}
