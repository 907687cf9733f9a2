/*
 * Gson target for the sys object in current-weather JSON; every value except country is parsed as
 * a double, including sunrise and sunset.
 */
package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sys {
    @Expose
    @SerializedName("type")
    public double type;
    @Expose
    @SerializedName("id")
    public double id;
    @Expose
    @SerializedName("message")
    public double message;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("sunrise")
    public double sunrise;
    @Expose
    @SerializedName("sunset")
    public double sunset;
}
