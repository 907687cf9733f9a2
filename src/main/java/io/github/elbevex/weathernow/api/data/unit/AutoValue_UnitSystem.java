/*
 * Concrete value type behind UnitSystem. The constructor rejects a null in any of the six
 * components, the accessors return the stored fields, and equals, hashCode and toString all work
 * from those same six fields, so the three stay consistent.
 */
package io.github.elbevex.weathernow.api.data.unit;

final class AutoValue_UnitSystem extends UnitSystem {

  private final Precipitation precipitation;
  private final Pressure pressure;
  private final Temperature temperature;
  private final WindSpeed windSpeed;
  private final Visibility visibility;
  private final String id;

  AutoValue_UnitSystem(
      Precipitation precipitation,
      Pressure pressure,
      Temperature temperature,
      WindSpeed windSpeed,
      Visibility visibility,
      String id) {
    // The checks run in parameter order, so the first null decides the message. With both pressure
    // and id null, the exception reads "Null pressure".
    if (precipitation == null) {
      throw new NullPointerException("Null precipitation");
    }
    this.precipitation = precipitation;
    if (pressure == null) {
      throw new NullPointerException("Null pressure");
    }
    this.pressure = pressure;
    if (temperature == null) {
      throw new NullPointerException("Null temperature");
    }
    this.temperature = temperature;
    if (windSpeed == null) {
      throw new NullPointerException("Null windSpeed");
    }
    this.windSpeed = windSpeed;
    if (visibility == null) {
      throw new NullPointerException("Null visibility");
    }
    this.visibility = visibility;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public Precipitation precipitation() {
    return precipitation;
  }

  @Override
  public Pressure pressure() {
    return pressure;
  }

  @Override
  public Temperature temperature() {
    return temperature;
  }

  @Override
  public WindSpeed windSpeed() {
    return windSpeed;
  }

  @Override
  public Visibility visibility() {
    return visibility;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "UnitSystem{"
        + "precipitation=" + precipitation + ", "
        + "pressure=" + pressure + ", "
        + "temperature=" + temperature + ", "
        + "windSpeed=" + windSpeed + ", "
        + "visibility=" + visibility + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract UnitSystem rather than this class, so any UnitSystem with
    // equal components compares equal.
    if (o instanceof UnitSystem) {
      UnitSystem that = (UnitSystem) o;
      // The unit classes shown do not override equals, so units compare by reference. Two systems
      // built from the same constants, such as a second copy of METRIC's arguments, are equal.
      return (this.precipitation.equals(that.precipitation()))
           && (this.pressure.equals(that.pressure()))
           && (this.temperature.equals(that.temperature()))
           && (this.windSpeed.equals(that.windSpeed()))
           && (this.visibility.equals(that.visibility()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash. Int overflow
    // simply wraps, and the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= precipitation.hashCode();
    h *= 1000003;
    h ^= pressure.hashCode();
    h *= 1000003;
    h ^= temperature.hashCode();
    h *= 1000003;
    h ^= windSpeed.hashCode();
    h *= 1000003;
    h ^= visibility.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }

}
