package org.veldaren.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the temp object of a daily entry, with six doubles: day, min, max, night, eve
 * and morn, each zero when absent.
 */
public class Temp {
    @Expose
    @SerializedName("day")
    public double day;
    @Expose
    @SerializedName("min")
    public double min;
    @Expose
    @SerializedName("max")
    public double max;
    @Expose
    @SerializedName("night")
    public double night;
    @Expose
    @SerializedName("eve")
    public double eve;
    @Expose
    @SerializedName("morn")
    public double morn;
}
