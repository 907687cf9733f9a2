package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One condition entry; icon is a code like "01d" (day) or "01n" (night).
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
