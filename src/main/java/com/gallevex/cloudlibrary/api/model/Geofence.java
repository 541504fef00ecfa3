/*
 * Branch geofence that Gson fills or code builds through setters; latitude and longitude are
 * primitive doubles, so an absent coordinate reads as 0.0 rather than null.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Geofence of a library branch.
 */
public class Geofence {

    /**
     * The shape type is a raw string, and nothing here checks it.
     */
    @SerializedName("geoshapeType")
    private String geoshapeType;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getGeoshapeType() {
        return geoshapeType;
    }

    public void setGeoshapeType(String geoshapeType) {
        this.geoshapeType = geoshapeType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
