/*
 * Gson target for daily-forecast JSON; list holds this package's List class, not java.util.List,
 * which is why the field's type is written fully qualified.
 */
package org.veldaren.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Daily {
    @Expose
    @SerializedName("city")
    public City city;
    @Expose
    @SerializedName("cod")
    public String cod;
    @Expose
    @SerializedName("message")
    public double message;
    @Expose
    @SerializedName("cnt")
    public double cnt;
    @Expose
    @SerializedName("list")
    public java.util.List<List> list = null;
}
