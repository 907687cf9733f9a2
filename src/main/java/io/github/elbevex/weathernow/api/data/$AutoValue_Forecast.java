/*
 * Converts Forecast values to and from JSON objects with keys "time", "description" and "data",
 * delegating each to an adapter obtained from Gson. write emits all three keys in that order; read
 * accepts them in any order, matching by name, and fills absent or null keys from defaults set
 * through the chained setters before building an AutoValue_Forecast.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Forecast extends $$AutoValue_Forecast {

  public static final class GsonTypeAdapter extends TypeAdapter<Forecast> {
    private final TypeAdapter<Long> timeAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<WeatherData> dataAdapter;
    /**
     * time is a primitive, so its default is 0L rather than null when the key is missing.
     */
    private long defaultTime = 0L;
    private String defaultDescription = null;
    private WeatherData defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.timeAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(WeatherData.class);
    }

    /**
     * Each setter returns this for chaining and affects only reads made afterwards.
     */
    public GsonTypeAdapter setDefaultTime(long defaultTime) {
      this.defaultTime = defaultTime;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultData(WeatherData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Forecast object) throws IOException {
      // A null Forecast becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("time");
      timeAdapter.write(jsonWriter, object.time());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public Forecast read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long defaultTime = this.defaultTime;
      String defaultDescription = this.defaultDescription;
      WeatherData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This null check protects time: unboxing a null Long from timeAdapter into the primitive
        // local would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "time": {
            // The Long result is unboxed here; for example {"time":1500} gives 1500, and with no
            // time key the value stays at defaultTime.
            defaultTime = timeAdapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = descriptionAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A missing description or data stays null unless a default was set.
      return new AutoValue_Forecast(defaultTime, defaultDescription, defaultData);
    }
  }

  $AutoValue_Forecast(
      final long time,
      final String description,
      final WeatherData data) {
    super(time, description, data);
  }
}
