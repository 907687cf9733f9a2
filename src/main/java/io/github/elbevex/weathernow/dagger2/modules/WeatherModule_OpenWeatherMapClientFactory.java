/*
 * Supplies the OpenWeatherMap client. get() resolves Retrofit from its provider, passes it to
 * WeatherModule.openWeatherMapClient, and rejects null. Each call builds a new client around
 * whatever Retrofit the provider returns.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.veldaren.OpenWeatherMapClient;

import retrofit2.Retrofit;

public final class WeatherModule_OpenWeatherMapClientFactory
    implements Factory<OpenWeatherMapClient> {
  private final WeatherModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WeatherModule_OpenWeatherMapClientFactory(
      WeatherModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenWeatherMapClient get() {
    // Retrofit is resolved before the client is built, so a provider failure stops construction.
    return Preconditions.checkNotNull(
        module.openWeatherMapClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenWeatherMapClient> create(
      WeatherModule module, Provider<Retrofit> retrofitProvider) {
    return new WeatherModule_OpenWeatherMapClientFactory(module, retrofitProvider);
  }
}
