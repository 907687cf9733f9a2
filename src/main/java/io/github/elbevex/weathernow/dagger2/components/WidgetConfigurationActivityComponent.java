/*
 * Activity-scoped subcomponent that injects the widget configuration activity, its presenter and
 * its fragment, using WidgetConfigurationActivityModule plus parent bindings.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Subcomponent;

import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationFragment;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;

@PerActivity
@Subcomponent(modules = WidgetConfigurationActivityModule.class)
public interface WidgetConfigurationActivityComponent {
    void inject(WidgetConfigurationActivityPresenter widgetConfigurationActivityPresenter);
    void inject(WidgetConfigurationActivity widgetConfigurationActivity);
    void inject(WidgetConfigurationFragment fragment);

}
