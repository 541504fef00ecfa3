/*
 * Carries a user's profile, store and sync data as 28 string fields, every one starting as an
 * empty string. It can be built field by field through the no-argument constructor and setters, or
 * sent between Android components as a Parcelable. writeToParcel writes all fields in one fixed
 * order, and the Parcel constructor reads them back in that same order through CREATOR. The only
 * setter that changes its input is setAgeBlock, which turns a missing value into "0".
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetails implements Parcelable {
    /**
     * Every field starts as an empty string, so an instance from the no-argument constructor
     * returns "" rather than null from each getter until a setter or the Parcel constructor
     * replaces it.
     */
    private String ageRating = "";
    private String uuID = "";
    private String mag_lst_ad_dt = "";
    private String myInt_lst_ad_dt = "";
    private String fav_lst_ad_dt = "";
    private String pur_lst_ad_dt = "";
    private String art_pur_lst_ad_dt = "";
    private String sub_lst_ad_dt = "";
    private String mag_gold_lst_ad_dt = "";
    private String bookmark_lst_ad_dt = "";
    private String country_Code = "";
    private String storeID = "";
    private String userID = "";
    private String isPublisher = "";
    private String libUsrId = "";
    private String isFBUser = "";
    private String usrFName = "";
    private String usrEmail = "";
    private String usrImg = "";
    private String usrName = "";
    private String fb_graphid = "";
    private String update_mag_banner_cat = "";
    private String update_magazines_for_category = "";
    private String last_sync_time = "";
    private String isNewUser = "";
    private String gender = "";
    private String year = "";
    private String ageBlock = "";

    /**
     * Leaves every field at its empty-string default, for callers that fill the object through the
     * setters.
     */
    public UserDetails() {

    }

    /**
     * Reads the 28 strings in exactly the order writeToParcel writes them; a Parcel stores no
     * field names, so reading out of order would silently move values into the wrong fields. A
     * null that was written comes back as null here, replacing the empty-string default.
     */
    public UserDetails(Parcel in) {
        ageRating = in.readString();
        uuID = in.readString();
        mag_lst_ad_dt = in.readString();
        myInt_lst_ad_dt = in.readString();
        fav_lst_ad_dt = in.readString();
        pur_lst_ad_dt = in.readString();
        art_pur_lst_ad_dt = in.readString();
        sub_lst_ad_dt = in.readString();
        mag_gold_lst_ad_dt = in.readString();
        bookmark_lst_ad_dt = in.readString();
        country_Code = in.readString();
        storeID = in.readString();
        userID = in.readString();
        isPublisher = in.readString();
        libUsrId = in.readString();
        isFBUser = in.readString();
        usrFName = in.readString();
        usrEmail = in.readString();
        usrImg = in.readString();
        usrName = in.readString();
        fb_graphid = in.readString();
        update_mag_banner_cat = in.readString();
        update_magazines_for_category = in.readString();
        last_sync_time = in.readString();
        isNewUser = in.readString();
        gender = in.readString();
        year = in.readString();
        ageBlock = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this factory by the name CREATOR to rebuild
     * UserDetails objects and arrays, so it must stay public, static and final.
     */
    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which carries the field order.
            return new UserDetails(in);
        }

        @Override
        public UserDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new UserDetails[size];
        }
    };

    public String getAgeBlock() {
        return ageBlock;
    }

    public void setAgeBlock(String ageBlock) {
        // A null or empty argument is replaced by "0" before it is stored: setAgeBlock(null) and
        // setAgeBlock("") both make getAgeBlock() return "0", while setAgeBlock("18") stores "18"
        // unchanged. The Parcel constructor assigns ageBlock directly, so only values that go
        // through this setter get the default.
        if (ageBlock == null || ageBlock.isEmpty()) {
            ageBlock = "0";
        }
        this.ageBlock = ageBlock;
    }

    public String getAgeRating() {
        return ageRating;
    }

    public String getArt_pur_lst_ad_dt() {
        return art_pur_lst_ad_dt;
    }

    public String getBookmark_lst_ad_dt() {
        return bookmark_lst_ad_dt;
    }

    public String getCountry_Code() {
        return country_Code;
    }

    public String getFav_lst_ad_dt() {
        return fav_lst_ad_dt;
    }

    public String getFb_graphid() {
        return fb_graphid;
    }

    public String getGender() {
        return gender;
    }

    public String getIsFBUser() {
        return isFBUser;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public String getIsPublisher() {
        return isPublisher;
    }

    public String getLast_sync_time() {
        return last_sync_time;
    }

    public String getLibUsrId() {
        return libUsrId;
    }

    public String getMag_gold_lst_ad_dt() {
        return mag_gold_lst_ad_dt;
    }

    public String getMag_lst_ad_dt() {
        return mag_lst_ad_dt;
    }

    public String getMyInt_lst_ad_dt() {
        return myInt_lst_ad_dt;
    }

    public String getPur_lst_ad_dt() {
        return pur_lst_ad_dt;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getSub_lst_ad_dt() {
        return sub_lst_ad_dt;
    }

    public String getUpdate_mag_banner_cat() {
        return update_mag_banner_cat;
    }

    public String getUpdate_magazines_for_category() {
        return update_magazines_for_category;
    }

    public String getUserID() {
        return userID;
    }

    public String getUsrEmail() {
        return usrEmail;
    }

    public String getUsrFName() {
        return usrFName;
    }

    public String getUsrImg() {
        return usrImg;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getUuID() {
        return uuID;
    }

    public String getYear() {
        return year;
    }

    /**
     * This setter and the ones after it store their argument exactly as given, null included, with
     * no default.
     */
    public void setAgeRating(String ageRating) {
        this.ageRating = ageRating;
    }

    public void setArt_pur_lst_ad_dt(String art_pur_lst_ad_dt) {
        this.art_pur_lst_ad_dt = art_pur_lst_ad_dt;
    }

    public void setBookmark_lst_ad_dt(String bookmark_lst_ad_dt) {
        this.bookmark_lst_ad_dt = bookmark_lst_ad_dt;
    }

    public void setCountry_Code(String country_Code) {
        this.country_Code = country_Code;
    }

    public void setFav_lst_ad_dt(String fav_lst_ad_dt) {
        this.fav_lst_ad_dt = fav_lst_ad_dt;
    }

    public void setFb_graphid(String fb_graphid) {
        this.fb_graphid = fb_graphid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsFBUser(String isFBUser) {
        this.isFBUser = isFBUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setIsPublisher(String isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setLast_sync_time(String last_sync_time) {
        this.last_sync_time = last_sync_time;
    }

    public void setLibUsrId(String libUsrId) {
        this.libUsrId = libUsrId;
    }

    public void setMag_gold_lst_ad_dt(String mag_gold_lst_ad_dt) {
        this.mag_gold_lst_ad_dt = mag_gold_lst_ad_dt;
    }

    public void setMag_lst_ad_dt(String mag_lst_ad_dt) {
        this.mag_lst_ad_dt = mag_lst_ad_dt;
    }

    public void setMyInt_lst_ad_dt(String myInt_lst_ad_dt) {
        this.myInt_lst_ad_dt = myInt_lst_ad_dt;
    }

    public void setPur_lst_ad_dt(String pur_lst_ad_dt) {
        this.pur_lst_ad_dt = pur_lst_ad_dt;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setSub_lst_ad_dt(String sub_lst_ad_dt) {
        this.sub_lst_ad_dt = sub_lst_ad_dt;
    }

    public void setUpdate_mag_banner_cat(String update_mag_banner_cat) {
        this.update_mag_banner_cat = update_mag_banner_cat;
    }

    public void setUpdate_magazines_for_category(String update_magazines_for_category) {
        this.update_magazines_for_category = update_magazines_for_category;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * The parameter names in these setters do not always match the fields they set; setUsrName,
     * for instance, writes its usr_fname argument into usrName, not usrFName.
     */
    public void setUsrEmail(String usr_email) {
        this.usrEmail = usr_email;
    }

    public void setUsrFName(String usr_fname) {
        this.usrFName = usr_fname;
    }

    public void setUsrImg(String usr_img) {
        this.usrImg = usr_img;
    }

    public void setUsrName(String usr_fname) {
        this.usrName = usr_fname;
    }

    public void setUuID(String uuID) {
        this.uuID = uuID;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special contents flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ageRating);
        parcel.writeString(uuID);
        parcel.writeString(mag_lst_ad_dt);
        parcel.writeString(myInt_lst_ad_dt);
        parcel.writeString(fav_lst_ad_dt);
        parcel.writeString(pur_lst_ad_dt);
        parcel.writeString(art_pur_lst_ad_dt);
        parcel.writeString(sub_lst_ad_dt);
        parcel.writeString(mag_gold_lst_ad_dt);
        parcel.writeString(bookmark_lst_ad_dt);
        parcel.writeString(country_Code);
        parcel.writeString(storeID);
        parcel.writeString(userID);
        parcel.writeString(isPublisher);
        parcel.writeString(libUsrId);
        parcel.writeString(isFBUser);
        parcel.writeString(usrFName);
        parcel.writeString(usrEmail);
        parcel.writeString(usrImg);
        parcel.writeString(usrName);
        parcel.writeString(fb_graphid);
        parcel.writeString(update_mag_banner_cat);
        parcel.writeString(update_magazines_for_category);
        parcel.writeString(last_sync_time);
        parcel.writeString(isNewUser);
        parcel.writeString(gender);
        parcel.writeString(year);
        parcel.writeString(ageBlock);
    }
}
