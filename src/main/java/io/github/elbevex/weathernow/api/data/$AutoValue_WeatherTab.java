/*
 * Maps WeatherTab values to and from JSON objects holding a title string and a list of
 * WeatherViewData entries. The adapter gets its two delegate adapters from Gson on construction
 * and writes both keys in order. On read it starts from the settable defaults, overwrites them
 * with any non-null matching key, skips the rest and builds an AutoValue_WeatherTab.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.github.elbevex.weathernow.app.activities.WeatherViewData;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_WeatherTab extends $$AutoValue_WeatherTab {



  public static final class GsonTypeAdapter extends TypeAdapter<WeatherTab> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<List<WeatherViewData>> weatherViewDataListAdapter;
    /**
     * Used by read when a key is absent or null; both stay null unless their setters run before
     * reading.
     */
    private String defaultTitle = null;
    private List<WeatherViewData> defaultWeatherViewDataList = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      // The element type is passed through TypeToken.getParameterized so Gson picks an adapter for
      // WeatherViewData elements; the cast restores the generic list type.
      this.weatherViewDataListAdapter = (TypeAdapter<List<WeatherViewData>>) gson.getAdapter(TypeToken.getParameterized(List.class, WeatherViewData.class));
    }

    public GsonTypeAdapter setDefaultTitle(String object) {
      this.defaultTitle = object;
      return this;
    }

    public GsonTypeAdapter setDefaultWeatherViewDataList(List<WeatherViewData> object) {
      this.defaultWeatherViewDataList = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("weatherViewDataList");
      weatherViewDataListAdapter.write(jsonWriter, object.weatherViewDataList());
      jsonWriter.endObject();
    }

    @Override
    public WeatherTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      List<WeatherViewData> weatherViewDataList = defaultWeatherViewDataList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value never replaces a default, so {"title": null} reads as defaultTitle.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "weatherViewDataList": {
            weatherViewDataList = weatherViewDataListAdapter.read(jsonReader);
            break;
          }
          // Keys other than title and weatherViewDataList are skipped along with their whole
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherTab(
          title,
          weatherViewDataList);
    }

  }

  $AutoValue_WeatherTab(
      final String title,
      final List<WeatherViewData> weatherViewDataList) {
    super(title, weatherViewDataList);
  }
}
