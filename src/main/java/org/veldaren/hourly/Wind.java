package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wind of one forecast slot, in the units the query set; deg is degrees from north.
 */
public class Wind {
    @Expose
    @SerializedName("speed")
    public double speed;
    @Expose
    @SerializedName("deg")
    public double deg;
}
