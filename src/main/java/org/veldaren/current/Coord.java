package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Position of the reported station from the "coord" object, in degrees.
 */
public class Coord {
    @Expose
    @SerializedName("lon")
    public double lon;
    @Expose
    @SerializedName("lat")
    public double lat;
}
