/*
 * Converts WeatherObject values to and from JSON with Gson's streaming API. The nested adapter
 * gets one delegate adapter per property from the supplied Gson when it is constructed. write
 * emits a five-key object by handing each property to its delegate. read walks the keys of an
 * incoming object, fills local variables that start from the configurable defaults, and builds an
 * AutoValue_WeatherObject from them. The default setters change state shared by every later read
 * on the same adapter instance, so they belong before the adapter is used.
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

abstract class $AutoValue_WeatherObject extends $$AutoValue_WeatherObject {



  /**
   * A JSON key that is absent, unknown or explicitly null leaves its property at the default, so
   * {} reads back as an object whose five properties are all defaults (null unless a setter
   * changed them).
   */
  public static final class GsonTypeAdapter extends TypeAdapter<WeatherObject> {

    private final TypeAdapter<Location> locationAdapter;
    private final TypeAdapter<Forecast> currentAdapter;
    private final TypeAdapter<List<Forecast>> hourlyForecastAdapter;
    private final TypeAdapter<List<DailyForecast>> dailyForecastAdapter;
    private final TypeAdapter<WeatherProviderInfo> providerAdapter;
    /**
     * Starting values for read; each stays null unless its setter is called, and read copies them
     * into locals so a reply lacking a key yields this value.
     */
    private Location defaultLocation = null;
    private Forecast defaultCurrent = null;
    private List<Forecast> defaultHourlyForecast = null;
    private List<DailyForecast> defaultDailyForecast = null;
    private WeatherProviderInfo defaultProvider = null;

    public GsonTypeAdapter(Gson gson) {
      this.locationAdapter = gson.getAdapter(Location.class);
      this.currentAdapter = gson.getAdapter(Forecast.class);
      // The list adapters need a parameterized TypeToken because List.class alone carries no
      // element type; the unchecked cast restores the generic type that getAdapter's return type
      // loses.
      this.hourlyForecastAdapter = (TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class));
      this.dailyForecastAdapter = (TypeAdapter<List<DailyForecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, DailyForecast.class));
      this.providerAdapter = gson.getAdapter(WeatherProviderInfo.class);
    }

    /**
     * Returns this so several defaults can be chained onto one constructor call.
     */
    public GsonTypeAdapter setDefaultLocation(Location object) {
      this.defaultLocation = object;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrent(Forecast object) {
      this.defaultCurrent = object;
      return this;
    }

    public GsonTypeAdapter setDefaultHourlyForecast(List<Forecast> object) {
      this.defaultHourlyForecast = object;
      return this;
    }

    public GsonTypeAdapter setDefaultDailyForecast(List<DailyForecast> object) {
      this.defaultDailyForecast = object;
      return this;
    }

    public GsonTypeAdapter setDefaultProvider(WeatherProviderInfo object) {
      this.defaultProvider = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherObject object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.name("current");
      currentAdapter.write(jsonWriter, object.current());
      jsonWriter.name("hourlyForecast");
      hourlyForecastAdapter.write(jsonWriter, object.hourlyForecast());
      jsonWriter.name("dailyForecast");
      dailyForecastAdapter.write(jsonWriter, object.dailyForecast());
      jsonWriter.name("provider");
      providerAdapter.write(jsonWriter, object.provider());
      jsonWriter.endObject();
    }

    @Override
    public WeatherObject read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Location location = defaultLocation;
      Forecast current = defaultCurrent;
      List<Forecast> hourlyForecast = defaultHourlyForecast;
      List<DailyForecast> dailyForecast = defaultDailyForecast;
      WeatherProviderInfo provider = defaultProvider;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so it never overwrites a default; for
        // {"location": null} the result keeps defaultLocation.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          case "current": {
            current = currentAdapter.read(jsonReader);
            break;
          }
          case "hourlyForecast": {
            hourlyForecast = hourlyForecastAdapter.read(jsonReader);
            break;
          }
          case "dailyForecast": {
            dailyForecast = dailyForecastAdapter.read(jsonReader);
            break;
          }
          case "provider": {
            provider = providerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The Parcelable subclass is built here, so values read from JSON can also be passed through
      // a Parcel.
      return new AutoValue_WeatherObject(
          location,
          current,
          hourlyForecast,
          dailyForecast,
          provider);
    }

  }

  $AutoValue_WeatherObject(
      final Location location,
      final Forecast current,
      final List<Forecast> hourlyForecast,
      final List<DailyForecast> dailyForecast,
      final WeatherProviderInfo provider) {
    super(location, current, hourlyForecast, dailyForecast, provider);
  }
}
