/*
 * Makes WeatherObject values Parcelable. writeToParcel emits the location, the current forecast,
 * the hourly and daily lists and the provider, and CREATOR reads the same five items back in the
 * same order to call the constructor. The JSON adapter also builds this class, so parsed objects
 * can go into a Parcel directly.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WeatherObject extends $AutoValue_WeatherObject {
  

  public static final Parcelable.Creator<AutoValue_WeatherObject> CREATOR =
      new Parcelable.Creator<AutoValue_WeatherObject>() {
        @Override
        public AutoValue_WeatherObject createFromParcel(Parcel in) {
          return new AutoValue_WeatherObject(
          (Location) in.readParcelable(Location.class.getClassLoader()),
          (Forecast) in.readParcelable(Forecast.class.getClassLoader()),
          in.readArrayList(Forecast.class.getClassLoader()),
          in.readArrayList(DailyForecast.class.getClassLoader()),
          (WeatherProviderInfo) in.readParcelable(WeatherProviderInfo.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_WeatherObject[] newArray(int size) {
          return new AutoValue_WeatherObject[size];
        }
      };

  AutoValue_WeatherObject(
      final Location location,
      final Forecast current,
      final List<Forecast> hourlyForecast,
      final List<DailyForecast> dailyForecast,
      final WeatherProviderInfo provider) {
    super(location, current, hourlyForecast, dailyForecast, provider);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(location(), flags);
    dest.writeParcelable(current(), flags);
     dest.writeList(hourlyForecast());
     dest.writeList(dailyForecast());
    dest.writeParcelable(provider(), flags);
  }
}
