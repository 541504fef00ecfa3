/*
 * Models an issue for Gson mapping: fields with SerializedName take values from JSON keys of the
 * same name, and the remaining fields keep their initializers. If Gson is built to exclude fields
 * without Expose, only the annotated fields are read or written. Unlike Issues, this class is not
 * Parcelable. It also keeps the publish value as a Long and the page count as an int, and its
 * setters store every argument unchanged.
 */
package com.evrorex.gallevex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IssuesNew {

    /**
     * Each SerializedName here uses the same key as the field name, except format_type and
     * number_pages, which map to renamed fields below.
     */
    @SerializedName("editionId")
    @Expose
    private String editionId;
    @SerializedName("editionName")
    @Expose
    private String editionName;
    @SerializedName("editionDescription")
    @Expose
    private String editionDescription;
    @SerializedName("editionImage")
    @Expose
    private String editionImage;
    /**
     * This field has no annotation and starts as "", so when Expose filtering is on it stays ""
     * after parsing.
     */
    private String highRes = "";
    private ArrayList<Formats> formats = new ArrayList<>();
    @SerializedName("editionPublished")
    @Expose
    private Long editionPublished;
    private String numberofSupplements = "";
    private String is_portrait = "",is_lndscape = "",is_sharing = "";
    private String isPreviewAvailable = "",ismagfly = "";
    @SerializedName("editionPriceIdentifier")
    @Expose
    private String editionPriceIdentifier;
    @SerializedName("editionPrice")
    @Expose
    private String editionPrice;
    private String downnloadPercentage = "";
    private String readPercentage="";
    private String isSpecialIssue = "";
    private String is_tocAvailable = "",is_ezreadAvailable = "";
    private ArrayList<DifferentialPrice> diffPrice = new ArrayList<>();
    private ArrayList<AdvertisementPage> advPages = new ArrayList<>();
    @SerializedName("editionPriceIdentifierNewsstand")
    @Expose
    private String editionPriceIdentifierNewsstand;
    /**
     * The JSON key format_type is stored in the Java field formatType, so renaming the field does
     * not change the key it reads.
     */
    @SerializedName("format_type")
    @Expose
    private String formatType;
    /**
     * As a primitive int, a missing number_pages key leaves 0, so an absent value cannot be told
     * apart from an explicit zero.
     */
    @SerializedName("number_pages")
    @Expose
    private int numberPages;

    public String getEditionId() {
        return editionId;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public String getEditionName() {
        return editionName;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    public String getEditionDescription() {
        return editionDescription;
    }

    /**
     * The description is stored verbatim, so any HTML markup in it stays as it is, unlike Issues,
     * which converts it to plain text.
     */
    public void setEditionDescription(String editionDescription) {
        this.editionDescription = editionDescription;
    }

    public String getEditionImage() {
        return editionImage;
    }

    public void setEditionImage(String editionImage) {
        this.editionImage = editionImage;
    }

    public String getHighRes() {
        return highRes;
    }

    public void setHighRes(String highRes) {
        this.highRes = highRes;
    }

    public ArrayList<Formats> getFormats() {
        return formats;
    }

    public void setFormats(ArrayList<Formats> formats) {
        this.formats = formats;
    }

    /**
     * This can return null. Assigning the result to a primitive long without a check would throw a
     * NullPointerException.
     */
    public Long getEditionPublished() {
        return editionPublished;
    }

    public void setEditionPublished(Long editionPublished) {
        this.editionPublished = editionPublished;
    }

    public String getNumberofSupplements() {
        return numberofSupplements;
    }

    public void setNumberofSupplements(String numberofSupplements) {
        this.numberofSupplements = numberofSupplements;
    }

    public String getIs_portrait() {
        return is_portrait;
    }

    public void setIs_portrait(String is_portrait) {
        this.is_portrait = is_portrait;
    }

    public String getIs_lndscape() {
        return is_lndscape;
    }

    public void setIs_lndscape(String is_lndscape) {
        this.is_lndscape = is_lndscape;
    }

    public String getIs_sharing() {
        return is_sharing;
    }

    public void setIs_sharing(String is_sharing) {
        this.is_sharing = is_sharing;
    }

    public String getIsPreviewAvailable() {
        return isPreviewAvailable;
    }

    public void setIsPreviewAvailable(String isPreviewAvailable) {
        this.isPreviewAvailable = isPreviewAvailable;
    }

    public String getIsmagfly() {
        return ismagfly;
    }

    public void setIsmagfly(String ismagfly) {
        this.ismagfly = ismagfly;
    }

    public String getEditionPriceIdentifier() {
        return editionPriceIdentifier;
    }

    public void setEditionPriceIdentifier(String editionPriceIdentifier) {
        this.editionPriceIdentifier = editionPriceIdentifier;
    }

    public String getEditionPrice() {
        return editionPrice;
    }

    public void setEditionPrice(String editionPrice) {
        this.editionPrice = editionPrice;
    }

    public String getDownnloadPercentage() {
        return downnloadPercentage;
    }

    public void setDownnloadPercentage(String downnloadPercentage) {
        this.downnloadPercentage = downnloadPercentage;
    }

    public String getReadPercentage() {
        return readPercentage;
    }

    public void setReadPercentage(String readPercentage) {
        this.readPercentage = readPercentage;
    }

    public String getIsSpecialIssue() {
        return isSpecialIssue;
    }

    public void setIsSpecialIssue(String isSpecialIssue) {
        this.isSpecialIssue = isSpecialIssue;
    }

    public String getIs_tocAvailable() {
        return is_tocAvailable;
    }

    /**
     * Unlike Issues, this setter does not replace null with "", so the flag can become null.
     */
    public void setIs_tocAvailable(String is_tocAvailable) {
        this.is_tocAvailable = is_tocAvailable;
    }

    public String getIs_ezreadAvailable() {
        return is_ezreadAvailable;
    }

    public void setIs_ezreadAvailable(String is_ezreadAvailable) {
        this.is_ezreadAvailable = is_ezreadAvailable;
    }

    /**
     * Returns the live list, which starts empty, so changes made through the result affect this
     * object.
     */
    public ArrayList<DifferentialPrice> getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(ArrayList<DifferentialPrice> diffPrice) {
        this.diffPrice = diffPrice;
    }

    public ArrayList<AdvertisementPage> getAdvPages() {
        return advPages;
    }

    public void setAdvPages(ArrayList<AdvertisementPage> advPages) {
        this.advPages = advPages;
    }

    public String getEditionPriceIdentifierNewsstand() {
        return editionPriceIdentifierNewsstand;
    }

    public void setEditionPriceIdentifierNewsstand(String editionPriceIdentifierNewsstand) {
        this.editionPriceIdentifierNewsstand = editionPriceIdentifierNewsstand;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public int getNumberPages() {
        return numberPages;
    }

    public void setNumberPages(int numberPages) {
        this.numberPages = numberPages;
    }
}
