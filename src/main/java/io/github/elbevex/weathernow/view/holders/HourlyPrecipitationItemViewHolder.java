/*
 * Shows one hour in the precipitation strip. It uses the same hourly forecast view model type as
 * the other hourly items, bound to the precipitation item layout.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.databinding.ViewHourlyPrecipitationItemBinding;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class HourlyPrecipitationItemViewHolder extends HourlyWeatherInfoItemViewHolder {

    private ViewHourlyPrecipitationItemBinding binding;

    public HourlyPrecipitationItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_precipitation_item, parent, false));

        binding = ViewHourlyPrecipitationItemBinding.bind(itemView);
        binding.setViewModel(new HourlyForecastViewModel(parent.getContext()));
    }

    @Override
    public void setWeatherData(Forecast data) {
        // Each rebind replaces the forecast on the view model made in the constructor, and the
        // holder keeps no other state.
        binding.getViewModel().setForecast(data);
    }
}
