/*
 * Lets WeatherProviderInfo values pass through an Android Parcel as three strings, id, name and
 * url, written and then read in that order.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherProviderInfo extends $AutoValue_WeatherProviderInfo {
  

  public static final Parcelable.Creator<AutoValue_WeatherProviderInfo> CREATOR =
      new Parcelable.Creator<AutoValue_WeatherProviderInfo>() {
        @Override
        public AutoValue_WeatherProviderInfo createFromParcel(Parcel in) {
          // The three readString calls are told apart only by position, so they must stay in the
          // order writeToParcel uses.
          return new AutoValue_WeatherProviderInfo(
          in.readString(),
          in.readString(),
          in.readString()
          );
        }

        @Override
        public AutoValue_WeatherProviderInfo[] newArray(int size) {
          return new AutoValue_WeatherProviderInfo[size];
        }
      };

  AutoValue_WeatherProviderInfo(
      final String id,
      final String name,
      final String url) {
    super(id, name, url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(url());
  }
}
