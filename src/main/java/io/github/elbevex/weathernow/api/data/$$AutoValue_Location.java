/*
 * Identifies a place by id, display name and coordinates as an immutable value. equals and
 * hashCode use all four fields, so two Locations with the same id but coordinates that differ in
 * any bit are different values.
 */
package io.github.elbevex.weathernow.api.data;

/**
 * Value fields of Location. id and name are required. The coordinates are compared by their bits,
 * so 0.0 and -0.0 differ and NaN equals NaN.
 */
abstract class $$AutoValue_Location extends Location {

  private final String id;
  private final String name;
  private final double latitude;
  private final double longitude;

  /**
   * id is checked before name, so when both are null the exception says "Null id". The coordinates
   * are primitives and are stored as given, so NaN or out-of-range degrees are not rejected here.
   */
  $$AutoValue_Location(
      String id,
      String name,
      double latitude,
      double longitude) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "Location{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // Hashes each coordinate from the same bits that equals compares, which keeps the hashes of
    // equal Locations equal even for NaN.
    h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h;
  }

}
