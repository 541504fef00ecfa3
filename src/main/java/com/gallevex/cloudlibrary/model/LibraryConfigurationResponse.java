/*
 * Holds a library's configuration as read from JSON by Gson, with each field bound to the key
 * named in its @SerializedName annotation rather than to the Java name. Callers read values
 * through the getters and can fill or override them through the setters; no method checks a value
 * or links one field to another. Keys missing from the JSON leave object fields null, booleans
 * false and ints 0, so a false flag or a zero id can also mean the key was never sent.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.BranchesItem;
import com.gallevex.cloudlibrary.api.model.CloudLibraryConfiguration;
import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryConfigurationResponse {
    @SerializedName("libraryImageUrl")
    private String libraryImageUrl;
    /**
     * Elements use FeaturesItem from the db model package, while the other nested types here come
     * from the api model package.
     */
    @SerializedName("features")
    private List<FeaturesItem> features;
    @SerializedName("supportEmail")
    private String supportEmail;
    /**
     * Nested configuration object that is null when the key is missing, so read it only after a
     * null check.
     */
    @SerializedName("cloudLibraryConfiguration")
    private CloudLibraryConfiguration cloudLibraryConfiguration;
    @SerializedName("serviceEndPoints")
    private List<ServiceEndPointsItem> serviceEndPoints;
    /**
     * Primitive flag: an absent or null key leaves it false, so false cannot tell a disabled
     * feature from one that was not sent.
     */
    @SerializedName("isPinRequiredForAuth")
    private boolean isPinRequiredForAuth;
    @SerializedName("isTrendingShelfEnabled")
    private boolean isTrendingShelfEnabled;
    @SerializedName("isBiblioPlus")
    private boolean isBiblioPlus;
    @SerializedName("isBiblioPlusDRM")
    private boolean isBiblioPlusDRM;
    @SerializedName("isComicsPlus")
    private boolean isComicsPlus;
    @SerializedName("isNewsStand")
    private boolean isNewsStand;
    @SerializedName("isProjectGutenbergEnabled")
    private boolean isProjectGutenbergEnabled;
    @SerializedName("isEbookTrendingShelfEnabled")
    private boolean isEbookTrendingShelfEnabled;
    @SerializedName("isAudioBookTrendingShelfEnabled")
    private boolean isAudioBookTrendingShelfEnabled;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("libraryId")
    private String libraryId;
    /**
     * Held as one string even though the key is plural; this class does not split it into separate
     * ids.
     */
    @SerializedName("externalLibraryIds")
    private String externalLibraryIds;
    @SerializedName("libraryAddress")
    private LibraryAddress libraryAddress;
    /**
     * No initializer gives a default, so this list is null rather than empty when the key is
     * absent.
     */
    @SerializedName("branches")
    private List<BranchesItem> branches;
    @SerializedName("eulaVersion")
    private String eulaVersion;
    @SerializedName("eulaUrl")
    private String eulaUrl;
    /**
     * The partner library ids are ints that stay 0 when their keys are absent, so 0 is the value
     * callers see for a library that sends none.
     */
    @SerializedName("biblioPlusLibraryId")
    private int biblioPlusLibraryId;
    @SerializedName("comicsPlusLibraryId")
    private int comicsPlusLibraryId;
    @SerializedName("newsStandLibraryId")
    private int newsStandLibraryId;
    /**
     * Locale kept as the raw string from JSON; nothing here parses or checks it.
     */
    @SerializedName("defaultLocale")
    private String defaultLocale;
    @SerializedName("kidsModeComicsPlusLibraryId")
    private int kidsModeComicsPlusLibraryId;
    @SerializedName("isKidsModeEnabled")
    private boolean isKidsModeEnabled;
    @SerializedName("isKidsModeTileEnabled")
    private boolean isKidsModeTileEnabled;

    @SerializedName("twitterFeedId")
    private String twitterFeedId;
    @SerializedName("supportUrl")
    private String supportUrl;
    @SerializedName("libraryCatalogUrl")
    private String libraryCatalogUrl;

    /**
     * Getter for the tile flag; its setter is the one-argument isKidsModeTileEnabled overload
     * further down, not a set-prefixed method.
     */
    public boolean isKidsModeTileEnabled() {
        return isKidsModeTileEnabled;
    }

    public String getTwitterFeedId() {
        return twitterFeedId;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getLibraryCatalogUrl() {
        return libraryCatalogUrl;
    }

    /**
     * Builds a one-line dump by string concatenation: each value is wrapped in single quotes,
     * lists and nested objects print through their own toString, and null prints as the text null.
     * Fields declared after eulaUrl, such as the partner ids, locale, kids-mode values and the
     * last three URLs, are not included.
     */
    @Override
    public String toString() {
        return "LibraryConfigurationResponse{" +
                "libraryImageUrl = '" + libraryImageUrl + '\'' +
                ",features = '" + features + '\'' +
                ",supportEmail = '" + supportEmail + '\'' +
                ",cloudLibraryConfiguration = '" + cloudLibraryConfiguration + '\'' +
                ",serviceEndPoints = '" + serviceEndPoints + '\'' +
                ",isPinRequiredForAuth = '" + isPinRequiredForAuth + '\'' +
                ",isTrendingShelfEnabled = '" + isTrendingShelfEnabled + '\'' +
                ",isBiblioPlus = '" + isBiblioPlus + '\'' +
                ",isBiblioPlusDRM = '" + isBiblioPlusDRM + '\'' +
                ",isComicsPlus = '" + isComicsPlus + '\'' +
                ",isNewsStand = '" + isNewsStand + '\'' +
                ",isEbookTrendingShelfEnabled = '" + isEbookTrendingShelfEnabled + '\'' +
                ",isAudioBookTrendingShelfEnabled = '" + isAudioBookTrendingShelfEnabled + '\'' +
                ",displayName = '" + displayName + '\'' +
                ",libraryId = '" + libraryId + '\'' +
                ",externalLibraryIds = '" + externalLibraryIds + '\'' +
                ",libraryAddress = '" + libraryAddress + '\'' +
                ",branches = '" + branches + '\'' +
                ",eulaVersion = '" + eulaVersion + '\'' +
                ",eulaUrl = '" + eulaUrl + '\'' +
                "}";
    }

    public String getLibraryImageUrl() {
        return libraryImageUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; getServiceEndPoints and getBranches behave the same way.
     */
    public List<FeaturesItem> getFeatures() {
        return features;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public CloudLibraryConfiguration getCloudLibraryConfiguration() {
        return cloudLibraryConfiguration;
    }

    public List<ServiceEndPointsItem> getServiceEndPoints() {
        return serviceEndPoints;
    }

    /**
     * Pairs with setIsPinRequiredForAuth; the boolean getters and setters do not follow one naming
     * pattern, so match each pair by the field it touches.
     */
    public boolean isIsPinRequiredForAuth() {
        return isPinRequiredForAuth;
    }

    public boolean isTrendingShelfEnabled() {
        return isTrendingShelfEnabled;
    }

    public boolean isBiblioPlus() {
        return isBiblioPlus;
    }

    public boolean isBiblioPlusDRM() {
        return isBiblioPlusDRM;
    }

    public boolean isComicsPlus() {
        return isComicsPlus;
    }

    public boolean isNewsStand() {
        return isNewsStand;
    }

    public boolean isProjectGutenbergEnabled() {
        return isProjectGutenbergEnabled;
    }

    public boolean isEbookTrendingShelfEnabled() {
        return isEbookTrendingShelfEnabled;
    }

    public boolean isAudioBookTrendingShelfEnabled() {
        return isAudioBookTrendingShelfEnabled;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getExternalLibraryIds() {
        return externalLibraryIds;
    }

    public LibraryAddress getLibraryAddress() {
        return libraryAddress;
    }

    public List<BranchesItem> getBranches() {
        return branches;
    }

    /**
     * Version and URL are stored separately, and nothing here ties a given eulaVersion to a given
     * eulaUrl.
     */
    public String getEulaVersion() {
        return eulaVersion;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public int getBiblioPlusLibraryId() {
        return biblioPlusLibraryId;
    }

    public int getComicsPlusLibraryId() {
        return comicsPlusLibraryId;
    }

    public int getNewsStandLibraryId() {
        return newsStandLibraryId;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public int getKidsModeComicsPlusLibraryId() {
        return kidsModeComicsPlusLibraryId;
    }

    public boolean isKidsModeEnabled() {
        return isKidsModeEnabled;
    }

    public void setLibraryImageUrl(String content) {
        this.libraryImageUrl = content;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are visible through
     * getFeatures.
     */
    public void setFeatures(List<FeaturesItem> features) {
        this.features = features;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setCloudLibraryConfiguration(CloudLibraryConfiguration cloudLibraryConfiguration) {
        this.cloudLibraryConfiguration = cloudLibraryConfiguration;
    }

    public void setServiceEndPoints(List<ServiceEndPointsItem> serviceEndPoints) {
        this.serviceEndPoints = serviceEndPoints;
    }

    public void setIsPinRequiredForAuth(boolean isPinRequiredForAuth) {
        this.isPinRequiredForAuth = isPinRequiredForAuth;
    }

    public void setTrendingShelfEnabled(boolean isTrendingShelfEnabled) {
        this.isTrendingShelfEnabled = isTrendingShelfEnabled;
    }

    public void setBiblioPlus(boolean isBiblioPlus) {
        this.isBiblioPlus = isBiblioPlus;
    }

    public void setBiblioPlusDRM(boolean isBiblioPlusDRM) {
        this.isBiblioPlusDRM = isBiblioPlusDRM;
    }

    public void setComicsPlus(boolean isComicsPlus) {
        this.isComicsPlus = isComicsPlus;
    }

    public void setNewsStand(boolean isNewsStand) {
        this.isNewsStand = isNewsStand;
    }

    public void setIsProjectGutenbergEnabled(boolean isProjectGutenbergEnabled) {
        this.isProjectGutenbergEnabled = isProjectGutenbergEnabled;
    }

    public void setEbookTrendingShelfEnabled(boolean isEbookTrendingShelfEnabled) {
        this.isEbookTrendingShelfEnabled = isEbookTrendingShelfEnabled;
    }

    public void setAudioBookTrendingShelfEnabled(boolean isAudioBookTrendingShelfEnabled) {
        this.isAudioBookTrendingShelfEnabled = isAudioBookTrendingShelfEnabled;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public void setExternalLibraryIds(String externalLibraryIds) {
        this.externalLibraryIds = externalLibraryIds;
    }

    public void setLibraryAddress(LibraryAddress libraryAddress) {
        this.libraryAddress = libraryAddress;
    }

    public void setBranches(List<BranchesItem> branches) {
        this.branches = branches;
    }

    public void setEulaVersion(String eulaVersion) {
        this.eulaVersion = eulaVersion;
    }

    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    /**
     * Writes only biblioPlusLibraryId; the String libraryId field is left as it was despite the
     * shared parameter name. The ComicsPlus and NewsStand setters below follow the same pattern.
     */
    public void setBiblioPlusLibraryId(int libraryId) {
        this.biblioPlusLibraryId = libraryId;
    }

    public void setComicsPlusLibraryId(int libraryId) {
        this.comicsPlusLibraryId = libraryId;
    }

    public void setNewsStandLibraryId(int libraryId) {
        this.newsStandLibraryId = libraryId;
    }

    public void setKidsModeComicsPlusLibraryId(int kidsModeComicsPlusLibraryId) {
    }

    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    /**
     * Acts as the setter for isKidsModeEnabled despite its is-prefix, overloading the no-argument
     * getter of the same name.
     */
    public void isKidsModeEnabled(boolean isKidsModeEnabled) {
        this.isKidsModeEnabled = isKidsModeEnabled;
    }

    /**
     * Setter for the tile flag, following the same is-prefixed overload pattern.
     */
    public void isKidsModeTileEnabled(boolean KidsModeTileEnabled) {
        isKidsModeTileEnabled = KidsModeTileEnabled;
    }

    public void setTwitterFeedId(String twitterFeedId) {
        this.twitterFeedId = twitterFeedId;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    public void setLibraryCatalogUrl(String libraryCatalogUrl) {
        this.libraryCatalogUrl = libraryCatalogUrl;
    }
}
