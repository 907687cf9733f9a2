/*
 * Binds the 3h key to _3h, since Java identifiers cannot start with a digit.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Precipitation {
    @Expose
    @SerializedName("3h")
    public double _3h;
}
