/*
 * Root Dagger graph for the app, singleton-scoped and built from the application, weather, in-app
 * purchase and network modules. It injects fields into objects created outside Dagger, such as the
 * application, activities, services, the widget, the weather provider and view classes. It also
 * hands out child components for each screen and exposes the weather provider directly.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Component;

import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.app.activities.BaseActivity;
import io.github.elbevex.weathernow.app.services.WeatherNotificationService;
import io.github.elbevex.weathernow.app.services.WeatherUpdateService;
import io.github.elbevex.weathernow.app.widgets.WeatherWidget;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule;
import io.github.elbevex.weathernow.dagger2.modules.InAppPurchaseModule;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.provider.OpenWeatherMapProvider;
import io.github.elbevex.weathernow.view.AdView;
import io.github.elbevex.weathernow.view.holders.PlaceViewHolder;

import javax.inject.Singleton;

/**
 * Singleton bindings from the listed modules live as long as this component, one instance each.
 */
@Singleton
@Component(modules = {ApplicationModule.class, WeatherModule.class, InAppPurchaseModule.class,
        NetworkModule.class})
public interface ApplicationComponent {

    void inject(WeatherNow2Application application);

    // Declared on the base type, so Dagger injects only the fields BaseActivity itself declares,
    // not those added by subclasses.
    void inject(BaseActivity baseActivity);

    void inject(WeatherNotificationService weatherNotificationService);

    void inject(WeatherUpdateService weatherUpdateService);

    void inject(WeatherWidget weatherWidget);

    void inject(OpenWeatherMapProvider openWeatherMapProvider);

    void inject(AdView adView);

    void inject(PlaceViewHolder placeViewHolder);

    // Each subcomponent factory takes the module carrying that screen's own object and returns a
    // child that can also use every binding from this component.
    WidgetConfigurationActivityComponent widgetConfigurationActivityComponent(WidgetConfigurationActivityModule widgetConfigurationActivityModule);

    MainActivityComponent mainActivityComponent(MainActivityModule mainActivityModule);

    PlacesActivityComponent placesActivityComponent(PlacesActivityModule placesActivityModule);

    SettingsActivityComponent settingsActivityComponent(SettingsActivityModule settingsActivityModule);

    // Takes no module argument, unlike the other screen factories.
    WeatherMapActivityComponent weatherMapActivityComponent();

    // Provision method for code that reads the provider straight from the component rather than
    // through field injection.
    IWeatherProvider weatherProvider();
}
