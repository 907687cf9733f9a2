/*
 * Common base for items in the hourly strips, so each hour's forecast can reach any item type
 * through the one abstract setter.
 */
package io.github.elbevex.weathernow.view.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.github.elbevex.weathernow.api.data.Forecast;

public abstract class HourlyWeatherInfoItemViewHolder extends RecyclerView.ViewHolder {
    public HourlyWeatherInfoItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setWeatherData(Forecast data);
}
