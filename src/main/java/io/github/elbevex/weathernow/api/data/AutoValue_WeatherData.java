package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherData extends $AutoValue_WeatherData {
  

  /**
   * Values are read in writeToParcel order, which is the constructor's order: eleven doubles, two
   * ints, a double and the icon's int.
   */
  public static final Parcelable.Creator<AutoValue_WeatherData> CREATOR =
      new Parcelable.Creator<AutoValue_WeatherData>() {
        @Override
        public AutoValue_WeatherData createFromParcel(Parcel in) {
          return new AutoValue_WeatherData(
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readInt(),
          in.readDouble(),
          in.readInt()
          );
        }

        @Override
        public AutoValue_WeatherData[] newArray(int size) {
          return new AutoValue_WeatherData[size];
        }
      };

  AutoValue_WeatherData(
      final double currentTemperature,
      final double feelsLike,
      final double minTemperature,
      final double maxTemperature,
      final double chanceOfPrecipitation,
      final double precipitationVolume,
      final double humidity,
      final double visibility,
      final double pressure,
      final double windSpeed,
      final double windDegree,
      final int windDirection,
      final int windDescription,
      final double dewPoint,
      final int weatherIcon) {
    super(currentTemperature, feelsLike, minTemperature, maxTemperature, chanceOfPrecipitation, precipitationVolume, humidity, visibility, pressure, windSpeed, windDegree, windDirection, windDescription, dewPoint, weatherIcon);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(currentTemperature());
    dest.writeDouble(feelsLike());
    dest.writeDouble(minTemperature());
    dest.writeDouble(maxTemperature());
    dest.writeDouble(chanceOfPrecipitation());
    dest.writeDouble(precipitationVolume());
    dest.writeDouble(humidity());
    dest.writeDouble(visibility());
    dest.writeDouble(pressure());
    dest.writeDouble(windSpeed());
    dest.writeDouble(windDegree());
    dest.writeInt(windDirection());
    dest.writeInt(windDescription());
    dest.writeDouble(dewPoint());
    dest.writeInt(weatherIcon());
  }
}
