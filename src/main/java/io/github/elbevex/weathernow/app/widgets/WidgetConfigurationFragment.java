/*
 * Shows the preference screen for one widget and forwards appearance changes to the activity
 * presenter. newInstance stores the widget ID in the arguments. Attaching injects the presenter
 * from the host activity's component. onCreate points the preference manager at a file named after
 * the widget, inflates the preference XML and registers for changes. Changes to the background
 * color, opacity and text color keys are passed on to the presenter, and onDestroy unregisters the
 * listener.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;

import javax.inject.Inject;

public class WidgetConfigurationFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    WidgetConfigurationActivityPresenter activityPresenter;
    /**
     * Becomes -1 when the fragment has no arguments.
     */
    private int widgetId;

    /**
     * The cast needs the host to be a WidgetConfigurationActivity; any other host throws
     * ClassCastException.
     */
    private void inject(final Context context) {
        ((WidgetConfigurationActivity)context).getActivityComponent().inject(this);
    }

    public static WidgetConfigurationFragment newInstance(int widgetId) {
        Bundle bundle = new Bundle();
        bundle.putInt(Extras.WIDGET_ID, widgetId);
        WidgetConfigurationFragment fragment = new WidgetConfigurationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onBackgroundColorChanged(int backgroundColor) {
        activityPresenter.onBackgroundColorChanged(backgroundColor);
    }

    private void onOpacityChanged(int alpha) {
        activityPresenter.onOpacityChanged(alpha);
    }

    private void onTextColorChanged(int textColor) {
        activityPresenter.onTextColorChanged(textColor);
    }

    /**
     * Both attach overloads inject, so the presenter is set whichever one the platform calls; a
     * repeated injection only reassigns the field.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inject(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // Example: an ID of 7 selects the file "widget_7"; with no arguments the name becomes
        // "widget_-1".
        widgetId = extras != null ? extras.getInt(Extras.WIDGET_ID) : -1;

        // Set the widget specific name for the shared properties
        getPreferenceManager().setSharedPreferencesName("widget_" + widgetId);

        // Comes after the file name is set, so the inflated preferences bind to the per-widget
        // file.
        addPreferencesFromResource(R.xml.widget_config);

        // Set up the shared preference listener
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same per-widget preferences registered in onCreate.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored. The fallbacks are 0 for either color and 255 for opacity, used
        // when a key holds no value.
        switch (key) {
            case "preference_widget_background_color":
                onBackgroundColorChanged(sharedPreferences.getInt(key, 0));
                break;
            case "preference_widget_opacity":
                onOpacityChanged(sharedPreferences.getInt(key, 255));
                break;
            case "preference_widget_text_color":
                onTextColorChanged(sharedPreferences.getInt(key, 0));
                break;
        }
    }
}
