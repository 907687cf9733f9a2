/*
 * Converts WeatherData values to and from flat JSON objects of fifteen numeric keys, twelve
 * handled by Double adapters and three (windDirection, windDescription, weatherIcon) by Integer
 * adapters, all obtained from Gson in the constructor. Each key has a configurable default, zero
 * unless a chained setter changes it, which read uses for any key that is absent or explicitly
 * null. read matches keys by name in any order, skips unknown ones and passes the fifteen values
 * positionally to AutoValue_WeatherData; write emits every key in a fixed order.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_WeatherData extends $$AutoValue_WeatherData {

  /**
   * The fifteen defaults are mutable state shared by every later read through the same instance,
   * while the adapter fields are fixed at construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WeatherData> {
    private final TypeAdapter<Double> currentTemperatureAdapter;
    private final TypeAdapter<Double> feelsLikeAdapter;
    private final TypeAdapter<Double> minTemperatureAdapter;
    private final TypeAdapter<Double> maxTemperatureAdapter;
    private final TypeAdapter<Double> chanceOfPrecipitationAdapter;
    private final TypeAdapter<Double> precipitationVolumeAdapter;
    private final TypeAdapter<Double> humidityAdapter;
    private final TypeAdapter<Double> visibilityAdapter;
    private final TypeAdapter<Double> pressureAdapter;
    private final TypeAdapter<Double> windSpeedAdapter;
    private final TypeAdapter<Double> windDegreeAdapter;
    /**
     * windDirection, windDescription and weatherIcon are integers, unlike the other fields; a JSON
     * value such as 3.5 for them makes Gson's integer reading fail instead of rounding.
     */
    private final TypeAdapter<Integer> windDirectionAdapter;
    private final TypeAdapter<Integer> windDescriptionAdapter;
    private final TypeAdapter<Double> dewPointAdapter;
    private final TypeAdapter<Integer> weatherIconAdapter;
    /**
     * All defaults start at zero because the fields are primitives, so a missing key reads as 0 or
     * 0.0, not as absent; for example with no humidity key, humidity is 0.0.
     */
    private double defaultCurrentTemperature = 0.0;
    private double defaultFeelsLike = 0.0;
    private double defaultMinTemperature = 0.0;
    private double defaultMaxTemperature = 0.0;
    private double defaultChanceOfPrecipitation = 0.0;
    private double defaultPrecipitationVolume = 0.0;
    private double defaultHumidity = 0.0;
    private double defaultVisibility = 0.0;
    private double defaultPressure = 0.0;
    private double defaultWindSpeed = 0.0;
    private double defaultWindDegree = 0.0;
    private int defaultWindDirection = 0;
    private int defaultWindDescription = 0;
    private double defaultDewPoint = 0.0;
    private int defaultWeatherIcon = 0;

    public GsonTypeAdapter(Gson gson) {
      // Each field asks Gson for an adapter by its boxed type, so changing a field's Java type
      // means changing its lookup here and its local in read as well.
      this.currentTemperatureAdapter = gson.getAdapter(Double.class);
      this.feelsLikeAdapter = gson.getAdapter(Double.class);
      this.minTemperatureAdapter = gson.getAdapter(Double.class);
      this.maxTemperatureAdapter = gson.getAdapter(Double.class);
      this.chanceOfPrecipitationAdapter = gson.getAdapter(Double.class);
      this.precipitationVolumeAdapter = gson.getAdapter(Double.class);
      this.humidityAdapter = gson.getAdapter(Double.class);
      this.visibilityAdapter = gson.getAdapter(Double.class);
      this.pressureAdapter = gson.getAdapter(Double.class);
      this.windSpeedAdapter = gson.getAdapter(Double.class);
      this.windDegreeAdapter = gson.getAdapter(Double.class);
      this.windDirectionAdapter = gson.getAdapter(Integer.class);
      this.windDescriptionAdapter = gson.getAdapter(Integer.class);
      this.dewPointAdapter = gson.getAdapter(Double.class);
      // A Gson instance with its own registered adapter for Double or Integer changes how every
      // field here is read and written.
      this.weatherIconAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Setters return this so defaults can be chained, and they only change what later reads
     * produce, never values already built.
     */
    public GsonTypeAdapter setDefaultCurrentTemperature(double defaultCurrentTemperature) {
      this.defaultCurrentTemperature = defaultCurrentTemperature;
      return this;
    }

    public GsonTypeAdapter setDefaultFeelsLike(double defaultFeelsLike) {
      this.defaultFeelsLike = defaultFeelsLike;
      return this;
    }

    public GsonTypeAdapter setDefaultMinTemperature(double defaultMinTemperature) {
      this.defaultMinTemperature = defaultMinTemperature;
      return this;
    }

    public GsonTypeAdapter setDefaultMaxTemperature(double defaultMaxTemperature) {
      this.defaultMaxTemperature = defaultMaxTemperature;
      return this;
    }

    public GsonTypeAdapter setDefaultChanceOfPrecipitation(double defaultChanceOfPrecipitation) {
      this.defaultChanceOfPrecipitation = defaultChanceOfPrecipitation;
      return this;
    }

    public GsonTypeAdapter setDefaultPrecipitationVolume(double defaultPrecipitationVolume) {
      this.defaultPrecipitationVolume = defaultPrecipitationVolume;
      return this;
    }

    public GsonTypeAdapter setDefaultHumidity(double defaultHumidity) {
      this.defaultHumidity = defaultHumidity;
      return this;
    }

    public GsonTypeAdapter setDefaultVisibility(double defaultVisibility) {
      this.defaultVisibility = defaultVisibility;
      return this;
    }

    public GsonTypeAdapter setDefaultPressure(double defaultPressure) {
      this.defaultPressure = defaultPressure;
      return this;
    }

    public GsonTypeAdapter setDefaultWindSpeed(double defaultWindSpeed) {
      this.defaultWindSpeed = defaultWindSpeed;
      return this;
    }

    public GsonTypeAdapter setDefaultWindDegree(double defaultWindDegree) {
      this.defaultWindDegree = defaultWindDegree;
      return this;
    }

    public GsonTypeAdapter setDefaultWindDirection(int defaultWindDirection) {
      this.defaultWindDirection = defaultWindDirection;
      return this;
    }

    public GsonTypeAdapter setDefaultWindDescription(int defaultWindDescription) {
      this.defaultWindDescription = defaultWindDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultDewPoint(double defaultDewPoint) {
      this.defaultDewPoint = defaultDewPoint;
      return this;
    }

    public GsonTypeAdapter setDefaultWeatherIcon(int defaultWeatherIcon) {
      this.defaultWeatherIcon = defaultWeatherIcon;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherData object) throws IOException {
      // A null WeatherData is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currentTemperature");
      // Primitive doubles are boxed for the adapter; a NaN or infinite value makes Gson's Double
      // adapter throw unless the Gson instance permits special floating-point values.
      currentTemperatureAdapter.write(jsonWriter, object.currentTemperature());
      jsonWriter.name("feelsLike");
      feelsLikeAdapter.write(jsonWriter, object.feelsLike());
      jsonWriter.name("minTemperature");
      minTemperatureAdapter.write(jsonWriter, object.minTemperature());
      jsonWriter.name("maxTemperature");
      maxTemperatureAdapter.write(jsonWriter, object.maxTemperature());
      jsonWriter.name("chanceOfPrecipitation");
      chanceOfPrecipitationAdapter.write(jsonWriter, object.chanceOfPrecipitation());
      jsonWriter.name("precipitationVolume");
      precipitationVolumeAdapter.write(jsonWriter, object.precipitationVolume());
      jsonWriter.name("humidity");
      humidityAdapter.write(jsonWriter, object.humidity());
      jsonWriter.name("visibility");
      visibilityAdapter.write(jsonWriter, object.visibility());
      jsonWriter.name("pressure");
      pressureAdapter.write(jsonWriter, object.pressure());
      jsonWriter.name("windSpeed");
      windSpeedAdapter.write(jsonWriter, object.windSpeed());
      jsonWriter.name("windDegree");
      windDegreeAdapter.write(jsonWriter, object.windDegree());
      jsonWriter.name("windDirection");
      // Integer fields are written as whole JSON numbers, for example windDirection 4 as 4,
      // whereas the double fields appear as 4.0.
      windDirectionAdapter.write(jsonWriter, object.windDirection());
      jsonWriter.name("windDescription");
      windDescriptionAdapter.write(jsonWriter, object.windDescription());
      jsonWriter.name("dewPoint");
      dewPointAdapter.write(jsonWriter, object.dewPoint());
      jsonWriter.name("weatherIcon");
      // Keys are written in this fixed order, but read does not depend on order.
      weatherIconAdapter.write(jsonWriter, object.weatherIcon());
      jsonWriter.endObject();
    }

    @Override
    public WeatherData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returns null, so callers must handle a null
      // WeatherData.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Working copies start from the configured defaults, so a read leaves the adapter's fields
      // unchanged and each read starts from the same values.
      double defaultCurrentTemperature = this.defaultCurrentTemperature;
      double defaultFeelsLike = this.defaultFeelsLike;
      double defaultMinTemperature = this.defaultMinTemperature;
      double defaultMaxTemperature = this.defaultMaxTemperature;
      double defaultChanceOfPrecipitation = this.defaultChanceOfPrecipitation;
      double defaultPrecipitationVolume = this.defaultPrecipitationVolume;
      double defaultHumidity = this.defaultHumidity;
      double defaultVisibility = this.defaultVisibility;
      double defaultPressure = this.defaultPressure;
      double defaultWindSpeed = this.defaultWindSpeed;
      double defaultWindDegree = this.defaultWindDegree;
      int defaultWindDirection = this.defaultWindDirection;
      int defaultWindDescription = this.defaultWindDescription;
      double defaultDewPoint = this.defaultDewPoint;
      int defaultWeatherIcon = this.defaultWeatherIcon;
      // hasNext turns false at the closing brace, so an empty object {} yields a WeatherData with
      // every field at its default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a JSON null keeps the default and avoids unboxing a null Double or Integer into
        // a primitive local, which would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Trace: {"currentTemperature":21.5,"humidity":null,"extra":{"a":1}} sets
        // currentTemperature to 21.5, leaves humidity at its default, skips extra and keeps every
        // other field at its default.
        switch (_name) {
          case "currentTemperature": {
            // A JSON integer such as 21 is accepted for a double field and becomes 21.0.
            defaultCurrentTemperature = currentTemperatureAdapter.read(jsonReader);
            break;
          }
          case "feelsLike": {
            defaultFeelsLike = feelsLikeAdapter.read(jsonReader);
            break;
          }
          case "minTemperature": {
            defaultMinTemperature = minTemperatureAdapter.read(jsonReader);
            break;
          }
          case "maxTemperature": {
            defaultMaxTemperature = maxTemperatureAdapter.read(jsonReader);
            break;
          }
          case "chanceOfPrecipitation": {
            defaultChanceOfPrecipitation = chanceOfPrecipitationAdapter.read(jsonReader);
            break;
          }
          case "precipitationVolume": {
            defaultPrecipitationVolume = precipitationVolumeAdapter.read(jsonReader);
            break;
          }
          case "humidity": {
            defaultHumidity = humidityAdapter.read(jsonReader);
            break;
          }
          case "visibility": {
            defaultVisibility = visibilityAdapter.read(jsonReader);
            break;
          }
          case "pressure": {
            defaultPressure = pressureAdapter.read(jsonReader);
            break;
          }
          case "windSpeed": {
            defaultWindSpeed = windSpeedAdapter.read(jsonReader);
            break;
          }
          case "windDegree": {
            defaultWindDegree = windDegreeAdapter.read(jsonReader);
            break;
          }
          case "windDirection": {
            defaultWindDirection = windDirectionAdapter.read(jsonReader);
            break;
          }
          case "windDescription": {
            defaultWindDescription = windDescriptionAdapter.read(jsonReader);
            break;
          }
          case "dewPoint": {
            defaultDewPoint = dewPointAdapter.read(jsonReader);
            break;
          }
          case "weatherIcon": {
            defaultWeatherIcon = weatherIconAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are consumed whole, nested objects and arrays included, keeping
            // the reader on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject consumes the closing brace so an enclosing adapter continues from the right
      // token.
      jsonReader.endObject();
      // Arguments are positional and mostly doubles, so their order must match the constructor
      // exactly; swapping two doubles, such as minTemperature and maxTemperature, would compile
      // yet store each in the other's field.
      return new AutoValue_WeatherData(defaultCurrentTemperature, defaultFeelsLike, defaultMinTemperature, defaultMaxTemperature, defaultChanceOfPrecipitation, defaultPrecipitationVolume, defaultHumidity, defaultVisibility, defaultPressure, defaultWindSpeed, defaultWindDegree, defaultWindDirection, defaultWindDescription, defaultDewPoint, defaultWeatherIcon);
    }
  }

  /**
   * Forwards all fifteen values unchanged, in declaration order, to the superclass constructor.
   */
  $AutoValue_WeatherData(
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
    super(currentTemperature, feelsLike, minTemperature, maxTemperature, chanceOfPrecipitation, precipitationVolume, humidity, visibility, pressure, windSpeed, windDegree, windDirection, windDescription, dewPoint, weatherIcon);
  }
}
