package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wind in the units the query set (imperial: miles per hour); deg is meteorological degrees.
 */
public class Wind {
    @Expose
    @SerializedName("speed")
    public double speed;
    @Expose
    @SerializedName("deg")
    public double deg;
}
