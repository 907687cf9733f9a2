/*
 * Renders one day of the daily forecast list and lets the user expand it. Tapping the row toggles
 * a details section. The row's view model gets the day's forecast, and the section's own view
 * model gets that day's weather data.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.DailyForecast;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewDailyForecastItemBinding;
import io.github.elbevex.weathernow.view.models.DailyForecastViewModel;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class DailyForecastItemViewHolder extends WeatherInfoViewHolder<DailyForecast> implements View.OnClickListener {

    private ViewDailyForecastItemBinding binding;

    public DailyForecastItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_daily_forecast_item, parent, false));

        // The holder is its own click listener, so any tap on the row outside a clickable child
        // goes to onClick.
        itemView.setOnClickListener(this);

        binding = ViewDailyForecastItemBinding.bind(itemView);

        binding.setViewModel(new DailyForecastViewModel(parent.getContext()));
        binding.dayDetails.setViewModel(new WeatherDataViewModel(parent.getContext()));
    }

    @Override
    public void onClick(View view) {
        int visibility = binding.dayDetails.getRoot().getVisibility();
        // Anything but VISIBLE, including INVISIBLE, counts as hidden, so taps alternate the
        // section between VISIBLE and GONE starting from whatever the layout set.
        binding.dayDetails.getRoot().setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCardData(WeatherViewData<DailyForecast> data) {
        super.setCardData(data);

        binding.getViewModel().setForecast(data.object().day());
        // The expanded state is not touched here, so a recycled row keeps the visibility it had
        // for the day it showed before.
        binding.dayDetails.getViewModel().setWeatherData(data.object().day().data());
    }
}
