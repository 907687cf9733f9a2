/*
 * Supplies the map tile provider by calling WeatherModule.tileProvider(), which takes no
 * dependencies. Each get() constructs a new OpenWeatherMapTileProvider, and a null result throws a
 * NullPointerException.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.elbevex.weathernow.map.WeatherTileProvider;

public final class WeatherModule_TileProviderFactory implements Factory<WeatherTileProvider> {
  private final WeatherModule module;

  public WeatherModule_TileProviderFactory(WeatherModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeatherTileProvider get() {
    return Preconditions.checkNotNull(
        module.tileProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherTileProvider> create(WeatherModule module) {
    return new WeatherModule_TileProviderFactory(module);
  }
}
