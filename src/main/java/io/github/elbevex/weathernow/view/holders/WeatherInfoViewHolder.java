/*
 * Base holder for weather cards that stores the last card data it was given, so subclasses can
 * call super.setCardData and later read that data back through getCardData.
 */
package io.github.elbevex.weathernow.view.holders;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;

public class WeatherInfoViewHolder<T extends Parcelable> extends RecyclerView.ViewHolder{

    private WeatherViewData<T> cardData;

    public WeatherInfoViewHolder(View itemView) {
        super(itemView);
    }

    public WeatherViewData<T> getCardData() {
        return cardData;
    }

    public void setCardData(WeatherViewData<T> cardData) {
        this.cardData = cardData;
    }
}
