/*
 * Gson target holding an hourly entry's sys.pod value as a string.
 */
package org.veldaren.hourly;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sys {
    @Expose
    @SerializedName("pod")
    public String pod;
}
