/*
 * Gson target for the city object of daily-forecast JSON; geoname_id binds to geonameId, and the
 * numeric keys are parsed as doubles.
 */
package org.veldaren.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("lat")
    public double lat;
    @Expose
    @SerializedName("lon")
    public double lon;
    /**
     * population is a double, so a whole count arrives with a fractional part of zero, and it is
     * zero when the key is missing.
     */
    @Expose
    @SerializedName("population")
    public double population;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("iso2")
    public String iso2;
    @Expose
    @SerializedName("geoname_id")
    public double geonameId;
    @Expose
    @SerializedName("type")
    public String type;
}
