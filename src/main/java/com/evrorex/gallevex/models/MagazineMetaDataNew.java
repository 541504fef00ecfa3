/*
 * Maps a magazine metadata JSON object with Gson. Each field names its JSON key with
 * @SerializedName and carries @Expose, so it is read by fromJson and written by toJson, even when
 * the Gson instance keeps only exposed fields. It shares most field names with MagazineMetaData
 * but lacks that class's version field. It adds image, age rate, status, notes header, e-commerce
 * flag, magazine id, URL, category and frequency, plus lists of SubscriptionDetail and Offer.
 * There is no explicit constructor, so any key missing from the JSON leaves its field null.
 * Getters and setters only read and store.
 */
package com.evrorex.gallevex.models;

import com.gallevex.cloudlibrary.ui.magazines.utils.SubscriptionDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineMetaDataNew {

    @SerializedName("ageRate")
    @Expose
    private String ageRate;
    @SerializedName("blockedPages")
    @Expose
    private String blockedPages;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("geoblock")
    @Expose
    private String geoblock;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("isAdsupported")
    @Expose
    private String isAdsupported;
    @SerializedName("isArticleAvailable")
    @Expose
    private String isArticleAvailable;
    @SerializedName("isCouponAvailable")
    @Expose
    private String isCouponAvailable;
    @SerializedName("isEcommerceAvailable")
    @Expose
    private String isEcommerceAvailable;
    /**
     * isGold is a boxed Integer, so a missing key leaves it null rather than 0. Unboxing
     * getIsGold() into an int would then throw NullPointerException. MagData keeps its isGold as a
     * String instead.
     */
    @SerializedName("isGold")
    @Expose
    private Integer isGold;
    @SerializedName("isSpecialEditionAvailable")
    @Expose
    private String isSpecialEditionAvailable;
    @SerializedName("isSubscriptionAvailable")
    @Expose
    private String isSubscriptionAvailable;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("langCode")
    @Expose
    private String langCode;
    @SerializedName("magCat")
    @Expose
    private String magCat;
    @SerializedName("magFrequency")
    @Expose
    private String magFrequency;
    @SerializedName("magId")
    @Expose
    private String magId;
    /**
     * magURL is held as plain text, and nothing here parses or checks it as a URL.
     */
    @SerializedName("magURL")
    @Expose
    private String magURL;
    @SerializedName("magazineDescription")
    @Expose
    private String magazineDescription;
    /**
     * This is the only field whose Java name differs from its JSON key: the key magazine_language
     * fills magazineLanguage. Renaming the field is safe only while the annotation keeps the key.
     */
    @SerializedName("magazine_language")
    @Expose
    private String magazineLanguage;
    @SerializedName("magazineName")
    @Expose
    private String magazineName;
    @SerializedName("newsfeedID")
    @Expose
    private String newsfeedID;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("notesHeader")
    @Expose
    private String notesHeader;
    @SerializedName("originCode")
    @Expose
    private String originCode;
    @SerializedName("pageFrequency")
    @Expose
    private String pageFrequency;
    @SerializedName("pcat")
    @Expose
    private String pcat;
    @SerializedName("pubId")
    @Expose
    private String pubId;
    @SerializedName("publisherName")
    @Expose
    private String publisherName;
    @SerializedName("relatedMagazines")
    @Expose
    private String relatedMagazines;
    @SerializedName("scat")
    @Expose
    private String scat;
    /**
     * status is free text, and no set of values is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The explicit null initializer matches the default, so nothing changes if it is removed. Gson
     * builds a list when the JSON holds an array, so an empty array gives an empty list. A missing
     * key leaves null, and callers must handle that before iterating.
     */
    @SerializedName("subscriptionDetails")
    @Expose
    private List<SubscriptionDetail> subscriptionDetails = null;

    /**
     * offers follows the same null rules as subscriptionDetails, with each array element mapped by
     * Gson as an Offer.
     */
    @SerializedName("offers")
    @Expose
    private List<Offer> offers = null;

    public String getAgeRate() {
        return ageRate;
    }

    public String getBlockedPages() {
        return blockedPages;
    }

    public String getCountry() {
        return country;
    }

    public String getGeoblock() {
        return geoblock;
    }

    public String getImage() {
        return image;
    }

    public String getIsAdsupported() {
        return isAdsupported;
    }

    public String getIsArticleAvailable() {
        return isArticleAvailable;
    }

    public String getIsCouponAvailable() {
        return isCouponAvailable;
    }

    public String getIsEcommerceAvailable() {
        return isEcommerceAvailable;
    }

    public Integer getIsGold() {
        return isGold;
    }

    public String getIsSpecialEditionAvailable() {
        return isSpecialEditionAvailable;
    }

    public String getIsSubscriptionAvailable() {
        return isSubscriptionAvailable;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getMagCat() {
        return magCat;
    }

    public String getMagFrequency() {
        return magFrequency;
    }

    public String getMagId() {
        return magId;
    }

    public String getMagURL() {
        return magURL;
    }

    public String getMagazineDescription() {
        return magazineDescription;
    }

    public String getMagazineLanguage() {
        return magazineLanguage;
    }

    public String getMagazineName() {
        return magazineName;
    }

    public String getNewsfeedID() {
        return newsfeedID;
    }

    public String getNotes() {
        return notes;
    }

    public String getNotesHeader() {
        return notesHeader;
    }

    /**
     * Returns the stored list itself, so a caller who adds or removes items changes this object's
     * state.
     */
    public List<Offer> getOffers() {
        return offers;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getPageFrequency() {
        return pageFrequency;
    }

    public String getPcat() {
        return pcat;
    }

    public String getPubId() {
        return pubId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getRelatedMagazines() {
        return relatedMagazines;
    }

    public String getScat() {
        return scat;
    }

    public String getStatus() {
        return status;
    }

    /**
     * As with getOffers, the stored list is returned directly and may be null when the JSON had no
     * such key.
     */
    public List<SubscriptionDetail> getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public void setAgeRate(String ageRate) {
        this.ageRate = ageRate;
    }

    public void setBlockedPages(String blockedPages) {
        this.blockedPages = blockedPages;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGeoblock(String geoblock) {
        this.geoblock = geoblock;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAdsupported(String isAdsupported) {
        this.isAdsupported = isAdsupported;
    }

    public void setIsArticleAvailable(String isArticleAvailable) {
        this.isArticleAvailable = isArticleAvailable;
    }

    public void setIsCouponAvailable(String isCouponAvailable) {
        this.isCouponAvailable = isCouponAvailable;
    }

    public void setIsEcommerceAvailable(String isEcommerceAvailable) {
        this.isEcommerceAvailable = isEcommerceAvailable;
    }

    /**
     * Accepts null, which getIsGold then returns unchanged.
     */
    public void setIsGold(Integer isGold) {
        this.isGold = isGold;
    }

    public void setIsSpecialEditionAvailable(String isSpecialEditionAvailable) {
        this.isSpecialEditionAvailable = isSpecialEditionAvailable;
    }

    public void setIsSubscriptionAvailable(String isSubscriptionAvailable) {
        this.isSubscriptionAvailable = isSubscriptionAvailable;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setMagCat(String magCat) {
        this.magCat = magCat;
    }

    public void setMagFrequency(String magFrequency) {
        this.magFrequency = magFrequency;
    }

    public void setMagId(String magId) {
        this.magId = magId;
    }

    public void setMagURL(String magURL) {
        this.magURL = magURL;
    }

    public void setMagazineDescription(String magazineDescription) {
        this.magazineDescription = magazineDescription;
    }

    public void setMagazineLanguage(String magazineLanguage) {
        this.magazineLanguage = magazineLanguage;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public void setNewsfeedID(String newsfeedID) {
        this.newsfeedID = newsfeedID;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotesHeader(String notesHeader) {
        this.notesHeader = notesHeader;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setPageFrequency(String pageFrequency) {
        this.pageFrequency = pageFrequency;
    }

    public void setPcat(String pcat) {
        this.pcat = pcat;
    }

    public void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setRelatedMagazines(String relatedMagazines) {
        this.relatedMagazines = relatedMagazines;
    }

    public void setScat(String scat) {
        this.scat = scat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionDetails(List<SubscriptionDetail> subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }
}
