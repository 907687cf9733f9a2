/*
 * Makes WeatherTab values parcelable. writeToParcel writes the title and then the list, and
 * CREATOR rebuilds an instance by reading the two values back in the same order and passing them
 * to the superclass constructor.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
final class AutoValue_WeatherTab extends $AutoValue_WeatherTab {

    AutoValue_WeatherTab(
            String title,
                List<WeatherViewData> weatherViewDataList) {
        super(title, weatherViewDataList);
    }

    public static final Parcelable.Creator<AutoValue_WeatherTab> CREATOR = new Parcelable.Creator<AutoValue_WeatherTab>() {
        @Override
        public AutoValue_WeatherTab createFromParcel(Parcel in) {
            // The reads must follow the write order, string first and list second. The list is
            // read with WeatherViewData's class loader so that its elements can be unparceled.
            return new AutoValue_WeatherTab(
                in.readString(),
                (java.util.ArrayList<WeatherViewData>) in.readArrayList(WeatherViewData.class.getClassLoader()));
        }

        @Override
        public AutoValue_WeatherTab[] newArray(int size) {
            return new AutoValue_WeatherTab[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        // writeList can only write elements that a Parcel knows how to write.
        dest.writeList(weatherViewDataList());
    }

}
