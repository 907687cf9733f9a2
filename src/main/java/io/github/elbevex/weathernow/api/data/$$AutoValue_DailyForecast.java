/*
 * Holds one day's forecast together with that day's hourly forecasts as an immutable pair. The
 * constructor rejects null for both fields, so equals, hashCode and toString can call methods on
 * them without checks.
 */
package io.github.elbevex.weathernow.api.data;

import java.util.List;

/**
 * Value fields of DailyForecast. Neither the day nor its hourly list may be null; equality compares
 * both, and the list by its elements.
 */
abstract class $$AutoValue_DailyForecast extends DailyForecast {

  private final Forecast day;
  private final List<Forecast> hourly;

  $$AutoValue_DailyForecast(
      Forecast day,
      List<Forecast> hourly) {
    if (day == null) {
      throw new NullPointerException("Null day");
    }
    this.day = day;
    if (hourly == null) {
      throw new NullPointerException("Null hourly");
    }
    this.hourly = hourly;
  }

  @Override
  public Forecast day() {
    return day;
  }

  @Override
  public List<Forecast> hourly() {
    return hourly;
  }

  @Override
  public String toString() {
    return "DailyForecast{"
        + "day=" + day + ", "
        + "hourly=" + hourly
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyForecast) {
      DailyForecast that = (DailyForecast) o;
      return (this.day.equals(that.day()))
           && (this.hourly.equals(that.hourly()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= day.hashCode();
    h *= 1000003;
    h ^= hourly.hashCode();
    return h;
  }

}
