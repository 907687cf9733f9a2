/*
 * Binds the settings activity held from construction and builds the settings presenter from that
 * activity.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.Provides;

import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;

@dagger.Module
public class SettingsActivityModule {
    private SettingsActivity activity;

    public SettingsActivityModule(SettingsActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    public SettingsActivity activity() {
        return activity;
    }

    @Provides
    @PerActivity
    public SettingsActivityPresenter activityPresenter(SettingsActivity activity) {
        return new SettingsActivityPresenter(activity);
    }


}
