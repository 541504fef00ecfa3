/*
 * Describes a patron's profile as read from JSON by Gson: ids for patron, library and branch, age
 * classification data, latestEulaVersion and a nested ProfilePreferences object. Every value is
 * kept as received and handed out unchanged through its getter.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {
    @SerializedName("ageClassification")
    private String ageClassification;

    /**
     * getAllowedAgeClassifications returns this stored list reference without copying, and nothing
     * checks that ageClassification is one of its entries.
     */
    @SerializedName("allowedAgeClassifications")
    private List<String> allowedAgeClassifications;

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("latestEulaVersion")
    private int latestEulaVersion;

    @SerializedName("libraryBranchId")
    private String libraryBranchId;

    @SerializedName("libraryId")
    private String libraryId;

    @SerializedName("patronId")
    private String patronId;

    /**
     * Nested object built by Gson from the preferences key; getPreferences returns null when the
     * key is absent, so chained calls such as getPreferences().getLocale() need it present.
     */
    @SerializedName("preferences")
    private ProfilePreferences preferences;

    public String getAgeClassification() {
        return ageClassification;
    }

    public List<String> getAllowedAgeClassifications() {
        return allowedAgeClassifications;
    }

    public int getLatestEulaVersion() {
        return latestEulaVersion;
    }

    public String getLibraryBranchId() {
        return libraryBranchId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getPatronId() {
        return patronId;
    }

    public ProfilePreferences getPreferences() {
        return preferences;
    }

    public void setAgeClassification(String ageClassification) {
        this.ageClassification = ageClassification;
    }

    public void setAllowedAgeClassifications(List<String> allowedAgeClassifications) {
        this.allowedAgeClassifications = allowedAgeClassifications;
    }

    public void setLatestEulaVersion(int latestEulaVersion) {
        this.latestEulaVersion = latestEulaVersion;
    }

    public void setLibraryBranchId(String libraryBranchId) {
        this.libraryBranchId = libraryBranchId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setPatronId(String patronId) {
        this.patronId = patronId;
    }

    public void setPreferences(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
