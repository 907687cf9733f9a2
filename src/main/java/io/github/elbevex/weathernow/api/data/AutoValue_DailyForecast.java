/*
 * Lets DailyForecast values travel through an Android Parcel: writeToParcel writes the day
 * forecast and then the hourly list, and CREATOR rebuilds them in that same order.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DailyForecast extends $AutoValue_DailyForecast {
  

  public static final Parcelable.Creator<AutoValue_DailyForecast> CREATOR =
      new Parcelable.Creator<AutoValue_DailyForecast>() {
        @Override
        public AutoValue_DailyForecast createFromParcel(Parcel in) {
          return new AutoValue_DailyForecast(
          (Forecast) in.readParcelable(Forecast.class.getClassLoader()),
          in.readArrayList(Forecast.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_DailyForecast[] newArray(int size) {
          return new AutoValue_DailyForecast[size];
        }
      };

  AutoValue_DailyForecast(
      final Forecast day,
      final List<Forecast> hourly) {
    super(day, hourly);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(day(), flags);
     // writeList stores each element with its type, so readArrayList needs a class loader that can
     // find Forecast; these two writes must stay in the order of the two reads.
     dest.writeList(hourly());
  }
}
