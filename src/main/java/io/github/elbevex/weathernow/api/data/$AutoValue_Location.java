/*
 * Converts Location values to and from JSON objects with keys "id", "name", "latitude" and
 * "longitude" through Gson adapters fetched once in the constructor. read starts from the defaults
 * the chained setters configure, replaces them with each non-null matching key, skips the rest and
 * builds an AutoValue_Location; write always emits the four keys in a fixed order.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Location extends $$AutoValue_Location {

  public static final class GsonTypeAdapter extends TypeAdapter<Location> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private String defaultId = null;
    private String defaultName = null;
    /**
     * Coordinates are primitives, so a missing latitude or longitude reads as 0.0 unless a default
     * is set.
     */
    private double defaultLatitude = 0.0;
    private double defaultLongitude = 0.0;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultLatitude(double defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public GsonTypeAdapter setDefaultLongitude(double defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Location object) throws IOException {
      // A null Location is written as JSON null, and read turns a top-level JSON null back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("latitude");
      // latitude is boxed to Double; Gson's Double adapter fails on NaN or infinity unless the
      // Gson instance permits special floating-point values.
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.endObject();
    }

    @Override
    public Location read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Working copies keep the configured defaults untouched across reads.
      String defaultId = this.defaultId;
      String defaultName = this.defaultName;
      double defaultLatitude = this.defaultLatitude;
      double defaultLongitude = this.defaultLongitude;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here both keeps the default and prevents unboxing a null Double into a
        // primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            // Numbers are read as doubles, so {"latitude":48} gives 48.0; with {"latitude":null}
            // or no key it stays defaultLatitude.
            defaultLatitude = latitudeAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            defaultLongitude = longitudeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor: latitude comes before longitude, and both are
      // doubles, so a swap would still compile.
      return new AutoValue_Location(defaultId, defaultName, defaultLatitude, defaultLongitude);
    }
  }

  $AutoValue_Location(
      final String id,
      final String name,
      final double latitude,
      final double longitude) {
    super(id, name, latitude, longitude);
  }
}
