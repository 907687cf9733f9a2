/*
 * Feeds a RecyclerView with hourly rows, where each WeatherViewData carries a Forecast and a type
 * code. getItemViewType reports that code, and onCreateViewHolder turns it into a forecast, wind
 * or precipitation holder. onBindViewHolder then hands the holder the row's Forecast, and setItems
 * replaces all rows at once.
 */
package io.github.elbevex.weathernow.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.view.holders.EmptyWeatherInfoItemViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyForecastItemViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyPrecipitationItemViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyWeatherInfoItemViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyWindItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HourlyWeatherInfoAdapter
        extends RecyclerView.Adapter<HourlyWeatherInfoItemViewHolder> {
    /**
     * The adapter owns this list: it is never reassigned, only refilled by setItems.
     */
    private List<WeatherViewData<Forecast>> weatherDataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return weatherDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code drives which holder class onCreateViewHolder builds for this
        // position.
        return weatherDataList.get(position).type();
    }

    @Override
    public void onBindViewHolder(HourlyWeatherInfoItemViewHolder holder, int position) {
        // Only the wrapped Forecast reaches the holder, not the WeatherViewData around it.
        holder.setWeatherData(weatherDataList.get(position).object());
    }

    @Override
    public HourlyWeatherInfoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HourlyWeatherInfoItemViewHolder viewHolder;
        switch (viewType) {
            case WeatherViewData.TYPE_HOURLY_FORECAST_VIEW_ITEM:
                viewHolder = new HourlyForecastItemViewHolder(parent);
                break;
            case WeatherViewData.TYPE_HOURLY_WIND_VIEW_ITEM:
                viewHolder = new HourlyWindItemViewHolder(parent);
                break;
            case WeatherViewData.TYPE_HOURLY_PRECIPITATION_ITEM:
                viewHolder = new HourlyPrecipitationItemViewHolder(parent);
                break;
            default:
                // Any type code not matched above gets an empty holder backed by a bare View, so
                // unknown rows take no visible content.
                viewHolder = new EmptyWeatherInfoItemViewHolder(new View(parent.getContext()));
                break;
        }

        return viewHolder;
    }

    /**
     * Items are copied into the adapter's list, so later changes to the caller's list are not
     * seen; a null argument makes addAll throw NullPointerException.
     */
    public void setItems(List<WeatherViewData<Forecast>> items) {
        weatherDataList.clear();
        weatherDataList.addAll(items);
        // A full data-set change makes RecyclerView rebind every visible row.
        notifyDataSetChanged();
    }
}
