/*
 * Gson target for the clouds object's all value in current-weather JSON.
 */
package org.veldaren.current;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Clouds {
    @Expose
    @SerializedName("all")
    public double all;
}
