/*
 * Room entity, also mapped by Gson, recording whether one named feature is available for one
 * library and the properties that come with it. Rows are keyed on the library id and feature name
 * pair, so each library has at most one row per feature. The string constants are feature names
 * that a row's featureName can be compared with. FeatureProperties is embedded, so its fields
 * become columns of the same table.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "library_feature", primaryKeys = {"library_id", "feature_name"})
public class FeaturesItem {

    // These are plain String constants, and String.equals is case-sensitive, so a comparison
    // against featureName matches only this exact spelling.
    public static final String FEATURE_CONTENT_MODULE = "ContentModule";
    public static final String FEATURE_ASSIST_MODULE = "AssistModule";
    public static final String FEATURE_CHECKOUT_MODULE = "CheckoutModule";

    public static final String FEATURE_SEARCH = "SearchService";
    public static final String FEATURE_DIGITAL_CONTENT = "DigitalContent";

    public static final String FEATURE_CHECKOUT = "PhysicalTitleCheckout";
    public static final String FEATURE_PHYSICAL_RENEW = "PhysicalTitleRenew";
    public static final String FEATURE_PHYSICAL_MANAGE_HOLDS = "PhysicalTitleManageHolds";
    public static final String FEATURE_ACCOUNT_BALANCE = "AccountBalance";
    public static final String FEATURE_LOAN_HISTORY = "LoanHistory";

    public static final String FEATURE_PATRON_REGISTRATION = "PatronRegistration";

    public static final String FEATURE_SUGGESTIONS_FOR_LIBRARY = "GlobalCatalogSearch";
    public static final String FEATURE_VIRTUAL_BARCODE = "VirtualBarcode";
    public static final String FEATURE_RECOMMENDATIONS = "Recommendations";
    public static final String FEATURE_PUSH_NOTIFICATION = "PushNotification";
    public static final String FEATURE_EVENTS = "LibraryEvents";
    public static final String FEATURE_SECURITY_DEACTIVATION = "SecurityDeactivation";

    @SerializedName("isAvailable")
    private boolean isAvailable;

    @SerializedName("featureName")
    @NotNull
    @ColumnInfo(name = "feature_name")
    private String featureName;

    // Because it is embedded, Room stores the fields of FeatureProperties as columns of
    // library_feature rather than in a separate table, and a null value leaves those columns null.
    @SerializedName("featureProperties")
    @Embedded
    private FeatureProperties featureProperties;

    // Has no SerializedName, unlike the other fields, so Gson uses the field name libraryId;
    // together with featureName it forms the primary key.
    @ColumnInfo(name = "library_id")
    @NotNull
    private String libraryId;

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public boolean isIsAvailable() {
        return isAvailable;
    }

    public void setFeatureName(@NonNull String featureName) {
        this.featureName = featureName;
    }

    @NonNull
    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureProperties(FeatureProperties featureProperties) {
        this.featureProperties = featureProperties;
    }

    @NonNull
    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(@NonNull String libraryId) {
        this.libraryId = libraryId;
    }

    public FeatureProperties getFeatureProperties() {
        return featureProperties;
    }

    // Leaves out libraryId, so rows for different libraries with the same feature data print
    // alike.
    @NotNull
    @Override
    public String toString() {
        return "FeaturesItem{" +
                "isAvailable = '" + isAvailable + '\'' +
                ",featureName = '" + featureName + '\'' +
                ",featureProperties = '" + featureProperties + '\'' +
                "}";
    }
}
