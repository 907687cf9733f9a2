/*
 * Lets Forecast values be written to and rebuilt from an Android Parcel as time, description and
 * nested data, in that fixed order.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Forecast extends $AutoValue_Forecast {
  

  public static final Parcelable.Creator<AutoValue_Forecast> CREATOR =
      new Parcelable.Creator<AutoValue_Forecast>() {
        @Override
        public AutoValue_Forecast createFromParcel(Parcel in) {
          // Reads the long, the string and the parcelable in exactly the order writeToParcel wrote
          // them; reordering either side would shift every later value.
          return new AutoValue_Forecast(
          in.readLong(),
          in.readString(),
          (WeatherData) in.readParcelable(WeatherData.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_Forecast[] newArray(int size) {
          return new AutoValue_Forecast[size];
        }
      };

  AutoValue_Forecast(
      final long time,
      final String description,
      final WeatherData data) {
    super(time, description, data);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(time());
    dest.writeString(description());
    dest.writeParcelable(data(), flags);
  }
}
