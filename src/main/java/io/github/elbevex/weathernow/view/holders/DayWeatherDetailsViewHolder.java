/*
 * Shows detailed weather values for the current conditions. setCardData takes the current
 * forecast's data from the card and hands it to the one view model bound to the layout when the
 * holder was built.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewDayDetailsBinding;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class DayWeatherDetailsViewHolder extends WeatherInfoViewHolder<WeatherObject> {

    private WeatherDataViewModel weatherDataViewModel;

    public DayWeatherDetailsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_day_details, parent, false));

        weatherDataViewModel = new WeatherDataViewModel(parent.getContext());
        // The binding itself is not kept, because the view model field is the only handle needed
        // later.
        ViewDayDetailsBinding.bind(itemView).setViewModel(weatherDataViewModel);
    }

    @Override
    public void setCardData(WeatherViewData<WeatherObject> data) {
        super.setCardData(data);

        this.weatherDataViewModel.setWeatherData(data.object().current().data());
    }
}
