package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;

import java.util.List;

/**
 * Immutable class containing the data to display on the tab
 */
@AutoValue

public abstract class WeatherTab implements Parcelable {

    /**
     * The list is written to a parcel element by element, so every item must be a WeatherViewData.
     */
    public static WeatherTab create(String title, List<WeatherViewData> weatherViewDataList) {
        return new AutoValue_WeatherTab(title, weatherViewDataList);
    }

    public static TypeAdapter<WeatherTab> typeAdapter(Gson gson) {
        // Register with Gson so tabs can be written to and read from JSON.
        return new AutoValue_WeatherTab.GsonTypeAdapter(gson);
    }

    /**
     * Title of the tab
     */
    public abstract String title();

    /**
     * Data to display on the tab
     */
    public abstract List<WeatherViewData> weatherViewDataList();

}
