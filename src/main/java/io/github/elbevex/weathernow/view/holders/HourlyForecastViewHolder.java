/*
 * Supplies the hourly forecast strip to the shared hourly base class. It names the item type used
 * for each hour and the list in its layout that the base class configures and fills.
 */
package io.github.elbevex.weathernow.view.holders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.ViewHourlyForecastBinding;

public class HourlyForecastViewHolder extends HourlyWeatherInfoViewHolder {

    private ViewHourlyForecastBinding binding;

    public HourlyForecastViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hourly_forecast, parent, false));
    }

    @Override
    protected int getDataType() {
        return WeatherViewData.TYPE_HOURLY_FORECAST_VIEW_ITEM;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.hourlyForecastView;
    }

    @Override
    public void onCreateView(View view) {
        // This runs from the base constructor before this class's constructor body. The value is
        // kept only because binding has no initializer.
        binding = ViewHourlyForecastBinding.bind(view);
    }
}
