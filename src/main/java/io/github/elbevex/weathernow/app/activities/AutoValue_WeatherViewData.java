package io.github.elbevex.weathernow.app.activities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * Value implementation of WeatherViewData. title and object may be null; equality compares the
 * type and both of them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class AutoValue_WeatherViewData<T extends Parcelable> extends WeatherViewData<T> {

  /**
   * Values are read in writeToParcel order: type, title, object. writeString and writeParcelable
   * also carry null.
   */
  public static final Parcelable.Creator<AutoValue_WeatherViewData> CREATOR =
      new Parcelable.Creator<AutoValue_WeatherViewData>() {
        @Override
        public AutoValue_WeatherViewData createFromParcel(Parcel in) {
          return new AutoValue_WeatherViewData(
          in.readInt(),
          in.readString(),
          in.readParcelable(WeatherViewData.class.getClassLoader())
          );
        }

        @Override
        public AutoValue_WeatherViewData[] newArray(int size) {
          return new AutoValue_WeatherViewData[size];
        }
      };

  private final int type;

  @Nullable
  private final String title;

  @Nullable
  private final T object;

  AutoValue_WeatherViewData(
      int type,
      @Nullable String title,
      @Nullable T object) {
    this.type = type;
    this.title = title;
    this.object = object;
  }

  @Override
  public int type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public T object() {
    return object;
  }

  @Override
  public String toString() {
    return "WeatherViewData{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "object=" + object
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherViewData) {
      WeatherViewData<?> that = (WeatherViewData<?>) o;
      return (this.type == that.type())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.object == null) ? (that.object() == null) : this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (object == null) ? 0 : object.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeString(title);
    dest.writeParcelable(object, flags);
  }
}
