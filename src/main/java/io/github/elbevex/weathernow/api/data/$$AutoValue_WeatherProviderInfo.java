package io.github.elbevex.weathernow.api.data;

/**
 * Value fields of WeatherProviderInfo; all three strings are required.
 */
abstract class $$AutoValue_WeatherProviderInfo extends WeatherProviderInfo {

  private final String id;
  private final String name;
  private final String url;

  $$AutoValue_WeatherProviderInfo(
      String id,
      String name,
      String url) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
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
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "WeatherProviderInfo{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherProviderInfo) {
      WeatherProviderInfo that = (WeatherProviderInfo) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.url.equals(that.url()));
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
    h ^= url.hashCode();
    return h;
  }

}
