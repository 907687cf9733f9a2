/*
 * Carries one forecast entry (a time, its description text and its WeatherData) as an immutable
 * value. equals and hashCode cover all three fields, so two entries built separately from the same
 * values compare equal and hash alike.
 */
package io.github.elbevex.weathernow.api.data;

/**
 * Value fields of Forecast. description and data are required; time is compared as a plain long.
 */
abstract class $$AutoValue_Forecast extends Forecast {

  private final long time;
  private final String description;
  private final WeatherData data;

  $$AutoValue_Forecast(
      long time,
      String description,
      WeatherData data) {
    // time is a primitive and needs no null check. Because description is checked before data, a
    // call with both null fails with "Null description".
    this.time = time;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public long time() {
    return time;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public WeatherData data() {
    return data;
  }

  @Override
  public String toString() {
    return "Forecast{"
        + "time=" + time + ", "
        + "description=" + description + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Forecast) {
      Forecast that = (Forecast) o;
      return (this.time == that.time())
           && (this.description.equals(that.description()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by xoring its high half into its low half, the same
    // folding Long.hashCode uses. For time = 4294967296 (1L << 32), the high half is 1 and the low
    // half is 0, so this step xors in 1.
    h ^= (int) ((time >>> 32) ^ time);
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
