/*
 * Supplies app-wide objects, all derived from the one application instance handed to the
 * constructor. It provides a Context that is that application, plus singleton analytics, a disk
 * LRU cache under the app cache directory, a Gson with the project's adapter factory, and a debug
 * logging tree. Because Context is bound to the application, every binding here or elsewhere that
 * takes a Context receives the application, not an activity.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.Provides;

import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.gson.MyAdapterFactory;
import io.github.elbevex.weathernow.logging.DebugTimberTree;

import java.io.File;
import java.io.IOException;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
public class ApplicationModule {

    private WeatherNow2Application application;

    public ApplicationModule(WeatherNow2Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public FirebaseAnalytics analytics(Context context){
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    public WeatherNow2Application application(){
        return application;
    }

    /**
     * Singletons such as the disk cache and analytics take this Context, so they are tied to the
     * application's lifetime rather than to a screen.
     */
    @Provides
    public Context context(WeatherNow2Application context){
        return context;
    }

    @Provides
    @Singleton
    public DiskLruCache diskLruCache(Context context){
        File cacheDirectory = new File(context.getCacheDir(), "lrucache");
        DiskLruCache diskLruCache = null;
        try {
            // Opens or creates <cacheDir>/lrucache with one value per entry and a size cap of
            // 1024*1024 = 1,048,576 bytes. The second argument is the library's app-version field;
            // the library discards existing entries when that value changes.
            diskLruCache = DiskLruCache.open(cacheDirectory,222,1,1024*1024);
        } catch (IOException e) {
            // Injection fails with the cause, as the factory would refuse a null cache.
            throw new RuntimeException(e);
        }
        return diskLruCache;
    }

    @Provides
    @Singleton
    public Gson provideGson(){
        // The same Gson reaches Cache through WeatherModule, so the adapter factory registered
        // here decides how cached objects are converted.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyAdapterFactory.create())
                .create();

        return gson;
    }

    @Provides
    @Singleton
    public Timber.Tree tree(){
        return new DebugTimberTree();
    }
}
