/*
 * Bundles everything known for one place into one immutable value: its Location, the current
 * conditions, the hourly and daily forecast lists, and the provider info. The Builder collects the
 * five parts in any order, and build() reports every part that was never set. The constructor here
 * separately rejects any null part, which lets equals, hashCode and toString call into each part
 * without checks.
 */
package io.github.elbevex.weathernow.api.data;

import java.util.List;

/**
 * Value fields of WeatherObject. Every part is required; the lists may be empty.
 */
abstract class $$AutoValue_WeatherObject extends WeatherObject {

  private final Location location;
  private final Forecast current;
  private final List<Forecast> hourlyForecast;
  private final List<DailyForecast> dailyForecast;
  private final WeatherProviderInfo provider;

  /**
   * The checks run in parameter order, so the first null part names the exception; for example, a
   * null location and a null provider give "Null location". The lists are stored as passed rather
   * than copied, so equals, hashCode and toString reflect whatever the lists contain when they are
   * called.
   */
  $$AutoValue_WeatherObject(
      Location location,
      Forecast current,
      List<Forecast> hourlyForecast,
      List<DailyForecast> dailyForecast,
      WeatherProviderInfo provider) {
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    if (current == null) {
      throw new NullPointerException("Null current");
    }
    this.current = current;
    if (hourlyForecast == null) {
      throw new NullPointerException("Null hourlyForecast");
    }
    this.hourlyForecast = hourlyForecast;
    if (dailyForecast == null) {
      throw new NullPointerException("Null dailyForecast");
    }
    this.dailyForecast = dailyForecast;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
  }

  @Override
  public Location location() {
    return location;
  }

  @Override
  public Forecast current() {
    return current;
  }

  @Override
  public List<Forecast> hourlyForecast() {
    return hourlyForecast;
  }

  @Override
  public List<DailyForecast> dailyForecast() {
    return dailyForecast;
  }

  @Override
  public WeatherProviderInfo provider() {
    return provider;
  }

  @Override
  public String toString() {
    return "WeatherObject{"
        + "location=" + location + ", "
        + "current=" + current + ", "
        + "hourlyForecast=" + hourlyForecast + ", "
        + "dailyForecast=" + dailyForecast + ", "
        + "provider=" + provider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherObject) {
      WeatherObject that = (WeatherObject) o;
      // Lists compare element by element and in order, so two daily lists holding the same days in
      // a different order are not equal.
      return (this.location.equals(that.location()))
           && (this.current.equals(that.current()))
           && (this.hourlyForecast.equals(that.hourlyForecast()))
           && (this.dailyForecast.equals(that.dailyForecast()))
           && (this.provider.equals(that.provider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the five parts in the same order that equals compares them, multiplying by 1000003
    // before each xor. A change to any list element changes the list's hash and therefore this
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= current.hashCode();
    h *= 1000003;
    h ^= hourlyForecast.hashCode();
    h *= 1000003;
    h ^= dailyForecast.hashCode();
    h *= 1000003;
    h ^= provider.hashCode();
    return h;
  }

  /**
   * build() fails with the names of all properties that were never set.
   */
  static final class Builder extends WeatherObject.Builder {
    private Location location;
    private Forecast current;
    private List<Forecast> hourlyForecast;
    private List<DailyForecast> dailyForecast;
    private WeatherProviderInfo provider;

    Builder() {
    }

    @Override
    public WeatherObject.Builder setProvider(WeatherProviderInfo provider) {
      this.provider = provider;
      return this;
    }

    @Override
    public WeatherObject.Builder setLocation(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public WeatherObject.Builder setCurrent(Forecast current) {
      this.current = current;
      return this;
    }

    @Override
    public WeatherObject.Builder setDailyForecast(List<DailyForecast> dailyForecast) {
      this.dailyForecast = dailyForecast;
      return this;
    }

    @Override
    public WeatherObject.Builder setHourlyForecast(List<Forecast> hourlyForecast) {
      this.hourlyForecast = hourlyForecast;
      return this;
    }

    @Override
    public WeatherObject build() {
      String missing = "";
      if (this.provider == null) {
        missing += " provider";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (this.current == null) {
        missing += " current";
      }
      if (this.dailyForecast == null) {
        missing += " dailyForecast";
      }
      if (this.hourlyForecast == null) {
        missing += " hourlyForecast";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Only non-null parts reach this call, so the constructor's own null checks cannot fire for
      // objects made through this Builder.
      return new AutoValue_WeatherObject(
          this.location,
          this.current,
          this.hourlyForecast,
          this.dailyForecast,
          this.provider);
    }
  }

}
