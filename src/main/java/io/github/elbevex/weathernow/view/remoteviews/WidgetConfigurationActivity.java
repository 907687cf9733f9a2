/*
 * Hosts the configuration screen for one home-screen widget, forwarding lifecycle, permission and
 * activity-result events to an injected presenter, which drives the UI back through the public
 * callbacks. onCreate must finish injection before the widget id reaches the presenter; afterwards
 * the presenter can swap in the settings fragment, change the background and apply settings.
 */
package io.github.elbevex.weathernow.view.remoteviews;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.github.elbevex.weathernow.app.activities.BaseActivity;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationFragment;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.dagger2.components.WidgetConfigurationActivityComponent;

import javax.inject.Inject;

public class WidgetConfigurationActivity extends BaseActivity {

	@Inject WidgetConfigurationActivityPresenter activityPresenter;

	private WidgetConfigurationActivityComponent activityComponent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_widget_configuration);

		// Injection must precede every presenter call below, since activityPresenter is null until
		// then; the component is kept so getActivityComponent() can hand it out.
		activityComponent = DaggerHelper.newWidgetConfigurationActivityComponent(this);
		activityComponent.inject(this);

		// If the launching intent lacks the extra, the id falls back to
		// AppWidgetManager.INVALID_APPWIDGET_ID and that value is passed on unchanged.
		int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		activityPresenter.setWidgetId(appWidgetId);
	}

	@Override protected void onStart() {
		super.onStart();
		activityPresenter.onStart();
	}

	@Override protected void onStop() {
		super.onStop();
		activityPresenter.onStop();
	}

	/**
	 * Replaces whatever fragment is in settings_container, so repeated calls leave one settings
	 * fragment for the given widget id.
	 */
	public void onShowSettingsFragment(int widgetId) {
		getFragmentManager().beginTransaction()
				.replace(R.id.settings_container,
						WidgetConfigurationFragment
								.newInstance(widgetId))
				.commit();
	}

	@Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		activityPresenter.onRequestPermissionResult();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// Place autocomplete result
			case RequestCodes.REQUEST_SET_DEFAULT_LOCATION:
				// On success the chosen Place goes to the presenter and the break ends the case;
				// any other result code reaches onRequestPermissionResult instead.
				if (resultCode == RESULT_OK) {
					Place place = PlaceAutocomplete.getPlace(this, data);
					activityPresenter.setDefaultLocation(place);
					break;
				}
				activityPresenter.onRequestPermissionResult();
				break;
			default:
				break;
		}
	}

	public void onWallpaperChanged(Drawable wallpaper) {
		findViewById(R.id.root).setBackground(wallpaper);
	}

	public WidgetConfigurationActivityComponent getActivityComponent() {
		return activityComponent;
	}

	public WidgetConfigurationActivityPresenter getActivityPresenter() {
		return activityPresenter;
	}

	/**
	 * The view argument is ignored; the signature fits a layout onClick handler.
	 */
	public void applySettings(View view) {
		activityPresenter.applySettings();
	}
}
