package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One condition entry of a forecast slot; icon ends in "d" or "n" for day or night.
 */
public class Weather {
    @Expose
    @SerializedName("id")
    public double id;
    @Expose
    @SerializedName("main")
    public String main;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("icon")
    public String icon;
}
