package io.github.elbevex.weathernow.api.data;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;

import java.util.List;

/**
 * Value fields of WeatherTab; the title and the list are required.
 */
abstract class $$AutoValue_WeatherTab extends WeatherTab {

  private final String title;
  private final List<WeatherViewData> weatherViewDataList;

  $$AutoValue_WeatherTab(
      String title,
      List<WeatherViewData> weatherViewDataList) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (weatherViewDataList == null) {
      throw new NullPointerException("Null weatherViewDataList");
    }
    this.weatherViewDataList = weatherViewDataList;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public List<WeatherViewData> weatherViewDataList() {
    return weatherViewDataList;
  }

  @Override
  public String toString() {
    return "WeatherTab{"
        + "title=" + title + ", "
        + "weatherViewDataList=" + weatherViewDataList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherTab) {
      WeatherTab that = (WeatherTab) o;
      return (this.title.equals(that.title()))
           && (this.weatherViewDataList.equals(that.weatherViewDataList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= weatherViewDataList.hashCode();
    return h;
  }

}
