/*
 * Binds the places activity passed to the constructor and creates its presenter from it. The
 * presenter binding is @PerActivity, so within one activity-scoped component it is created once
 * and shared by every injection target.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.Provides;

import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;

@dagger.Module
public class PlacesActivityModule {

    private final PlacesActivity placesActivity;

    public PlacesActivityModule(PlacesActivity placesActivity) {
        this.placesActivity = placesActivity;
    }

    @Provides
    public PlacesActivity activity() {
        return placesActivity;
    }

    @Provides
    @PerActivity
    public PlacesActivityPresenter activityPresenter(PlacesActivity activity) {
        return new PlacesActivityPresenter(activity);
    }
}
