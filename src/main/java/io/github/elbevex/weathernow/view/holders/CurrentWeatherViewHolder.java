/*
 * Shows the current-conditions card. A view model bound to the inflated layout receives the
 * current forecast, and a nested hourly forecast holder placed inside the card receives the same
 * card data, so its strip of hourly items fills from the same object.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewCurrentBinding;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;

public class CurrentWeatherViewHolder extends WeatherInfoViewHolder<WeatherObject> {

    private ViewCurrentBinding binding;
    private HourlyForecastViewHolder hourlyForecastViewHolder;
    private ForecastViewModel forecastViewModel;

    public CurrentWeatherViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_current, parent, false));

        // Kept in a field so that setCardData can push each new forecast into the layout bound
        // below.
        forecastViewModel = new ForecastViewModel(parent.getContext());

        binding = ViewCurrentBinding.bind(itemView);
        binding.setForecastViewModel(forecastViewModel);

        // The nested holder uses this card's parent only for layout parameters during inflation,
        // and its view is then attached to this card's own container.
        hourlyForecastViewHolder = new HourlyForecastViewHolder(parent);
        binding.hourlyForecastContainer.addView(hourlyForecastViewHolder.itemView);
    }

    @Override
    public void setCardData(WeatherViewData<WeatherObject> data) {
        super.setCardData(data);

        forecastViewModel.setForecast(data.object().current());

        hourlyForecastViewHolder.setCardData(data);
    }
}
