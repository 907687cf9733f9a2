/*
 * Base for cards that show a horizontal strip of hourly items. Its constructor first lets the
 * subclass bind the layout, then asks it for the list and gives that list a horizontal layout
 * manager and a new adapter. setCardData wraps each hourly forecast of the card's object in card
 * data tagged with the subclass's item type and hands the whole list to that adapter.
 */
package io.github.elbevex.weathernow.view.holders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.github.elbevex.weathernow.api.data.Forecast;
import io.github.elbevex.weathernow.api.data.WeatherObject;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.view.adapters.HourlyWeatherInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HourlyWeatherInfoViewHolder extends WeatherInfoViewHolder<WeatherObject> {

    public HourlyWeatherInfoViewHolder(View itemView) {
        super(itemView);
        // Must come before getRecyclerView, since subclasses read their list from the binding this
        // call sets.
        onCreateView(itemView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        HourlyWeatherInfoAdapter hourlyForecastAdapter = new HourlyWeatherInfoAdapter();

        RecyclerView hourlyRecyclerView = getRecyclerView();
        hourlyRecyclerView.setLayoutManager(linearLayoutManager);
        hourlyRecyclerView.setAdapter(hourlyForecastAdapter);
    }

    protected abstract int getDataType();
    protected abstract RecyclerView getRecyclerView();

    @Override
    public void setCardData(WeatherViewData<WeatherObject> data) {
        super.setCardData(data);

        // A forecast with 24 hourly entries yields 24 items, all carrying the same type and no
        // title, replacing whatever the adapter showed before.
        List<WeatherViewData<Forecast>> items = new ArrayList<>();
        for(Forecast hourly : data.object().hourlyForecast()) {
            items.add(WeatherViewData.create(getDataType(), null, hourly));
        }

        // The cast holds because the constructor installed this adapter. If the adapter is
        // replaced elsewhere, this line throws.
        HourlyWeatherInfoAdapter hourlyForecastAdapter = (HourlyWeatherInfoAdapter)getRecyclerView().getAdapter();
        hourlyForecastAdapter.setItems(items);
    }

    public abstract void onCreateView(View view);
}
