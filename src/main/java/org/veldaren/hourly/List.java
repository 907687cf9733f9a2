/*
 * Gson target for one entry of the hourly list, pairing a long dt with the dt_txt string as sent.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List {
    @Expose
    @SerializedName("dt")
    public long dt;
    @Expose
    @SerializedName("main")
    public Main main;
    @Expose
    @SerializedName("weather")
    public java.util.List<Weather> weather = null;
    @Expose
    @SerializedName("clouds")
    public Clouds clouds;
    @Expose
    @SerializedName("wind")
    public Wind wind;
    /**
     * rain and snow share the Precipitation class and stay null when the entry has no such key.
     */
    @Expose
    @SerializedName("rain")
    public Precipitation rain;
    @Expose
    @SerializedName("snow")
    public Precipitation snow;
    @Expose
    @SerializedName("sys")
    public Sys sys;
    @Expose
    @SerializedName("dt_txt")
    public String dtTxt;
}
