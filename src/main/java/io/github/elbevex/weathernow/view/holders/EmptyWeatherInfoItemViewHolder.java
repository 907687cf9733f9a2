/*
 * Hourly item holder that wraps a supplied view and ignores every forecast handed to it, leaving
 * the view exactly as given.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.View;

import io.github.elbevex.weathernow.api.data.Forecast;

public class EmptyWeatherInfoItemViewHolder extends HourlyWeatherInfoItemViewHolder {


    public EmptyWeatherInfoItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setWeatherData(Forecast data) {
        //Just a place holder
    }
}
