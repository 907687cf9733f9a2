/*
 * Concrete WeatherRequest class whose nested adapter converts requests to and from JSON objects
 * with the keys isSuccess, requestCode, message, location and result. Delegate adapters for each
 * property come from the Gson passed to the constructor, so location and result are handled by
 * whatever adapters that Gson supplies for Location and WeatherObject. read starts from the
 * configurable defaults, applies each non-null known key in any order, skips the rest and calls
 * the constructor, which forwards everything to the superclass.
 */
package io.github.elbevex.weathernow.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WeatherRequest extends $AutoValue_WeatherRequest {



  public static final class GsonTypeAdapter extends TypeAdapter<WeatherRequest> {

    /**
     * The boolean and int properties go through the boxed Boolean and Integer adapters, with
     * autoboxing on write and unboxing on read.
     */
    private final TypeAdapter<Boolean> isSuccessAdapter;
    private final TypeAdapter<Integer> requestCodeAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<Location> locationAdapter;
    private final TypeAdapter<WeatherObject> resultAdapter;
    /**
     * The primitive defaults are false and 0 rather than null, so a reply without isSuccess or
     * requestCode reads as an unsuccessful request with code 0.
     */
    private boolean defaultIsSuccess = false;
    private int defaultRequestCode = 0;
    private String defaultMessage = null;
    private Location defaultLocation = null;
    private WeatherObject defaultResult = null;

    public GsonTypeAdapter(Gson gson) {
      this.isSuccessAdapter = gson.getAdapter(Boolean.class);
      this.requestCodeAdapter = gson.getAdapter(Integer.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.locationAdapter = gson.getAdapter(Location.class);
      this.resultAdapter = gson.getAdapter(WeatherObject.class);
    }

    public GsonTypeAdapter setDefaultIsSuccess(boolean object) {
      this.defaultIsSuccess = object;
      return this;
    }

    public GsonTypeAdapter setDefaultRequestCode(int object) {
      this.defaultRequestCode = object;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String object) {
      this.defaultMessage = object;
      return this;
    }

    public GsonTypeAdapter setDefaultLocation(Location object) {
      this.defaultLocation = object;
      return this;
    }

    public GsonTypeAdapter setDefaultResult(WeatherObject object) {
      this.defaultResult = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("isSuccess");
      // Every key is written, and message, location and result are handed to their delegates even
      // when they are null.
      isSuccessAdapter.write(jsonWriter, object.isSuccess());
      jsonWriter.name("requestCode");
      requestCodeAdapter.write(jsonWriter, object.requestCode());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.name("result");
      resultAdapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }

    @Override
    public WeatherRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean isSuccess = defaultIsSuccess;
      int requestCode = defaultRequestCode;
      String message = defaultMessage;
      Location location = defaultLocation;
      WeatherObject result = defaultResult;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means the unboxing assignments below never receive a null:
        // {"requestCode": null} keeps defaultRequestCode instead.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "isSuccess": {
            isSuccess = isSuccessAdapter.read(jsonReader);
            break;
          }
          case "requestCode": {
            requestCode = requestCodeAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          // Nested location and result objects are parsed by their own delegate adapters before
          // the loop moves to the next key.
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their entire value, so extra fields in the JSON do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherRequest(
          isSuccess,
          requestCode,
          message,
          location,
          result);
    }

  }

  AutoValue_WeatherRequest(
      final boolean isSuccess,
      final int requestCode,
      final String message,
      final Location location,
      final WeatherObject result) {
    super(isSuccess, requestCode, message, location, result);
  }
}
