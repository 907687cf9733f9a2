/*
 * Shows one hour in the wind strip, binding an hourly forecast view model to the wind item layout
 * and updating it with each hour's forecast.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.databinding.ViewHourlyWindItemBinding;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class HourlyWindItemViewHolder extends HourlyWeatherInfoItemViewHolder {

    private ViewHourlyWindItemBinding binding;

    public HourlyWindItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_wind_item, parent, false));

        binding = ViewHourlyWindItemBinding.bind(itemView);
        binding.setViewModel(new HourlyForecastViewModel(parent.getContext()));
    }

    @Override
    public void setWeatherData(Forecast data) {
        // Only the view model changes here; the binding and layout stay the ones made in the
        // constructor.
        binding.getViewModel().setForecast(data);
    }
}
