/*
 * Precipitation variant of the hourly strip card. It tags every hour with the precipitation item
 * type and points the shared base class at the precipitation list in its layout.
 */
package io.github.elbevex.weathernow.view.holders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewHourlyPrecipitationBinding;

public class HourlyPrecipitationViewHolder extends HourlyWeatherInfoViewHolder {

    private ViewHourlyPrecipitationBinding binding;

    public HourlyPrecipitationViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_precipitation, parent, false));
    }

    @Override
    protected int getDataType() {
        return WeatherViewData.TYPE_HOURLY_PRECIPITATION_ITEM;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Valid only after onCreateView has set binding, which the base constructor does before it
        // asks for this list.
        return binding.hourlyPrecipitationView;
    }

    @Override
    public void onCreateView(View view) {
        // This is called inside the base constructor. Giving binding a field initializer would
        // overwrite this value once the base constructor returns.
        binding = ViewHourlyPrecipitationBinding.bind(view);
    }
}
