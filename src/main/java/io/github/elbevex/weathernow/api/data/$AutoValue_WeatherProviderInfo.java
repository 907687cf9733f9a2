/*
 * Reads and writes WeatherProviderInfo values as JSON objects with the string keys id, name and
 * url. The adapter fetches Gson's String adapter once per property at construction. write emits
 * the keys in that fixed order, while read accepts them in any order, starting each from its
 * settable default and producing an AutoValue_WeatherProviderInfo.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WeatherProviderInfo extends $$AutoValue_WeatherProviderInfo {



  public static final class GsonTypeAdapter extends TypeAdapter<WeatherProviderInfo> {

    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> urlAdapter;
    /**
     * Fallbacks for read when a key is missing or null; they are instance state, so changing one
     * affects every later read through this adapter.
     */
    private String defaultId = null;
    private String defaultName = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(String object) {
      this.defaultId = object;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String object) {
      this.defaultName = object;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String object) {
      this.defaultUrl = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherProviderInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.endObject();
    }

    @Override
    public WeatherProviderInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String name = defaultName;
      String url = defaultUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"id": null, "name": "x"} yields defaultId
        // together with the name x.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          // Skips the value of any key other than the three known ones.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherProviderInfo(
          id,
          name,
          url);
    }

  }

  $AutoValue_WeatherProviderInfo(
      final String id,
      final String name,
      final String url) {
    super(id, name, url);
  }
}
