/*
 * Writes a Location into an Android Parcel as id, name, latitude and longitude, and CREATOR reads
 * them back in the same sequence.
 */
package io.github.elbevex.weathernow.api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {
  

  public static final Parcelable.Creator<AutoValue_Location> CREATOR =
      new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
          // Parcel values carry no field names, so the two strings and two doubles are matched to
          // id, name, latitude and longitude purely by position; swapping the readDouble calls
          // would swap the coordinates.
          return new AutoValue_Location(
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble()
          );
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
          return new AutoValue_Location[size];
        }
      };

  AutoValue_Location(
      final String id,
      final String name,
      final double latitude,
      final double longitude) {
    super(id, name, latitude, longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeDouble(latitude());
    dest.writeDouble(longitude());
  }
}
