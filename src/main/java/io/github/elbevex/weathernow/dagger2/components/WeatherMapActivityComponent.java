/*
 * Activity-scoped subcomponent with no module of its own, so the map activity is injected only
 * from bindings its parent component exposes.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Subcomponent;

import io.github.elbevex.weathernow.app.activities.WeatherMapActivity;
import io.github.elbevex.weathernow.dagger2.PerActivity;

@PerActivity
@Subcomponent
public interface WeatherMapActivityComponent {
    void inject(WeatherMapActivity weatherMapActivity);
}
