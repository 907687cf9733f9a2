/*
 * Presenter for the settings screen: it keeps the activity, injects itself through that activity's
 * component when built, and passes onStart straight to the base presenter.
 */
package io.github.elbevex.weathernow.view.presenters;

import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.architechture.BasePresenter;

public class SettingsActivityPresenter extends BasePresenter
{
// Properties
    private SettingsActivity activity;
// Constructors
    public SettingsActivityPresenter(SettingsActivity activity)
    {
        this.activity = activity;
        activity.getActivityComponent().inject(this);
    }

// Methods
    @Override
    public void onStart()
    {
        super.onStart();
    }
}
