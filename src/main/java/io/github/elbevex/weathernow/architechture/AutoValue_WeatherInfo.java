/*
 * Immutable value holding an id, a title and a non-null payload, with equality, hashing and a
 * readable string form built from all three fields.
 */
package io.github.elbevex.weathernow.architechture;

final class AutoValue_WeatherInfo<T> extends WeatherInfo<T> {

  private final long id;

  private final long title;

  private final T data;

  AutoValue_WeatherInfo(
      final long id,
      final long title,
      final T data) {
    this.id = id;
    this.title = title;
    // Data is the only field that could be null, so rejecting it here lets equals and hashCode
    // call it without checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long title() {
    return title;
  }

  @Override
  public T data() {
    return data;
  }

  @Override
  public String toString() {
    return "WeatherInfo{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any WeatherInfo, not just this class, by comparing the other object's accessors.
    if (o instanceof WeatherInfo) {
      WeatherInfo<?> that = (WeatherInfo<?>) o;
      return (this.id == that.id())
          && (this.title == that.title())
          && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves, so an id of 5 contributes 5.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((title >>> 32) ^ title);
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
