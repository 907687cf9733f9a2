/*
 * Supplies an IWeatherProvider on each get call by fetching an OpenWeatherMapClient from its
 * provider and passing it to WeatherModule.weatherProvider. This factory stores nothing besides
 * the module and the provider.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.provider.IWeatherProvider;

import javax.inject.Provider;

import org.veldaren.OpenWeatherMapClient;

public final class WeatherModule_WeatherProviderFactory implements Factory<IWeatherProvider> {
  private final WeatherModule module;

  private final Provider<OpenWeatherMapClient> openWeatherMapClientProvider;

  public WeatherModule_WeatherProviderFactory(
      WeatherModule module, Provider<OpenWeatherMapClient> openWeatherMapClientProvider) {
    // The null checks apply only when assertions are enabled at runtime; otherwise a null is
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert openWeatherMapClientProvider != null;
    this.openWeatherMapClientProvider = openWeatherMapClientProvider;
  }

  @Override
  public IWeatherProvider get() {
    // If weatherProvider returns null, a NullPointerException with this message is thrown instead
    // of returning the null.
    return Preconditions.checkNotNull(
        module.weatherProvider(openWeatherMapClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWeatherProvider> create(
      WeatherModule module, Provider<OpenWeatherMapClient> openWeatherMapClientProvider) {
    return new WeatherModule_WeatherProviderFactory(module, openWeatherMapClientProvider);
  }
}
