/*
 * Holds the five values of a WeatherRequest in final fields and gives them value semantics. The
 * accessors return the stored values, toString lists them all, and equals and hashCode compare and
 * combine every field. Only message, location and result may be null; the two primitives always
 * have a value.
 */
package io.github.elbevex.weathernow.api.data;

import android.support.annotation.Nullable;

abstract class $AutoValue_WeatherRequest extends WeatherRequest {

  private final boolean isSuccess;

  private final int requestCode;

  @Nullable
  private final String message;

  @Nullable
  private final Location location;

  @Nullable
  private final WeatherObject result;

  $AutoValue_WeatherRequest(
      boolean isSuccess,
      int requestCode,
      @Nullable String message,
      @Nullable Location location,
      @Nullable WeatherObject result) {
    this.isSuccess = isSuccess;
    this.requestCode = requestCode;
    this.message = message;
    this.location = location;
    this.result = result;
  }

  @Override
  public boolean isSuccess() {
    return isSuccess;
  }

  @Override
  public int requestCode() {
    return requestCode;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }
  
  @Nullable
  @Override
  public Location location() {
    return location;
  }
  
  @Nullable
  @Override
  public WeatherObject result() {
    return result;
  }

  @Override
  public String toString() {
    return "WeatherRequest{"
        + "isSuccess=" + isSuccess
        + ", requestCode=" + requestCode
        + ", message=" + message
        + ", location=" + location
        + ", result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any WeatherRequest, not only this class, and treats two
    // null references as equal for each nullable field.
    if (o instanceof WeatherRequest) {
      WeatherRequest that = (WeatherRequest) o;
      return (this.isSuccess == that.isSuccess())
          && (this.requestCode == that.requestCode())
          && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && ((this.result == null) ? (that.result() == null) : this.result.equals(that.result()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each field, in the same order that equals checks
    // them. A boolean contributes 1231 or 1237, so a true isSuccess turns 1000003 into 1001100
    // after the first fold, and each null field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= isSuccess ? 1231 : 1237;
    h *= 1000003;
    h ^= requestCode;
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : result.hashCode();
    return h;
  }

}
