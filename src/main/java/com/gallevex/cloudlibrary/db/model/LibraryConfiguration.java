/*
 * Holds one library's configuration as a flat object, filled field by field through its own
 * setters from a LibraryConfigurationResponse plus the id of the branch the user selected. The
 * mapping constructor copies top-level values, then the nested cloud-library block when it exists,
 * then the feature flags. It then searches the response's branches for the selected one and takes
 * that branch's geofence. After construction, the stored feature list answers isFeatureSupported,
 * which isDigitalOnly builds on. The stored default availability filter drives
 * applyDefaultAvailabilityFilter, which adds an availability search parameter to a browse filter
 * string.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;

import com.gallevex.cloudlibrary.api.model.BranchesItem;
import com.gallevex.cloudlibrary.api.model.Geofence;
import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.model.LibraryConfigurationResponse;

import java.util.List;

import org.joda.time.DateTime;

public class LibraryConfiguration {

    //region Private Fields

    private LibraryAddress address;
    private String adobeVendorId;
    private BranchesItem branch;
    private Geofence geofence;
    private String catalogName;
    private String defaultAvailabilityFilter;
    private String defaultLocale;
    private String eulaUrl;
    private String eulaVersion;
    private String externalLibraryIds;
    private List<FeaturesItem> featuresItems;
    /**
     * The mapping constructor never assigns this, so it stays null until setLastUpdated is called.
     */
    private DateTime lastUpdated;
    private String libraryCatalogUrl;
    /**
     * Initialised so that getLibraryId returns a non-null value on an instance made by the
     * no-argument constructor; the mapping constructor overwrites it with whatever the response
     * holds.
     */
    private String libraryId = "";
    private String libraryImageUrl;
    private int maxHeldDocuments;
    private String maxLoanTimeUnit;
    private int maxLoanTimes;
    private int maxLoanedDocuments;
    private int maxPatronWishes;
    private String name;
    private String reaktorId;
    private String reaktorServiceUrl;
    /**
     * There is no setter for this list; only the mapping constructor assigns it, so an instance
     * made by the no-argument constructor returns null from getServiceEndPoints.
     */
    private List<ServiceEndPointsItem> serviceEndPoints;
    private String supportEmail;
    private String supportUrl;
    private String titleImageUrl;
    private String twitterFeedId;
    private String urlName;

    private boolean isTrendingShelfEnabled;
    private boolean isPinRequiredForAuth;

    private boolean isEbookTrendingShelfEnabled;
    private boolean isAudioBookTrendingShelfEnabled;
    private boolean isBiblioPlus;
    private boolean isBiblioPlusDRM;
    /**
     * The library id fields are ints, so they read 0 until assigned, both on a bare instance and
     * when the response supplies 0.
     */
    private int biblioPlusLibraryId;
    private int comicsPlusLibraryId;
    private boolean isComicsPlus;
    private boolean isNewsStand;
    private int newsStandLibraryId;
    private boolean isKidsModeEnabled;
    private boolean isKidsModeTileEnabled;
    private int kidsModeComicsPlusLibraryId;

    //endregion

    //region Constructors

    public LibraryConfiguration() {

    }

    /**
     * Both arguments must be non-null: selectedBranchId has equals called on it, and data is read
     * throughout. The response's branch list is iterated directly, so it has to be present when
     * this runs.
     */
    public LibraryConfiguration(@NonNull LibraryConfigurationResponse data, @NonNull String selectedBranchId) {
        setLibraryId(data.getLibraryId());
        setName(data.getDisplayName());
        setLibraryCatalogUrl(data.getLibraryCatalogUrl());
        setAddress(data.getLibraryAddress());
        setDefaultLocale(data.getDefaultLocale());
        setLibraryImageUrl(data.getLibraryImageUrl());
        setSupportEmail(data.getSupportEmail());
        setSupportUrl(data.getSupportUrl());
        setTwitterFeedId(data.getTwitterFeedId());
        setExternalLibraryIds(data.getExternalLibraryIds());
        setEulaVersion(data.getEulaVersion());
        setEulaUrl(data.getEulaUrl());

        // When the nested configuration block is absent, the twelve fields it feeds keep their
        // defaults: null for the strings and 0 for the limits. A null defaultAvailabilityFilter
        // later makes applyDefaultAvailabilityFilter fall back to AllTitles.
        if (data.getCloudLibraryConfiguration() != null) {
            setUrlName(data.getCloudLibraryConfiguration().getUrlName());
            setReaktorId(data.getCloudLibraryConfiguration().getReaktorId());
            setMaxLoanTimeUnit(data.getCloudLibraryConfiguration().getMaxLoanTimeUnit());
            setTitleImageUrl(data.getCloudLibraryConfiguration().getTitleImageUrl());
            setReaktorServiceUrl(data.getCloudLibraryConfiguration().getReaktorServiceUrl());
            setAdobeVendorId(data.getCloudLibraryConfiguration().getAdobeVendorId());
            setMaxLoanTimes(data.getCloudLibraryConfiguration().getMaxLoanTimes());
            setMaxLoanedDocuments(data.getCloudLibraryConfiguration().getMaxLoanedDocuments());
            setMaxHeldDocuments(data.getCloudLibraryConfiguration().getMaxHeldDocuments());
            setMaxPatronWishes(data.getCloudLibraryConfiguration().getMaxPatronWishes());
            setCatalogName(data.getCloudLibraryConfiguration().getCatalogName());
            setDefaultAvailabilityFilter(data.getCloudLibraryConfiguration().getDefaultAvailabilityFilter());
        }

        setPinRequiredForAuth(data.isIsPinRequiredForAuth());

        setTrendingShelfEnabled(data.isTrendingShelfEnabled());
        setEbookTrendingShelfEnabled(data.isEbookTrendingShelfEnabled());
        setAudioBookTrendingShelfEnabled(data.isAudioBookTrendingShelfEnabled());
        setBiblioPlus(data.isBiblioPlus());
        setBiblioPlusDRM(data.isBiblioPlusDRM());
        setBiblioPlusLibraryId(data.getBiblioPlusLibraryId());
        setComicsPlusLibraryId(data.getComicsPlusLibraryId());
        setComicsPlus(data.isComicsPlus());
        setNewsStand(data.isNewsStand());
        setNewsStandLibraryId(data.getNewsStandLibraryId());
        // These two calls are the setters; they share their names with the boolean getters and
        // differ only by taking an argument.
        isKidsModeEnabled(data.isKidsModeEnabled());
        isKidsModeTileEnabled(data.isKidsModeTileEnabled());
        setKidsModeComicsPlusLibraryId(data.getKidsModeComicsPlusLibraryId());
        setIsProjectGutenbergEnabled(data.isProjectGutenbergEnabled());

        // Linear search that keeps the first branch whose id equals selectedBranchId. For example,
        // with branches "10" and "12" and a selected id of "12", the second one is kept. If no id
        // matches, the branch is set to null.
        BranchesItem matchingBranch = null;
        for (BranchesItem branch : data.getBranches()) {
            if (selectedBranchId.equals(branch.getBranchId())) {
                matchingBranch = branch;
                break;
            }
        }

        setBranch(matchingBranch);

        // The geofence is copied only when a branch matched; otherwise the field is left
        // untouched, which is null on a newly built object.
        if (getBranch() != null) {
            setGeofence(getBranch().getGeofence());
        }

        setFeaturesItems(data.getFeatures());
        // Assigned directly because the class offers no setter for the end points.
        serviceEndPoints = data.getServiceEndPoints();
    }

    //endregion

    //region Public Methods

    public boolean isFeatureSupported(@NonNull String featureItemName) {
        // Returns the availability flag of the first feature whose name equals the argument
        // exactly, with case counted. It returns false when the list is null or empty or when no
        // name matches. A feature that is listed but marked unavailable also gives false, so
        // callers cannot tell absent from disabled.
        boolean result = false;

        if (getFeaturesItems() != null && getFeaturesItems().size() > 0) {
            for (FeaturesItem feature : getFeaturesItems()) {
                if (featureItemName.equals(feature.getFeatureName())) {
                    result = feature.isIsAvailable();
                    break;
                }
            }
        }

        return result;
    }

    /**
     * True only when ContentModule is available and neither AssistModule nor CheckoutModule is.
     * Features missing from the list count as unavailable. For example, Content true, Assist false
     * and Checkout true gives false, while Content true and the other two absent gives true.
     */
    public boolean isDigitalOnly() {
        boolean result = false;

        boolean contentModuleSupported = isFeatureSupported("ContentModule");
        boolean assistModuleSupported = isFeatureSupported("AssistModule");
        boolean checkoutModuleSupported = isFeatureSupported("CheckoutModule");

        if (contentModuleSupported && !assistModuleSupported && !checkoutModuleSupported) {
            result = true;
        }

        return result;
    }

    /**
     * Null, empty and "Any" are all treated as no filter. For example, with a configured default
     * of "AvailableNow": "Any" becomes "available_stock", "ebook" becomes "ebook,available_stock",
     * and "ebook,suggestions" is returned unchanged because it already names an availability
     * parameter.
     */
    public String applyDefaultAvailabilityFilter(String browseFilters) {
        if (browseFilters == null || browseFilters.isEmpty() || browseFilters.equals("Any"))
            browseFilters = "";
        // A null or empty configured default is replaced by "AllTitles", which matches neither
        // branch below and so maps to all_library_stock.
        String defaultFilter = getDefaultAvailabilityFilter() != null && !getDefaultAvailabilityFilter().isEmpty()
                ? getDefaultAvailabilityFilter() : "AllTitles";
        String defaultFilterSearchParam;
        // These are substring checks tried in this order, so a configured value that contains both
        // AvailableNow and Suggestions maps to available_stock.
        if (defaultFilter.contains("AvailableNow"))
            defaultFilterSearchParam = "available_stock";
        else if (defaultFilter.contains("Suggestions"))
            defaultFilterSearchParam = "suggestions";
        else // (malformed configuration defaults to AllTitles)
            defaultFilterSearchParam = "all_library_stock";
        // This is also a substring test, so any of the three parameters anywhere in the string
        // stops a second one from being appended. The separator is a plain comma with no space.
        if (!browseFilters.isEmpty()) {
            if (!browseFilters.contains("all_library_stock") && !browseFilters.contains("available_stock") && !browseFilters.contains("suggestions"))
                browseFilters += "," + defaultFilterSearchParam;
        } else browseFilters = defaultFilterSearchParam;
        return browseFilters;
    }

    //endregion

    //region Getters / Setters

    public LibraryAddress getAddress() {
        return address;
    }

    public void setAddress(LibraryAddress address) {
        this.address = address;
    }

    public String getAdobeVendorId() {
        return adobeVendorId;
    }

    public void setAdobeVendorId(String adobeVendorId) {
        this.adobeVendorId = adobeVendorId;
    }

    /**
     * Null when the mapping constructor found no branch with the selected id.
     */
    public BranchesItem getBranch() {
        return branch;
    }

    public void setBranch(BranchesItem branch) {
        this.branch = branch;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getDefaultAvailabilityFilter() {
        return defaultAvailabilityFilter;
    }

    public void setDefaultAvailabilityFilter(String defaultAvailabilityFilter) {
        this.defaultAvailabilityFilter = defaultAvailabilityFilter;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    public String getEulaVersion() {
        return eulaVersion;
    }

    public void setEulaVersion(String eulaVersion) {
        this.eulaVersion = eulaVersion;
    }

    public String getExternalLibraryIds() {
        return externalLibraryIds;
    }

    public void setExternalLibraryIds(String externalLibraryIds) {
        this.externalLibraryIds = externalLibraryIds;
    }

    /**
     * May be null; isFeatureSupported treats null and empty the same way.
     */
    public List<FeaturesItem> getFeaturesItems() {
        return featuresItems;
    }

    public void setFeaturesItems(List<FeaturesItem> featuresItems) {
        this.featuresItems = featuresItems;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLibraryCatalogUrl() {
        return libraryCatalogUrl;
    }

    public void setLibraryCatalogUrl(String libraryCatalogUrl) {
        this.libraryCatalogUrl = libraryCatalogUrl;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getLibraryImageUrl() {
        return libraryImageUrl;
    }

    public void setLibraryImageUrl(String libraryImageUrl) {
        this.libraryImageUrl = libraryImageUrl;
    }

    public int getMaxHeldDocuments() {
        return maxHeldDocuments;
    }

    public void setMaxHeldDocuments(int maxHeldDocuments) {
        this.maxHeldDocuments = maxHeldDocuments;
    }

    public String getMaxLoanTimeUnit() {
        return maxLoanTimeUnit;
    }

    public void setMaxLoanTimeUnit(String maxLoanTimeUnit) {
        this.maxLoanTimeUnit = maxLoanTimeUnit;
    }

    public int getMaxLoanTimes() {
        return maxLoanTimes;
    }

    public void setMaxLoanTimes(int maxLoanTimes) {
        this.maxLoanTimes = maxLoanTimes;
    }

    public int getMaxLoanedDocuments() {
        return maxLoanedDocuments;
    }

    public void setMaxLoanedDocuments(int maxLoanedDocuments) {
        this.maxLoanedDocuments = maxLoanedDocuments;
    }

    public int getMaxPatronWishes() {
        return maxPatronWishes;
    }

    public void setMaxPatronWishes(int maxPatronWishes) {
        this.maxPatronWishes = maxPatronWishes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReaktorId() {
        return reaktorId;
    }

    public void setReaktorId(String reaktorId) {
        this.reaktorId = reaktorId;
    }

    public String getReaktorServiceUrl() {
        return reaktorServiceUrl;
    }

    public void setReaktorServiceUrl(String reaktorServiceUrl) {
        this.reaktorServiceUrl = reaktorServiceUrl;
    }

    public List<ServiceEndPointsItem> getServiceEndPoints() {
        return serviceEndPoints;
    }

    /**
     * Uses the get prefix rather than is, unlike the other boolean getters in this class.
     */
    public boolean getPinRequiredForAuth() {
        return isPinRequiredForAuth;
    }

    public void setPinRequiredForAuth(boolean isPinRequiredForAuth) {
        this.isPinRequiredForAuth = isPinRequiredForAuth;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public void setTitleImageUrl(String titleImageUrl) {
        this.titleImageUrl = titleImageUrl;
    }

    public boolean isTrendingShelfEnabled() {
        return isTrendingShelfEnabled;
    }

    public void setTrendingShelfEnabled(boolean isTrendingShelfEnabled) {
        this.isTrendingShelfEnabled = isTrendingShelfEnabled;
    }

    public String getTwitterFeedId() {
        return twitterFeedId;
    }

    public void setTwitterFeedId(String twitterFeedId) {
        this.twitterFeedId = twitterFeedId;
    }

    public boolean isEbookTrendingShelfEnabled() {
        return isEbookTrendingShelfEnabled;
    }

    public void setEbookTrendingShelfEnabled(boolean ebookTrendingShelfEnabled) {
        isEbookTrendingShelfEnabled = ebookTrendingShelfEnabled;
    }

    public boolean isAudioBookTrendingShelfEnabled() {
        return isAudioBookTrendingShelfEnabled;
    }

    public void setAudioBookTrendingShelfEnabled(boolean audioBookTrendingShelfEnabled) {
        isAudioBookTrendingShelfEnabled = audioBookTrendingShelfEnabled;
    }

    public boolean isBiblioPlus() {
        return isBiblioPlus;
    }

    public void setBiblioPlus(boolean biblioPlus) {
        isBiblioPlus = biblioPlus;
    }

    public boolean isBiblioPlusDRM() {
        return isBiblioPlusDRM;
    }

    public void setBiblioPlusDRM(boolean biblioPlusDRM) {
        isBiblioPlusDRM = biblioPlusDRM;
    }

    public int getBiblioPlusLibraryId() {
        return biblioPlusLibraryId;
    }

    public void setBiblioPlusLibraryId(int biblioPlusLibraryId) {
        this.biblioPlusLibraryId = biblioPlusLibraryId;
    }

    public int getComicsPlusLibraryId() {
        return comicsPlusLibraryId;
    }

    public void setComicsPlusLibraryId(int comicsPlusLibraryId) {
        this.comicsPlusLibraryId = comicsPlusLibraryId;
    }

    public boolean isComicsPlus() {
        return isComicsPlus;
    }

    public void setComicsPlus(boolean comicsPlus) {
        isComicsPlus = comicsPlus;
    }

    public boolean isNewsStand() {
        return isNewsStand;
    }

    public void setNewsStand(boolean newsStand) {
        isNewsStand = newsStand;
    }

    public int getNewsStandLibraryId() {
        return newsStandLibraryId;
    }

    public void setNewsStandLibraryId(int newsStandLibraryId) {
        this.newsStandLibraryId = newsStandLibraryId;
    }

    /**
     * Setter despite the is prefix; the getter is the overload without an argument below.
     */
    public void isKidsModeEnabled(boolean kidsModeEnabled) {
        isKidsModeEnabled = kidsModeEnabled;
    }

    public boolean isKidsModeEnabled() {
        return isKidsModeEnabled;
    }

    /**
     * Setter despite the is prefix, paired with the overload without an argument that reads the
     * same field.
     */
    public void isKidsModeTileEnabled(boolean kidsModeTileEnabled) {
        isKidsModeTileEnabled = kidsModeTileEnabled;
    }

    public boolean isKidsModeTileEnabled() {
        return isKidsModeTileEnabled;
    }

    public int getKidsModeComicsPlusLibraryId() {
        return kidsModeComicsPlusLibraryId;
    }

    public void setKidsModeComicsPlusLibraryId(int kidsModeComicsPlusLibraryId) {
        this.kidsModeComicsPlusLibraryId = kidsModeComicsPlusLibraryId;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public boolean isProjectGutenbergEnabled() {
        return isProjectGutenbergEnabled;
    }

    /**
     * Backs the field declared just below. The mapping constructor sets it from the response;
     * otherwise it reads false.
     */
    public void setIsProjectGutenbergEnabled(boolean projectGutenbergEnabled) {
        isProjectGutenbergEnabled = projectGutenbergEnabled;
    }

    private boolean isProjectGutenbergEnabled;

    //endregion
}
