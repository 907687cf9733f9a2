/*
 * Wind variant of the hourly strip card. Besides naming the wind item type and its list for the
 * base class, it binds a weather data view model that shows the current conditions' data next to
 * the hourly wind list.
 */
package io.github.elbevex.weathernow.view.holders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewHourlyWindBinding;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class HourlyWindViewHolder extends HourlyWeatherInfoViewHolder {

    private ViewHourlyWindBinding binding;

    public HourlyWindViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_wind, parent, false));
    }

    @Override
    protected int getDataType() {
        return WeatherViewData.TYPE_HOURLY_WIND_VIEW_ITEM;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.hourlyWindView;
    }

    @Override
    public void onCreateView(View view) {
        // This runs inside the base constructor, before this class's constructor body. Because the
        // view model is created here, it is bound before the first setCardData call.
        binding = ViewHourlyWindBinding.bind(view);

        WeatherDataViewModel weatherDataViewModel = new WeatherDataViewModel(view.getContext());
        binding.setCurrentWeatherViewModel(weatherDataViewModel);
    }

    @Override
    public void setCardData(WeatherViewData<WeatherObject> data) {
        super.setCardData(data);

        // The base call fills the hourly list first, then the current conditions' data goes to the
        // extra view model.
        binding.getCurrentWeatherViewModel().setWeatherData(data.object().current().data());
    }
}
