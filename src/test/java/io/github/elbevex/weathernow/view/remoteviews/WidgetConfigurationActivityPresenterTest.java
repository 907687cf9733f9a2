package io.github.elbevex.weathernow.view.remoteviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SeekBarPreference;
import android.view.View;
import android.widget.TextView;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.widgets.HorizontalWeatherWidget;
import io.github.elbevex.weathernow.app.widgets.WidgetConfiguration;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigurationActivityPresenterTest {
    private static final int BLUE = -15108398;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    private static void assertColours(int textColor, int backgroundColor, View widget) {
        assertEquals(textColor, ((TextView) widget.findViewById(R.id.location_name)).getCurrentTextColor());
        assertEquals(backgroundColor, ((ColorDrawable) widget.findViewById(R.id.root).getBackground()).getColor());
    }

    @Test
    public void aWidgetWithNoStoredConfigurationIsDrawnWithTheDefaults() {
        int id = widgets.createWidget(HorizontalWeatherWidget.class, R.layout.widget_horizontal_weather);
        assertColours(Color.parseColor("#424242"), Color.WHITE, widgets.getViewFor(id));
    }

    @Test
    public void coloursAndOpacityChosenAndAppliedAreStoredForTheWidgetAndDrawnWithThem() {
        int id = widgets.createWidget(HorizontalWeatherWidget.class, R.layout.widget_horizontal_weather);
        // The home screen binds the widget to its provider, then opens the configuration screen.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, HorizontalWeatherWidget.class);
        widgets.addBoundWidget(id, info);
        Activity activity = Robolectric.buildActivity(WidgetConfigurationActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();

        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_container);
        ((ListPreference) settings.findPreference("preference_widget_text_color")).setValue(String.valueOf(Color.BLACK));
        ((ListPreference) settings.findPreference("preference_widget_background_color")).setValue(String.valueOf(BLUE));
        ((SeekBarPreference) settings.findPreference("preference_widget_opacity")).setProgress(128);
        int background = Color.argb(128, Color.red(BLUE), Color.green(BLUE), Color.blue(BLUE));
        assertColours(Color.BLACK, background, activity.findViewById(R.id.widget_preview));

        activity.findViewById(R.id.apply_settings).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        WidgetConfiguration stored = WidgetConfigurationHelper.getWidgetConfiguration(id);
        assertEquals(Color.BLACK, stored.getTextColor());
        assertEquals(BLUE, stored.getBackgroundColor());
        assertEquals(128, stored.getOpacity());
        assertColours(Color.BLACK, background, widgets.getViewFor(id));
    }
}
