/*
 * Feeds the main weather list: each WeatherViewData card gets a holder chosen by its type code and
 * is bound as a whole. getItemViewType reports the card's type, onCreateViewHolder maps it to one
 * of seven holder classes, and onBindViewHolder passes the card to setCardData. setWeatherCards
 * replaces every card and triggers a full rebind.
 */
package io.github.elbevex.weathernow.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.view.holders.CurrentWeatherViewHolder;
import io.github.elbevex.weathernow.view.holders.DailyForecastItemViewHolder;
import io.github.elbevex.weathernow.view.holders.DayWeatherDetailsViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyForecastViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyPrecipitationViewHolder;
import io.github.elbevex.weathernow.view.holders.HourlyWindViewHolder;
import io.github.elbevex.weathernow.view.holders.NativeAdViewHolder;
import io.github.elbevex.weathernow.view.holders.WeatherInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfoListAdapter extends RecyclerView.Adapter<WeatherInfoViewHolder> {
    /**
     * The adapter owns this list and only clears and refills it, so the reference never changes.
     */
    private List<WeatherViewData> cards = new ArrayList<>();

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the card's type code lets RecyclerView recycle holders only between cards of
        // the same kind.
        return cards.get(position).type();
    }

    @Override
    public void onBindViewHolder(WeatherInfoViewHolder holder, int position) {
        // The whole WeatherViewData is passed, unlike the hourly adapter, which hands over only
        // the wrapped object.
        holder.setCardData(cards.get(position));
    }

    @Override
    public WeatherInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WeatherInfoViewHolder viewHolder;
        // For example, a card typed TYPE_WIND gets an HourlyWindViewHolder and a TYPE_NATIVE_AD
        // card gets a NativeAdViewHolder.
        switch (viewType) {
            case WeatherViewData.TYPE_HOURLY_FORECAST:
                viewHolder = new HourlyForecastViewHolder(parent);
                break;
            case WeatherViewData.TYPE_NATIVE_AD:
                viewHolder = new NativeAdViewHolder(parent);
                break;
            case WeatherViewData.TYPE_CURRENT:
                viewHolder = new CurrentWeatherViewHolder(parent);
                break;
            case WeatherViewData.TYPE_PRECIPITATION:
                viewHolder = new HourlyPrecipitationViewHolder(parent);
                break;
            case WeatherViewData.TYPE_WIND:
                viewHolder = new HourlyWindViewHolder(parent);
                break;
            case WeatherViewData.TYPE_DAY_WEATHER_DETAILS:
                viewHolder = new DayWeatherDetailsViewHolder(parent);
                break;
            case WeatherViewData.TYPE_DAILY_FORECAST_ITEM:
                viewHolder = new DailyForecastItemViewHolder(parent);
                break;
            default:
                // An unmatched type falls back to a base holder on an empty View, so the card
                // renders nothing.
                viewHolder = new WeatherInfoViewHolder(new View(parent.getContext()));
                break;
        }

        return viewHolder;
    }

    /**
     * Cards are copied in, so later edits to the caller's list do not reach the adapter; a null
     * list makes addAll throw.
     */
    public void setWeatherCards(List<WeatherViewData> weatherCards) {
        cards.clear();
        cards.addAll(weatherCards);
        notifyDataSetChanged();
    }
}
