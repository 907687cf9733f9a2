/*
 * A Dagger module that hands out the activity it was built with and a presenter wrapped around it,
 * both bound in the PerActivity scope.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.Provides;

import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;

@dagger.Module
public class WidgetConfigurationActivityModule {
    private WidgetConfigurationActivity activity;

    public WidgetConfigurationActivityModule(WidgetConfigurationActivity activity) {
        this.activity = activity;
    }

    @Provides @PerActivity
    public WidgetConfigurationActivity activity(){
        return this.activity;
    }


    /**
     * The activity parameter is filled from the activity() binding above, so the presenter wraps
     * the same instance this module holds.
     */
    @Provides @PerActivity
    public WidgetConfigurationActivityPresenter activityPresenter(WidgetConfigurationActivity activity){
        return new WidgetConfigurationActivityPresenter(activity);
    }

}
