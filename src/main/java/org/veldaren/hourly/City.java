/*
 * Gson target for the city object of hourly-forecast JSON; its coord key binds to a nested Coord
 * object.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    @Expose
    @SerializedName("id")
    public double id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("coord")
    public Coord coord;
    @Expose
    @SerializedName("country")
    public String country;
}
