/*
 * Stores one set of weather readings as fifteen primitive values and offers a Builder that
 * collects them one setter at a time. The Builder keeps each value boxed, so null can mean "not
 * yet set". build() refuses to go on until all fifteen are present, then passes them to
 * AutoValue_WeatherData. equals and hashCode walk the fields in the same order and read doubles
 * through the same bit patterns, so objects that are equal always hash alike.
 */
package io.github.elbevex.weathernow.api.data;

/**
 * Value fields of WeatherData. Doubles are compared by their bits, so a value read back from JSON or
 * a Parcel equals the one written.
 */
abstract class $$AutoValue_WeatherData extends WeatherData {

  private final double currentTemperature;
  private final double feelsLike;
  private final double minTemperature;
  private final double maxTemperature;
  private final double chanceOfPrecipitation;
  private final double precipitationVolume;
  private final double humidity;
  private final double visibility;
  private final double pressure;
  private final double windSpeed;
  private final double windDegree;
  private final int windDirection;
  private final int windDescription;
  private final double dewPoint;
  private final int weatherIcon;

  /**
   * Every parameter is a primitive, so no value can be absent at this point; the check for unset
   * values lives in Builder.build(). The parameter order is the field order, which differs from
   * the order in which build() checks the values, so a new property must go in the matching
   * position in both the field list and the build() call.
   */
  $$AutoValue_WeatherData(
      double currentTemperature,
      double feelsLike,
      double minTemperature,
      double maxTemperature,
      double chanceOfPrecipitation,
      double precipitationVolume,
      double humidity,
      double visibility,
      double pressure,
      double windSpeed,
      double windDegree,
      int windDirection,
      int windDescription,
      double dewPoint,
      int weatherIcon) {
    this.currentTemperature = currentTemperature;
    this.feelsLike = feelsLike;
    this.minTemperature = minTemperature;
    this.maxTemperature = maxTemperature;
    this.chanceOfPrecipitation = chanceOfPrecipitation;
    this.precipitationVolume = precipitationVolume;
    this.humidity = humidity;
    this.visibility = visibility;
    this.pressure = pressure;
    this.windSpeed = windSpeed;
    this.windDegree = windDegree;
    this.windDirection = windDirection;
    this.windDescription = windDescription;
    this.dewPoint = dewPoint;
    this.weatherIcon = weatherIcon;
  }

  @Override
  public double currentTemperature() {
    return currentTemperature;
  }

  @Override
  public double feelsLike() {
    return feelsLike;
  }

  @Override
  public double minTemperature() {
    return minTemperature;
  }

  @Override
  public double maxTemperature() {
    return maxTemperature;
  }

  @Override
  public double chanceOfPrecipitation() {
    return chanceOfPrecipitation;
  }

  @Override
  public double precipitationVolume() {
    return precipitationVolume;
  }

  @Override
  public double humidity() {
    return humidity;
  }

  @Override
  public double visibility() {
    return visibility;
  }

  @Override
  public double pressure() {
    return pressure;
  }

  @Override
  public double windSpeed() {
    return windSpeed;
  }

  @Override
  public double windDegree() {
    return windDegree;
  }

  @Override
  public int windDirection() {
    return windDirection;
  }

  @Override
  public int windDescription() {
    return windDescription;
  }

  @Override
  public double dewPoint() {
    return dewPoint;
  }

  @Override
  public int weatherIcon() {
    return weatherIcon;
  }

  @Override
  public String toString() {
    return "WeatherData{"
        + "currentTemperature=" + currentTemperature + ", "
        + "feelsLike=" + feelsLike + ", "
        + "minTemperature=" + minTemperature + ", "
        + "maxTemperature=" + maxTemperature + ", "
        + "chanceOfPrecipitation=" + chanceOfPrecipitation + ", "
        + "precipitationVolume=" + precipitationVolume + ", "
        + "humidity=" + humidity + ", "
        + "visibility=" + visibility + ", "
        + "pressure=" + pressure + ", "
        + "windSpeed=" + windSpeed + ", "
        + "windDegree=" + windDegree + ", "
        + "windDirection=" + windDirection + ", "
        + "windDescription=" + windDescription + ", "
        + "dewPoint=" + dewPoint + ", "
        + "weatherIcon=" + weatherIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherData) {
      WeatherData that = (WeatherData) o;
      // Reads the other side through its accessors, so any WeatherData implementation holding the
      // same fifteen values is equal. Ints are compared with ==, while doubles go through
      // doubleToLongBits, so two NaN readings count as equal, which == on the raw doubles would
      // not allow.
      return (Double.doubleToLongBits(this.currentTemperature) == Double.doubleToLongBits(that.currentTemperature()))
           && (Double.doubleToLongBits(this.feelsLike) == Double.doubleToLongBits(that.feelsLike()))
           && (Double.doubleToLongBits(this.minTemperature) == Double.doubleToLongBits(that.minTemperature()))
           && (Double.doubleToLongBits(this.maxTemperature) == Double.doubleToLongBits(that.maxTemperature()))
           && (Double.doubleToLongBits(this.chanceOfPrecipitation) == Double.doubleToLongBits(that.chanceOfPrecipitation()))
           && (Double.doubleToLongBits(this.precipitationVolume) == Double.doubleToLongBits(that.precipitationVolume()))
           && (Double.doubleToLongBits(this.humidity) == Double.doubleToLongBits(that.humidity()))
           && (Double.doubleToLongBits(this.visibility) == Double.doubleToLongBits(that.visibility()))
           && (Double.doubleToLongBits(this.pressure) == Double.doubleToLongBits(that.pressure()))
           && (Double.doubleToLongBits(this.windSpeed) == Double.doubleToLongBits(that.windSpeed()))
           && (Double.doubleToLongBits(this.windDegree) == Double.doubleToLongBits(that.windDegree()))
           && (this.windDirection == that.windDirection())
           && (this.windDescription == that.windDescription())
           && (Double.doubleToLongBits(this.dewPoint) == Double.doubleToLongBits(that.dewPoint()))
           && (this.weatherIcon == that.weatherIcon());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash, with
    // the arithmetic wrapping in int. For example, a first field whose hash is 5 takes h from 1 to
    // 1000003 and then to 1000006. Doubles are folded to 32 bits from doubleToLongBits, as
    // Double.hashCode does.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(currentTemperature) >>> 32) ^ Double.doubleToLongBits(currentTemperature));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(feelsLike) >>> 32) ^ Double.doubleToLongBits(feelsLike));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(minTemperature) >>> 32) ^ Double.doubleToLongBits(minTemperature));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(maxTemperature) >>> 32) ^ Double.doubleToLongBits(maxTemperature));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(chanceOfPrecipitation) >>> 32) ^ Double.doubleToLongBits(chanceOfPrecipitation));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(precipitationVolume) >>> 32) ^ Double.doubleToLongBits(precipitationVolume));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(humidity) >>> 32) ^ Double.doubleToLongBits(humidity));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(visibility) >>> 32) ^ Double.doubleToLongBits(visibility));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(pressure) >>> 32) ^ Double.doubleToLongBits(pressure));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(windSpeed) >>> 32) ^ Double.doubleToLongBits(windSpeed));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(windDegree) >>> 32) ^ Double.doubleToLongBits(windDegree));
    h *= 1000003;
    // Int fields need no folding and are xored in as they are.
    h ^= windDirection;
    h *= 1000003;
    h ^= windDescription;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(dewPoint) >>> 32) ^ Double.doubleToLongBits(dewPoint));
    h *= 1000003;
    h ^= weatherIcon;
    return h;
  }

  /**
   * Holds the values in boxed form until build(), which names every property that was never set.
   */
  static final class Builder extends WeatherData.Builder {
    /**
     * The fields are boxed so that null marks a value that was never set. A primitive default of 0
     * could not be told apart from a real reading of 0.
     */
    private Double currentTemperature;
    private Double feelsLike;
    private Double minTemperature;
    private Double maxTemperature;
    private Double chanceOfPrecipitation;
    private Double precipitationVolume;
    private Double humidity;
    private Double visibility;
    private Double pressure;
    private Double windSpeed;
    private Double windDegree;
    private Integer windDirection;
    private Integer windDescription;
    private Double dewPoint;
    private Integer weatherIcon;

    /**
     * Package-private, so only code in this package can create a Builder directly.
     */
    Builder() {
    }

    @Override
    public WeatherData.Builder setWeatherIcon(int weatherIcon) {
      // Autoboxes the int. Calling the same setter again overwrites the earlier value, so the last
      // call wins. The other setters work the same way.
      this.weatherIcon = weatherIcon;
      return this;
    }

    @Override
    public WeatherData.Builder setCurrentTemperature(double currentTemperature) {
      this.currentTemperature = currentTemperature;
      return this;
    }

    @Override
    public WeatherData.Builder setMinTemperature(double minTemperature) {
      this.minTemperature = minTemperature;
      return this;
    }

    @Override
    public WeatherData.Builder setMaxTemperature(double maxTemperature) {
      this.maxTemperature = maxTemperature;
      return this;
    }

    @Override
    public WeatherData.Builder setFeelsLike(double feelsLike) {
      this.feelsLike = feelsLike;
      return this;
    }

    @Override
    public WeatherData.Builder setDewPoint(double dewPoint) {
      this.dewPoint = dewPoint;
      return this;
    }

    @Override
    public WeatherData.Builder setHumidity(double humidity) {
      this.humidity = humidity;
      return this;
    }

    @Override
    public WeatherData.Builder setChanceOfPrecipitation(double chanceOfPrecipitation) {
      this.chanceOfPrecipitation = chanceOfPrecipitation;
      return this;
    }

    @Override
    public WeatherData.Builder setPrecipitationVolume(double precipitationVolume) {
      this.precipitationVolume = precipitationVolume;
      return this;
    }

    @Override
    public WeatherData.Builder setVisibility(double visibility) {
      this.visibility = visibility;
      return this;
    }

    @Override
    public WeatherData.Builder setPressure(double pressure) {
      this.pressure = pressure;
      return this;
    }

    @Override
    public WeatherData.Builder setWindSpeed(double windSpeed) {
      this.windSpeed = windSpeed;
      return this;
    }

    @Override
    public WeatherData.Builder setWindDegree(double windDegree) {
      this.windDegree = windDegree;
      return this;
    }

    @Override
    public WeatherData.Builder setWindDescription(int windDescription) {
      this.windDescription = windDescription;
      return this;
    }

    @Override
    public WeatherData.Builder setWindDirection(int windDirection) {
      this.windDirection = windDirection;
      return this;
    }

    @Override
    public WeatherData build() {
      // Starts empty, so isEmpty() below is true only when every check has passed.
      String missing = "";
      if (this.weatherIcon == null) {
        missing += " weatherIcon";
      }
      if (this.currentTemperature == null) {
        missing += " currentTemperature";
      }
      if (this.minTemperature == null) {
        missing += " minTemperature";
      }
      if (this.maxTemperature == null) {
        missing += " maxTemperature";
      }
      if (this.feelsLike == null) {
        missing += " feelsLike";
      }
      if (this.dewPoint == null) {
        missing += " dewPoint";
      }
      if (this.humidity == null) {
        missing += " humidity";
      }
      if (this.chanceOfPrecipitation == null) {
        missing += " chanceOfPrecipitation";
      }
      if (this.precipitationVolume == null) {
        missing += " precipitationVolume";
      }
      if (this.visibility == null) {
        missing += " visibility";
      }
      if (this.pressure == null) {
        missing += " pressure";
      }
      if (this.windSpeed == null) {
        missing += " windSpeed";
      }
      if (this.windDegree == null) {
        missing += " windDegree";
      }
      if (this.windDescription == null) {
        missing += " windDescription";
      }
      if (this.windDirection == null) {
        missing += " windDirection";
      }
      // Any missing value stops the build here, before any object is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed value was checked for null above, so unboxing into the primitive parameters
      // cannot throw a NullPointerException at this point. The builder is not cleared afterwards,
      // so calling build() again creates another object from the same values.
      return new AutoValue_WeatherData(
          this.currentTemperature,
          this.feelsLike,
          this.minTemperature,
          this.maxTemperature,
          this.chanceOfPrecipitation,
          this.precipitationVolume,
          this.humidity,
          this.visibility,
          this.pressure,
          this.windSpeed,
          this.windDegree,
          this.windDirection,
          this.windDescription,
          this.dewPoint,
          this.weatherIcon);
    }
  }

}
