/*
 * Shows one hourly forecast entry in a horizontal strip. The constructor inflates the item layout
 * and binds a fresh view model, and each setWeatherData call passes that hour's forecast to it.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.databinding.ViewHourlyItemBinding;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class HourlyForecastItemViewHolder extends HourlyWeatherInfoItemViewHolder {

    private ViewHourlyItemBinding binding;

    public HourlyForecastItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_item, parent, false));

        binding = ViewHourlyItemBinding.bind(itemView);
        binding.setViewModel(new HourlyForecastViewModel(parent.getContext()));
    }

    @Override
    public void setWeatherData(Forecast data) {
        // The view model is read back from the binding, so no separate field is kept.
        binding.getViewModel().setForecast(data);
    }
}
