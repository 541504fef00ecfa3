/*
 * Describes one branch with two separate ids, a display name and an optional Geofence. All fields
 * have setters, so the object can be built by hand as well as by Gson.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A branch of a library.
 */
public class BranchesItem {

    @SerializedName("branchId")
    private String branchId;

    /**
     * A second branch id, kept separate from branchId; the two are not interchangeable.
     */
    @SerializedName("reaktorBranchId")
    private String reaktorBranchId;

    @SerializedName("branchName")
    private String branchName;

    /**
     * Null when the reply has no "geofence" object, so check for null before using the branch's
     * area.
     */
    @SerializedName("geofence")
    private Geofence geofence;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getReaktorBranchId() {
        return reaktorBranchId;
    }

    public void setReaktorBranchId(String reaktorBranchId) {
        this.reaktorBranchId = reaktorBranchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }
}
