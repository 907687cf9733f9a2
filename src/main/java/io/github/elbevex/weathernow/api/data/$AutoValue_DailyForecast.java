/*
 * Converts DailyForecast values to and from JSON objects keyed "day" and "hourly", handing each
 * value to an adapter taken from Gson at construction and building an AutoValue_DailyForecast when
 * reading. Chained setters fix per-adapter defaults that stand in for any key that is absent or
 * null.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_DailyForecast extends $$AutoValue_DailyForecast {

  public static final class GsonTypeAdapter extends TypeAdapter<DailyForecast> {
    private final TypeAdapter<Forecast> dayAdapter;
    private final TypeAdapter<List<Forecast>> hourlyAdapter;
    private Forecast defaultDay = null;
    private List<Forecast> defaultHourly = null;

    public GsonTypeAdapter(Gson gson) {
      this.dayAdapter = gson.getAdapter(Forecast.class);
      // A parameterized TypeToken is needed because List<Forecast> loses its element type at
      // runtime; without it Gson could not read the elements as Forecast.
      this.hourlyAdapter = (TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class));
    }

    public GsonTypeAdapter setDefaultDay(Forecast defaultDay) {
      this.defaultDay = defaultDay;
      return this;
    }

    public GsonTypeAdapter setDefaultHourly(List<Forecast> defaultHourly) {
      this.defaultHourly = defaultHourly;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyForecast object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("day");
      dayAdapter.write(jsonWriter, object.day());
      jsonWriter.name("hourly");
      hourlyAdapter.write(jsonWriter, object.hourly());
      jsonWriter.endObject();
    }

    @Override
    public DailyForecast read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so a read never alters the adapter's fields and each read
      // starts from the same defaults.
      Forecast defaultDay = this.defaultDay;
      List<Forecast> defaultHourly = this.defaultHourly;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves the default in place: {"day":null} yields day equal to the configured
        // defaultDay, which is null unless set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "day": {
            defaultDay = dayAdapter.read(jsonReader);
            break;
          }
          case "hourly": {
            defaultHourly = hourlyAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so the reader stays aligned
            // on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DailyForecast(defaultDay, defaultHourly);
    }
  }

  $AutoValue_DailyForecast(
      final Forecast day,
      final List<Forecast> hourly) {
    super(day, hourly);
  }
}
