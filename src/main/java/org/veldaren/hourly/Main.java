/*
 * Gson target for the main object of an hourly entry; it has the fields of the current-weather
 * Main plus sea_level, grnd_level and temp_kf, each bound to a camel-case field and zero when
 * absent.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Main {
    @Expose
    @SerializedName("temp")
    public double temp;
    @Expose
    @SerializedName("pressure")
    public double pressure;
    @Expose
    @SerializedName("humidity")
    public double humidity;
    @Expose
    @SerializedName("temp_min")
    public double tempMin;
    @Expose
    @SerializedName("temp_max")
    public double tempMax;
    @Expose
    @SerializedName("sea_level")
    public double seaLevel;
    @Expose
    @SerializedName("grnd_level")
    public double grndLevel;
    @Expose
    @SerializedName("temp_kf")
    public double tempKf;
}
