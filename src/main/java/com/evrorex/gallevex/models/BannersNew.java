/*
 * Describes a banner for Gson, using two groups of fields. The first nine fields carry
 * @SerializedName, which binds each to the JSON key it names. They also carry @Expose, which keeps
 * them when Gson is built with excludeFieldsWithoutExposeAnnotation. The last six fields have
 * neither annotation, so such a Gson skips them and they keep their "" defaults. A default Gson
 * instead binds them by their own field names. The annotated fields have no default and stay null
 * when their key is missing.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannersNew {
    @SerializedName("bannerID")
    @Expose
    private String bannerID;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("bannerName")
    @Expose
    private String bannerName;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    /**
     * Three image path slots are kept side by side; nothing here picks which one to display.
     */
    @SerializedName("imagePath2")
    @Expose
    private String imagePath2;
    @SerializedName("imagePath3")
    @Expose
    private String imagePath3;
    @SerializedName("deeplink")
    @Expose
    private String deeplink;

    private String unit_id = "";
    private String start_date = "";
    private String end_date = "";
    private String item_type = "";
    private String age_rating = "";
    private String device = "";
    /**
     * Written on one line but behaves like the other getters, returning "" until set.
     */
    public String getAge_rating() { return age_rating;}

    public String getBannerID() {
        return bannerID;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDevice() {
        return device;
    }

    public String getEnd() {
        return end;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePath2() {
        return imagePath2;
    }

    public String getImagePath3() {
        return imagePath3;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getStart() {
        return start;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getType() {
        return type;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setAge_rating(String age_rating) {
        this.age_rating = age_rating;
    }

    public void setBannerID(String bannerID) {
        this.bannerID = bannerID;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImagePath2(String imagePath2) {
        this.imagePath2 = imagePath2;
    }

    public void setImagePath3(String imagePath3) {
        this.imagePath3 = imagePath3;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }
}
