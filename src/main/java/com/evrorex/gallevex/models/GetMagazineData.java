/*
 * Carries one magazine's descriptive record as 37 public string fields and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields into a Parcel in one fixed
 * order, and CREATOR rebuilds an object through the Parcel constructor, which reads them back in
 * that same order, so the two lists must stay in step. The all-argument constructor fills 25 of
 * the fields and leaves the rest at their empty-string defaults. Getters and setters wrap the
 * public fields without checks, so callers can use either path.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable GetMagazineData.
 * <p> Data contains basic info about magazine
 */

public class GetMagazineData implements Parcelable {
    /**
     * Each field starts as the empty string, so an object from the no-argument constructor holds
     * no nulls. Flags such as isCouponAvailable and isGold are strings too, and nothing in this
     * class converts or checks them.
     */
    public String magazine_id = "", and_lst_mag_img = "", age_rate = "", status = "", lastUpDate = "", mag_iss_ver = "", and_first_issue_date = "";
    public String and_last_issue_date = "", latest_issue_id = "", mag_Name = "", mag_cdn_ver = "", mag_version = "", mag_meta_version = "";
    public String mag_gold = "", mag_description = "", mag_Notes = "", isCouponAvailable = "", isSpecialIssueAvailable = "", publisherName = "", magLanguage = "", magCountry = "", version_no = "";
    public String keywords = "", pcat = "", scat = "", isArticleAvailable = "", isGold = "", isSubAvailable = "";
    public String newsFeedId = "";
    public String geoBlock = "";
    /**
     * These seven fields, together with keywords, pcat, scat, isArticleAvailable and isGold, are
     * never parameters of the all-argument constructor. They get values only through setters,
     * direct field access or the Parcel.
     */
    public String isAdsupported = "", relatedMagazines = "",langCode = "",originCode = "",pubId = "",blockedPages = "",pageFrequency = "";

    /**
     * Leaves all 37 fields at the empty string.
     */
    public GetMagazineData() {

    }

    /**
     * Reads 37 strings in exactly the order writeToParcel writes them. Each readString consumes
     * the next value, so adding, dropping or moving one line here without the matching change
     * there shifts every later field; for example, a missing read of keywords would put the pcat
     * value into keywords. The grouping differs from the field declarations, with isSubAvailable
     * read near the end, and that only works because it matches the write order. A field written
     * as null comes back as null, not as the empty-string default.
     */
    public GetMagazineData(Parcel in) {
        magazine_id = in.readString();
        and_lst_mag_img = in.readString();
        age_rate = in.readString();
        status = in.readString();
        lastUpDate = in.readString();
        mag_iss_ver = in.readString();

        and_first_issue_date = in.readString();
        and_last_issue_date = in.readString();
        latest_issue_id = in.readString();
        mag_Name = in.readString();
        mag_cdn_ver = in.readString();
        mag_version = in.readString();

        mag_meta_version = in.readString();
        mag_gold = in.readString();
        mag_description = in.readString();
        mag_Notes = in.readString();
        isCouponAvailable = in.readString();
        isSpecialIssueAvailable = in.readString();

        publisherName = in.readString();
        magLanguage = in.readString();
        magCountry = in.readString();
        version_no = in.readString();

        keywords = in.readString();
        pcat = in.readString();
        scat = in.readString();
        isArticleAvailable = in.readString();
        isGold = in.readString();

        isAdsupported = in.readString();
        relatedMagazines = in.readString();
        langCode = in.readString();
        originCode = in.readString();
        pubId = in.readString();
        blockedPages = in.readString();
        pageFrequency = in.readString();

        isSubAvailable = in.readString();
        newsFeedId = in.readString();
        geoBlock = in.readString();

    }

    /**
     * Sets 25 fields. Keywords, pcat, scat, isArticleAvailable, isGold, isAdsupported,
     * relatedMagazines, langCode, originCode, pubId, blockedPages and pageFrequency are not
     * parameters and stay at the empty string. Arguments are stored as given, so a null argument
     * becomes a null field, which writeToParcel then sends as null.
     */
    public GetMagazineData(String magazine_id, String and_lst_mag_img, String age_rate, String status, String lastUpDate, String mag_iss_ver, String and_first_issue_date,
                           String and_last_issue_date, String latest_issue_id, String mag_Name, String mag_cdn_ver, String mag_version, String mag_meta_version, String mag_gold,
                           String mag_description, String mag_Notes, String isCouponAvailable, String isSpecialIssueAvailable, String publisherName, String magLanguage, String magCountry, String version_no, String isSubAvailable, String newsFeedId, String geoBlock) {
        this.magazine_id = magazine_id;
        this.and_lst_mag_img = and_lst_mag_img;
        this.age_rate = age_rate;
        this.status = status;
        this.lastUpDate = lastUpDate;
        this.mag_iss_ver = mag_iss_ver;

        this.and_first_issue_date = and_first_issue_date;
        this.and_last_issue_date = and_last_issue_date;
        this.latest_issue_id = latest_issue_id;
        this.mag_Name = mag_Name;
        this.mag_cdn_ver = mag_cdn_ver;
        this.mag_version = mag_version;

        this.mag_meta_version = mag_meta_version;
        this.mag_gold = mag_gold;
        this.mag_description = mag_description;
        this.mag_Notes = mag_Notes;
        this.isCouponAvailable = isCouponAvailable;
        this.isSpecialIssueAvailable = isSpecialIssueAvailable;
        this.publisherName = publisherName;
        this.magLanguage = magLanguage;
        this.magCountry = magCountry;
        this.version_no = version_no;

        this.isSubAvailable = isSubAvailable;
        this.newsFeedId = newsFeedId;
        this.geoBlock = geoBlock;

    }

    /**
     * Returns 0 because the flattened contents are only strings and include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 37 fields as strings in one fixed order that the Parcel constructor mirrors line
     * for line; flags is not used. A new field must be written here and read there at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(magazine_id);
        parcel.writeString(and_lst_mag_img);
        parcel.writeString(age_rate);
        parcel.writeString(status);
        parcel.writeString(lastUpDate);
        parcel.writeString(mag_iss_ver);
        parcel.writeString(and_first_issue_date);
        parcel.writeString(and_last_issue_date);
        parcel.writeString(latest_issue_id);
        parcel.writeString(mag_Name);
        parcel.writeString(mag_cdn_ver);
        parcel.writeString(mag_version);
        parcel.writeString(mag_meta_version);
        parcel.writeString(mag_gold);
        parcel.writeString(mag_description);
        parcel.writeString(mag_Notes);
        parcel.writeString(isCouponAvailable);
        parcel.writeString(isSpecialIssueAvailable);
        parcel.writeString(publisherName);
        parcel.writeString(magLanguage);
        parcel.writeString(magCountry);
        parcel.writeString(version_no);
        parcel.writeString(keywords);
        parcel.writeString(pcat);
        parcel.writeString(scat);
        parcel.writeString(isArticleAvailable);
        parcel.writeString(isGold);
        parcel.writeString(isAdsupported);
        parcel.writeString(relatedMagazines);
        parcel.writeString(langCode);
        parcel.writeString(originCode);
        parcel.writeString(pubId);
        parcel.writeString(blockedPages);
        parcel.writeString(pageFrequency);
        parcel.writeString(isSubAvailable);
        parcel.writeString(newsFeedId);
        parcel.writeString(geoBlock);
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * so the read order lives in one place.
     */
    public static final Creator<GetMagazineData> CREATOR = new Creator<GetMagazineData>() {
        @Override
        public GetMagazineData createFromParcel(Parcel in) {
            return new GetMagazineData(in);
        }

        @Override
        public GetMagazineData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GetMagazineData[size];
        }
    };

    //getters and setters
    public String getAge_rate() {
        // The accessors below read and write the same public fields with no checks or conversion,
        // so a value set through them is exactly what writeToParcel sends.
        return age_rate;
    }

    public void setAge_rate(String age_rate) {
        this.age_rate = age_rate;
    }

    public String getAnd_first_issue_date() {
        return and_first_issue_date;
    }

    public void setAnd_first_issue_date(String and_first_issue_date) {
        this.and_first_issue_date = and_first_issue_date;
    }

    public String getAnd_last_issue_date() {
        return and_last_issue_date;
    }

    public void setAnd_last_issue_date(String and_last_issue_date) {
        this.and_last_issue_date = and_last_issue_date;
    }

    public String getAnd_lst_mag_img() {
        return and_lst_mag_img;
    }

    public void setAnd_lst_mag_img(String and_lst_mag_img) {
        this.and_lst_mag_img = and_lst_mag_img;
    }

    public String getLastUpDate() {
        return lastUpDate;
    }

    public void setLastUpDate(String lastUpDate) {
        this.lastUpDate = lastUpDate;
    }

    public String getLatest_issue_id() {
        return latest_issue_id;
    }

    public void setLatest_issue_id(String latest_issue_id) {
        this.latest_issue_id = latest_issue_id;
    }

    /**
     * Exposes magazine_id under the name Mag_Id; there is no accessor named after magazine_id
     * itself.
     */
    public String getMag_Id() {
        return magazine_id;
    }

    public void setMag_Id(String magazine_id) {
        this.magazine_id = magazine_id;
    }

    public String getMag_Name() {
        return mag_Name;
    }

    public void setMag_Name(String mag_Name) {
        this.mag_Name = mag_Name;
    }

    /**
     * Returns version_no, not mag_meta_version, which has its own accessors in getMag_meta_version
     * and setMag_meta_version. The two are separate fields with separate Parcel slots.
     */
    public String getMag_Meta_Version_No_LDB() {
        return version_no;
    }

    /**
     * Writes version_no, so it leaves mag_meta_version unchanged.
     */
    public void setMag_Meta_Version_No_LDB(String version_no) {
        this.version_no = version_no;
    }

    public String getMag_Notes() {
        return mag_Notes;
    }

    public void setMag_Notes(String mag_Notes) {
        this.mag_Notes = mag_Notes;
    }

    public String getMag_cdn_ver() {
        return mag_cdn_ver;
    }

    public void setMag_cdn_ver(String mag_cdn_ver) {
        this.mag_cdn_ver = mag_cdn_ver;
    }

    public String getMag_description() {
        return mag_description;
    }

    public void setMag_description(String mag_description) {
        this.mag_description = mag_description;
    }

    /**
     * mag_gold and isGold are distinct fields, each with its own accessors and its own Parcel
     * slot.
     */
    public String getMag_gold() {
        return mag_gold;
    }

    public void setMag_gold(String mag_gold) {
        this.mag_gold = mag_gold;
    }

    public String getMag_iss_ver() {
        return mag_iss_ver;
    }

    public void setMag_iss_ver(String mag_iss_ver) {
        this.mag_iss_ver = mag_iss_ver;
    }

    public String getMag_meta_version() {
        return mag_meta_version;
    }

    public void setMag_meta_version(String mag_meta_version) {
        this.mag_meta_version = mag_meta_version;
    }

    public String getMag_version() {
        return mag_version;
    }

    public void setMag_version(String mag_version) {
        this.mag_version = mag_version;
    }

    public String getMagCountry() {
        return magCountry;
    }

    public void setMagCountry(String magCountry) {
        this.magCountry = magCountry;
    }

    public String getMagLanguage() {
        return magLanguage;
    }

    public void setMagLanguage(String magLanguage) {
        this.magLanguage = magLanguage;
    }


    public String getIsCouponAvailable() {
        return isCouponAvailable;
    }

    public void setIsCouponAvailable(String isCouponAvailable) {
        this.isCouponAvailable = isCouponAvailable;
    }

    public String getIsSpecialIssueAvailable() {
        return isSpecialIssueAvailable;
    }

    public void setIsSpecialIssueAvailable(String isSpecialIssueAvailable) {
        this.isSpecialIssueAvailable = isSpecialIssueAvailable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPcat() {
        return pcat;
    }

    public void setPcat(String pcat) {
        this.pcat = pcat;
    }

    public String getScat() {
        return scat;
    }

    public void setScat(String scat) {
        this.scat = scat;
    }

    public String getIsArticleAvailable() {
        return isArticleAvailable;
    }

    public void setIsArticleAvailable(String isArticleAvailable) {
        this.isArticleAvailable = isArticleAvailable;
    }

    public String getIsGold() {
        return isGold;
    }

    public void setIsGold(String isGold) {
        this.isGold = isGold;
    }

    public String getGeoBlock() {
        return geoBlock;
    }

    public void setGeoBlock(String geoBlock) {
        this.geoBlock = geoBlock;
    }

    public String getIsSubAvailable() {
        return isSubAvailable;
    }

    public void setIsSubAvailable(String isSubAvailable) {
        this.isSubAvailable = isSubAvailable;
    }

    public String getNewsFeedId() {
        return newsFeedId;
    }

    public void setNewsFeedId(String newsFeedId) {
        this.newsFeedId = newsFeedId;
    }

    public String getIsAdsupported() {
        return isAdsupported;
    }

    public void setIsAdsupported(String isAdsupported) {
        this.isAdsupported = isAdsupported;
    }

    public String getRelatedMagazines() {
        return relatedMagazines;
    }

    public void setRelatedMagazines(String relatedMagazines) {
        this.relatedMagazines = relatedMagazines;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getPubId() {
        return pubId;
    }

    public void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public String getBlockedPages() {
        return blockedPages;
    }

    public void setBlockedPages(String blockedPages) {
        this.blockedPages = blockedPages;
    }

    public String getPageFrequency() {
        return pageFrequency;
    }

    public void setPageFrequency(String pageFrequency) {
        this.pageFrequency = pageFrequency;
    }
}
