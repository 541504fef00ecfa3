/*
 * Holds one branch of a library as a value object: its library id, branch id, a separate reaktor
 * branch id, display name and an optional geofence. All values pass through the setters, both in
 * the constructor and afterwards, and toString gives a readable dump for logging.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;

import com.gallevex.cloudlibrary.api.model.Geofence;

public class LibraryConfigurationBranch {

    //region Private Fields

    private String libraryId;
    private String branchId;
    private String reaktorBranchId;
    private String branchName;
    /**
     * Only field not marked non-null in the constructor, so it may be absent.
     */
    private Geofence geofence;

    //endregion

    //region Constructors

    public LibraryConfigurationBranch(@NonNull String libraryId, @NonNull String branchId, @NonNull
            String reaktorBranchId, @NonNull String branchName, Geofence geofence) {
        // The setters apply no checks, so the non-null annotations are the only stated rule for
        // the four string arguments.
        setLibraryId(libraryId);
        setBranchId(branchId);
        setReaktorBranchId(reaktorBranchId);
        setBranchName(branchName);
        setGeofence(geofence);
    }

    //endregion

    //region Public Methods

    @Override
    public String toString() {
        // Prints libraryId, branchId, branchName and the geofence, the geofence through its own
        // toString; reaktorBranchId is not printed.
        return "LibraryConfigurationBranch{" +
                "libraryId = '" + libraryId + '\'' +
                ",branchId = '" + branchId + '\'' +
                ",branchName = '" + branchName + '\'' +
                ",geofence = '" + geofence + '\'' +
                '}';
    }

    //endregion

    //region Getters / Setters

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getReaktorBranchId() {
        return reaktorBranchId;
    }

    public void setReaktorBranchId(String reaktorBranchId) {
        this.reaktorBranchId = reaktorBranchId;
    }

    //endregion
}
