/*
 * Activity-scoped subcomponent that injects the settings activity, its presenter and the settings
 * fragment from SettingsActivityModule. Because all three share one @PerActivity scope, scoped
 * bindings such as the presenter resolve to a single instance per component instance.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Subcomponent;

import io.github.elbevex.weathernow.app.fragments.SettingsFragment;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;

@PerActivity
@Subcomponent(modules = {SettingsActivityModule.class})
public interface SettingsActivityComponent{
    void inject(SettingsActivityPresenter settingsActivityPresenter);
    void inject(SettingsActivity settingsActivity);
    void inject(SettingsFragment fragment);
}
