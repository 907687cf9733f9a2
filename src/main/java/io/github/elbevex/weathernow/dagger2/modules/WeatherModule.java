/*
 * Wires the weather data path as singletons. A Retrofit supplied elsewhere feeds the
 * OpenWeatherMap client, which in turn feeds the weather provider. The disk cache and Gson build a
 * Cache, which together with the Context feeds the location provider. The tile provider stands
 * apart and receives only a key string.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.Provides;

import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.location.provider.AndroidLocationProvider;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.map.OpenWeatherMapTileProvider;
import io.github.elbevex.weathernow.map.WeatherTileProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.provider.OpenWeatherMapProvider;

import javax.inject.Singleton;

import org.veldaren.OpenWeatherMapClient;

import retrofit2.Retrofit;

@dagger.Module
public class WeatherModule {

    @Provides
    @Singleton
    public ILocationProvider locationProvider(Cache cache, Context context){
        return new AndroidLocationProvider(cache, context);
    }

    @Provides
    @Singleton
    public OpenWeatherMapClient openWeatherMapClient(Retrofit retrofit) {
        // The same literal key string is passed here and to the tile provider, so changing one
        // without the other leaves map tiles and data requests using different keys.
        return new OpenWeatherMapClient("YOUR_OPENWEATHERMAP_API_KEY", retrofit);
    }

    @Provides
    @Singleton
    public WeatherTileProvider tileProvider(){
        return new OpenWeatherMapTileProvider("YOUR_OPENWEATHERMAP_API_KEY");
    }

    @Provides
    @Singleton
    public Cache weatherObjectCache(DiskLruCache diskLruCache, Gson gson){
        return new Cache(gson, diskLruCache);
    }

    @Provides
    @Singleton
    public IWeatherProvider weatherProvider(OpenWeatherMapClient openWeatherMapClient){
        return new OpenWeatherMapProvider(openWeatherMapClient);
    }

}
