/*
 * Gson target for one entry in the daily forecast list; its name shadows java.util.List inside
 * this package, so the weather field spells out the full type.
 */
package org.veldaren.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List {
    @Expose
    @SerializedName("dt")
    public long dt;
    @Expose
    @SerializedName("temp")
    public Temp temp;
    @Expose
    @SerializedName("pressure")
    public double pressure;
    @Expose
    @SerializedName("humidity")
    public double humidity;
    @Expose
    @SerializedName("weather")
    public java.util.List<Weather> weather = null;
    @Expose
    @SerializedName("speed")
    public double speed;
    @Expose
    @SerializedName("deg")
    public double deg;
    /**
     * clouds, rain and snow are plain numbers here, unlike the nested objects in the hourly
     * package, and are zero when missing.
     */
    @Expose
    @SerializedName("clouds")
    public double clouds;
    @Expose
    @SerializedName("rain")
    public double rain;
    @Expose
    @SerializedName("snow")
    public double snow;
}
