/*
 * Binds the main activity given at construction and builds its presenter from it. The presenter is
 * @PerActivity, so it is made once per scoped component.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.Provides;

import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter;
import io.github.elbevex.weathernow.dagger2.PerActivity;

@dagger.Module
public class MainActivityModule {

    private MainActivity activity;

    public MainActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, but it always returns the one activity held by this module.
     */
    @Provides
    MainActivity activity() {
        return activity;
    }

    @Provides
    @PerActivity
    MainActivityPresenter activityPresenter(MainActivity activity) {
        return new MainActivityPresenter(activity);
    }
}
