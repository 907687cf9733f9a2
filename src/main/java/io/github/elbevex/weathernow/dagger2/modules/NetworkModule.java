package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.Provides;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP client and Retrofit for the weather API. Both are unscoped; OpenWeatherMapClient copies the
 * Retrofit with its own base URL.
 */
@dagger.Module
public class NetworkModule {

    /**
     * Responses are cached in a 10 MB folder of the app's cache directory.
     */
    @Provides
    public OkHttpClient okHttpClient(Context context){
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "okhttp"), 10 * 1024 * 1024))
                .build();
    }

    @Provides
    public Retrofit retrofit(OkHttpClient okHttpClient){
        return new Retrofit.Builder()
                .baseUrl("http://api.veldaren.org/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
