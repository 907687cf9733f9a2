/*
 * Static entry points for building the Dagger object graph: one method creates the
 * application-wide component from an ApplicationModule, and the others derive per-screen
 * subcomponents from it. Every screen factory reads the application component through
 * WeatherNow2Application.getInstance(), so that instance must already return a built component
 * before any screen asks for its own. Each screen component can then use the application
 * component's bindings alongside its own module.
 */
package io.github.elbevex.weathernow.dagger2;

import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.app.activities.WeatherMapActivity;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.dagger2.components.ApplicationComponent;
import io.github.elbevex.weathernow.dagger2.components.DaggerApplicationComponent;
import io.github.elbevex.weathernow.dagger2.components.MainActivityComponent;
import io.github.elbevex.weathernow.dagger2.components.PlacesActivityComponent;
import io.github.elbevex.weathernow.dagger2.components.SettingsActivityComponent;
import io.github.elbevex.weathernow.dagger2.components.WeatherMapActivityComponent;
import io.github.elbevex.weathernow.dagger2.components.WidgetConfigurationActivityComponent;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;

public class DaggerHelper {

    /**
     * Delegates to the application instance instead of building anything, so what callers get
     * depends entirely on what that instance has stored.
     */
    public static ApplicationComponent getApplicationComponent() {
        return WeatherNow2Application.getInstance().getApplicationComponent();
    }

    /**
     * Builds a fresh component on every call, with the module given the application so its
     * providers can reach it. Nothing here stores the result, so the caller has to keep it for
     * getApplicationComponent to find later.
     */
    public static ApplicationComponent newApplicationComponent(WeatherNow2Application application) {
        ApplicationModule applicationModule = new ApplicationModule(application);
        ApplicationComponent applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .build();

        return applicationComponent;
    }

    /**
     * Wraps the activity in a module and hands it to the application component's subcomponent
     * factory, so the result combines the activity's own bindings with the application-wide ones.
     */
    public static MainActivityComponent newMainActivityComponent(MainActivity mainActivity) {
        MainActivityModule mainActivityModule = new MainActivityModule(mainActivity);
        MainActivityComponent mainActivityComponent = getApplicationComponent().mainActivityComponent(mainActivityModule);

        return mainActivityComponent;
    }

    /**
     * Same pattern as the main screen: a new module per call, so each activity instance gets its
     * own component.
     */
    public static PlacesActivityComponent newPlacesActivityComponent(PlacesActivity placesActivity) {
        PlacesActivityModule placesActivityModule = new PlacesActivityModule(placesActivity);
        PlacesActivityComponent placesActivityComponent = getApplicationComponent().placesActivityComponent(placesActivityModule);

        return placesActivityComponent;
    }

    /**
     * The settings activity here is the one from the widgets package, and its module is created
     * anew on every call.
     */
    public static SettingsActivityComponent newSettingsActivityComponent(SettingsActivity activity) {
        SettingsActivityModule settingsActivityModule = new SettingsActivityModule(activity);
        SettingsActivityComponent settingsActivityComponent = getApplicationComponent().settingsActivityComponent(settingsActivityModule);

        return settingsActivityComponent;
    }

    /**
     * The matching factory method on the application component takes no module, so this
     * subcomponent is created from the application component alone.
     */
    public static WeatherMapActivityComponent newWeatherMapActivityComponent(WeatherMapActivity activity) {

        WeatherMapActivityComponent weatherMapActivityComponent = getApplicationComponent().weatherMapActivityComponent();

        return weatherMapActivityComponent;
    }

    /**
     * The returned component is new on each call, so injecting twice yields separate
     * activity-scoped instances.
     */
    public static WidgetConfigurationActivityComponent newWidgetConfigurationActivityComponent(WidgetConfigurationActivity activity) {
        WidgetConfigurationActivityModule widgetConfigurationActivityModule = new WidgetConfigurationActivityModule(activity);
        WidgetConfigurationActivityComponent widgetConfigurationActivityComponent = getApplicationComponent().widgetConfigurationActivityComponent(widgetConfigurationActivityModule);

        return widgetConfigurationActivityComponent;
    }
}
