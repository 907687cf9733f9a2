package org.veldaren.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One condition entry of a day; the first one supplies the day's icon and description.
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
