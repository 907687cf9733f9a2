package io.github.elbevex.weathernow.api.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue

public abstract class Location implements Parcelable {

    /**
     * Reserved id value. Since ids are used as keys, other locations should not reuse it.
     */
    public static final String CURRENT_LOCATION_ID = "current";

    // Location objects are created by calling the static create() method
    public static Location create(String id, String name, double latitude, double longitude) {
        return new AutoValue_Location(id, name, latitude, longitude);
    }

    // Creating a type adapter to register in GSON
    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        // Without this adapter registered, Gson cannot build the abstract Location type.
        return new AutoValue_Location.GsonTypeAdapter(gson);
    }

    /**
     * id used for keys
     */
    public abstract String id();

    /**
     * The name of the location
     */
    public abstract String name();

    /**
     * latitude of the location
     */
    public abstract double latitude();

    /**
     * Longitude of the location
     */
    public abstract double longitude();
}
