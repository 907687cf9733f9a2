/*
 * Gson target for the main object of current-weather JSON; temp_min and temp_max bind to
 * camel-case fields through SerializedName.
 */
package org.veldaren.current;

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
}
