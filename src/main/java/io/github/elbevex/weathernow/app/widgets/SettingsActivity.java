/*
 * Sets up the settings screen: it builds a component, injects the presenter from it, makes the
 * toolbar the action bar and adds SettingsFragment on a fresh start. The presenter follows the
 * activity's start and stop. The fragment reaches the component through getActivityComponent.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.activities.BaseActivity;
import io.github.elbevex.weathernow.app.fragments.SettingsFragment;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.dagger2.components.SettingsActivityComponent;
import io.github.elbevex.weathernow.databinding.ActivitySettingsBinding;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;

import javax.inject.Inject;

/**
 * The app's settings, shown by SettingsFragment under the toolbar.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Filled by inject(this) in onCreate, and null before that.
     */
    @Inject
    SettingsActivityPresenter presenter;

    private SettingsActivityComponent activityComponent;
    /**
     * Holds the inflated views, including the toolbar.
     */
    private ActivitySettingsBinding binding;

    /**
     * Returns null until onCreate has run.
     */
    public SettingsActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component must exist before super.onCreate, which attaches a restored
        // SettingsFragment, and the fragment injects itself from it.
        activityComponent = DaggerHelper.newSettingsActivityComponent(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setSupportActionBar(binding.toolbar);

        // After a restore, the fragment manager brings back the saved fragment, so adding one
        // again would show two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart, as presenter.onStop runs after super.onStop.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
