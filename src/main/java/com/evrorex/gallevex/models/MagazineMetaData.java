/*
 * Holds a magazine's metadata in 23 String fields, each with one getter and one setter and no
 * other logic. The constructor fills every field with "" so reads never return null before a
 * setter runs. Flags are kept as text, not booleans, so callers must compare strings. The version
 * field is reached through accessors whose names differ from the field. This type carries no JSON
 * annotations, and MagazineMetaDataNew shares most of its fields.
 */
package com.evrorex.gallevex.models;

public class MagazineMetaData {

    private String magazineName;
    private String magazineDescription;
    private String notes;
    /**
     * The is-prefixed fields hold text rather than booleans, and nothing here limits them to
     * particular values.
     */
    private String isCouponAvailable;
    private String isSpecialEditionAvailable;
    private String publisherName;
    private String magazine_language;
    private String country;
    /**
     * mag_meta_version is read and written only through getVersionNumber and setVersionNumber.
     * Bean-style introspection would therefore expose it as versionNumber, and a search for the
     * field name alone misses these accessors.
     */
    private String mag_meta_version;
    private String isSubscriptionAvailable;
    private String newsfeedID;
    private String geoblock;
    private String keywords;
    private String pcat;
    private String scat;
    private String isAdsupported;
    private String isArticleAvailable;
    /**
     * relatedMagazines is a single String, not a list, so several related values would have to
     * share one text.
     */
    private String relatedMagazines;
    private String langCode;
    private String originCode;
    private String pubId;
    private String blockedPages;
    private String pageFrequency;

    /**
     * All 23 fields are set to "", with isArticleAvailable last. The assignments are independent,
     * so their order has no effect. For example, new MagazineMetaData().getVersionNumber() returns
     * "" rather than null.
     */
    public MagazineMetaData(){
        magazineName="";
        magazineDescription="";
        notes="";
        isCouponAvailable="";
        isSpecialEditionAvailable="";
        publisherName="";
        magazine_language="";
        country="";
        mag_meta_version="";
        isSubscriptionAvailable="";
        newsfeedID="";
        geoblock="";
        keywords="";
        pcat="";
        scat="";
        isAdsupported="";
        relatedMagazines="";
        langCode="";
        originCode="";
        pubId="";
        blockedPages="";
        pageFrequency="";
        isArticleAvailable="";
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

    public String getIsAdsupported() {
        return isAdsupported;
    }

    public String getIsArticleAvailable() {
        return isArticleAvailable;
    }

    public String getIsCouponAvailable() {
        return isCouponAvailable;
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

    public String getMagazineDescription() {
        return magazineDescription;
    }

    public String getMagazineName() {
        return magazineName;
    }

    public String getMagazine_language() {
        return magazine_language;
    }

    public String getNewsfeedID() {
        return newsfeedID;
    }

    public String getNotes() {
        return notes;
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

    /**
     * Returns mag_meta_version. This is the only accessor in the class whose name does not match
     * the field it reads.
     */
    public String getVersionNumber() {
        return mag_meta_version;
    }


    /**
     * Setters store the reference as given, so passing null overrides the "" default and later
     * getters return null.
     */
    public void setBlockedPages(String blockedPages) {
        this.blockedPages = blockedPages;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGeoblock(String geoblock) {
        this.geoblock = geoblock;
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

    public void setMagazineDescription(String magazineDescription) {
        this.magazineDescription = magazineDescription;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public void setMagazine_language(String magazine_language) {
        this.magazine_language = magazine_language;
    }

    public void setNewsfeedID(String newsfeedID) {
        this.newsfeedID = newsfeedID;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public void setVersionNumber(String mag_meta_version) {
        this.mag_meta_version = mag_meta_version;
    }
}
