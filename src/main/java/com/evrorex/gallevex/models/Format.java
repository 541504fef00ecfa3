/*
 * Holds one format entry as typed Java fields that Gson fills from JSON. Each @SerializedName
 * gives the exact JSON key, and @Expose keeps the field in use when Gson is set to skip
 * unannotated fields. When a key is missing, the three int fields stay 0 and the String fields
 * stay null. Formats carries the same twelve values, all as strings, so copying between the two
 * needs number-to-text conversion.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Format {
    /**
     * Gson matches the key text, not the field name, so the Java field can be renamed freely, but
     * changing the key string stops existing JSON from mapping onto this field.
     */
    @SerializedName("number_pages")
    @Expose
    private int numberPages;
    @SerializedName("preview")
    @Expose
    private String preview;
    /**
     * This key is camelCase, unlike the underscore keys around it, and Gson needs its exact
     * spelling.
     */
    @SerializedName("strPreviewPath")
    @Expose
    private String strPreviewPath;
    @SerializedName("minversion")
    @Expose
    private String minversion;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("format_type")
    @Expose
    private String formatType;
    @SerializedName("issthree")
    @Expose
    private int issthree;
    @SerializedName("bucketname")
    @Expose
    private String bucketname;
    @SerializedName("enc_pwd")
    @Expose
    private String encPwd;
    /**
     * It is kept as a String while issthree and isSei are ints, so checks on it compare text
     * rather than numbers.
     */
    @SerializedName("is_rht_lft")
    @Expose
    private String isRhtLft;
    @SerializedName("is_sei")
    @Expose
    private int isSei;

    public int getNumberPages() {
        return numberPages;
    }

    public void setNumberPages(int numberPages) {
        this.numberPages = numberPages;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getStrPreviewPath() {
        return strPreviewPath;
    }

    public void setStrPreviewPath(String strPreviewPath) {
        this.strPreviewPath = strPreviewPath;
    }

    public String getMinversion() {
        return minversion;
    }

    public void setMinversion(String minversion) {
        this.minversion = minversion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public int getIssthree() {
        return issthree;
    }

    public void setIssthree(int issthree) {
        this.issthree = issthree;
    }

    public String getBucketname() {
        return bucketname;
    }

    public void setBucketname(String bucketname) {
        this.bucketname = bucketname;
    }

    public String getEncPwd() {
        return encPwd;
    }

    public void setEncPwd(String encPwd) {
        this.encPwd = encPwd;
    }

    public String getIsRhtLft() {
        return isRhtLft;
    }

    public void setIsRhtLft(String isRhtLft) {
        this.isRhtLft = isRhtLft;
    }

    public int getIsSei() {
        return isSei;
    }

    public void setIsSei(int isSei) {
        this.isSei = isSei;
    }
}
