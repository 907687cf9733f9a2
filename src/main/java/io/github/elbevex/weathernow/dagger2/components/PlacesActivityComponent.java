/*
 * Activity-scoped Dagger subcomponent whose inject methods fill the @Inject members of the places
 * screen and its presenter. It uses bindings from PlacesActivityModule plus any its parent
 * component exposes.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Subcomponent;

import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;

@PerActivity
@Subcomponent(modules = {PlacesActivityModule.class})
public interface PlacesActivityComponent {
    void inject(PlacesActivityPresenter placesActivityPresenter);
    void inject(PlacesActivity placesActivity);
}
