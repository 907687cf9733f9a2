/*
 * Gson target for the top-level current-weather JSON; each field binds to the key named in its
 * SerializedName annotation, and nested objects map to their own classes.
 */
package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Current {
    @Expose
    @SerializedName("coord")
    public Coord coord;
    /**
     * Stays null unless the JSON has a weather array; absent numeric keys leave their fields at
     * zero.
     */
    @Expose
    @SerializedName("weather")
    public List<Weather> weather = null;
    @Expose
    @SerializedName("base")
    public String base;
    @Expose
    @SerializedName("main")
    public Main main;
    @Expose
    @SerializedName("visibility")
    public double visibility;
    @Expose
    @SerializedName("wind")
    public Wind wind;
    @Expose
    @SerializedName("clouds")
    public Clouds clouds;
    @Expose
    @SerializedName("dt")
    public long dt;
    @Expose
    @SerializedName("sys")
    public Sys sys;
    @Expose
    @SerializedName("id")
    public double id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("cod")
    public double cod;
}
