/*
 * Gson target for hourly-forecast JSON; list holds this package's List entries and stays null when
 * the key is absent, so check before iterating.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hourly {
    @Expose
    @SerializedName("city")
    public City city;
    @Expose
    @SerializedName("cod")
    public String cod;
    @Expose
    @SerializedName("message")
    public double message;
    @Expose
    @SerializedName("cnt")
    public double cnt;
    @Expose
    @SerializedName("list")
    public java.util.List<List> list = null;
}
