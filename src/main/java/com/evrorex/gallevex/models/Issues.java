/*
 * Holds one magazine issue's details, mostly as strings plus three typed lists, so it can be
 * passed between Android components as a Parcelable. The getters and setters store and return
 * values as given, apart from a few setters that normalise their input. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * connects the two for the Android framework. A freshly built instance starts with empty strings
 * and empty lists, except mid and mag_iss_ver, which have no initializer.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import java.util.ArrayList;

public class Issues implements Parcelable{

    /**
     * These two have no initializer, so they are null on a new Issues(), unlike the other string
     * fields. In the parcel they are written and read last.
     */
    private String mid,mag_iss_ver;
    /**
     * Empty-string defaults let getters return "" rather than null on an object whose setter was
     * never called.
     */
    private String editionId = "",editionName="",editionDescription="";
    private String editionImage = "",highRes = "";
    /**
     * Starts as an empty list. setFormats replaces the reference, and getFormats returns the field
     * itself, so a caller that changes the returned list changes this object's contents.
     */
    private ArrayList<Formats> formats = new ArrayList<>();
    private String editionPublished = "";
    private String numberofSupplements = "";
    /**
     * These availability flags are strings rather than booleans, so any comparison of their values
     * happens in the calling code.
     */
    private String is_portrait = "",is_lndscape = "",is_sharing = "";
    private String isPreviewAvailable = "",ismagfly = "";
    private String editionPriceIdentifier = "",editionPrice = "";
    private String format_type = "",number_pages ="",newsIdentifier="";
    // Downloadable Issue Parameter //
    private String downnloadPercentage = "";
    /**
     * Like the download percentage, this is kept as a string, with no numeric range enforced here.
     */
    private String readPercentage="";
    private String isSpecialIssue = "";
    private String is_tocAvailable = "",is_ezreadAvailable = "";
    /**
     * Both lists start empty and cross the parcel as typed lists, built from each element type's
     * own CREATOR.
     */
    private ArrayList<DifferentialPrice> diffPrice = new ArrayList<>();
    private ArrayList<AdvertisementPage> advPages = new ArrayList<>();

    /**
     * This field is declared last but is parcelled right after editionPriceIdentifier, so its
     * position in the parcel does not follow declaration order.
     */
    private String editionPriceIdentifierNewsstand = "";


    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMag_iss_ver() {
        return mag_iss_ver;
    }

    public void setMag_iss_ver(String mag_iss_ver) {
        this.mag_iss_ver = mag_iss_ver;
    }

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

    public void setEditionDescription(String editionDescription) {

        // Stores the HTML rendered to plain text, so the getter never returns markup. For example,
        // "<b>New</b> &amp; more" is stored as "New & more".
        this.editionDescription = String.valueOf(Html.fromHtml(editionDescription));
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

    public String getEditionPublished() {
        return editionPublished;
    }

    public void setEditionPublished(String editionPublished) {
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

    /**
     * Returns the same field as getDownnloadPercentage, so both getters always agree, and there is
     * no matching correctly spelled setter.
     */
    public String getDownloadPercentage(){
        return downnloadPercentage;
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

    public ArrayList<DifferentialPrice> getDiffPrice() {
        return diffPrice;
    }

    public void setDiffPrice(ArrayList<DifferentialPrice> diffPrice) {
        this.diffPrice = diffPrice;
    }

    public String getEditionPriceIdentifierNewsstand() {
        return editionPriceIdentifierNewsstand;
    }

    public void setEditionPriceIdentifierNewsstand(String editionPriceIdentifierNewsstand) {
        this.editionPriceIdentifierNewsstand = editionPriceIdentifierNewsstand;
    }

    public String getIs_tocAvailable() {
        return is_tocAvailable;
    }

    public void setIs_tocAvailable(String is_tocAvailable) {
        // A null argument is stored as "", so after this call the getter never returns null.
        this.is_tocAvailable = is_tocAvailable==null?"":is_tocAvailable;
    }

    public String getFormat_type() {
        return format_type;
    }

    public void setFormat_type(String format_type) { this.format_type = format_type; }

    public String getNumber_pages() {
        return number_pages;
    }

    public void setNumber_pages(String number_pages) { this.number_pages = number_pages; }

    public String getIs_ezreadAvailable() {
        return is_ezreadAvailable;
    }

    public void setIs_ezreadAvailable(String is_ezreadAvailable) {
        // Applies the same null-to-empty rule as setIs_tocAvailable.
        this.is_ezreadAvailable = is_ezreadAvailable==null?"":is_ezreadAvailable;
    }

    public ArrayList<AdvertisementPage> getAdvPages() {
        return advPages;
    }

    public void setAdvPages(ArrayList<AdvertisementPage> advPages) {
        this.advPages = advPages;
    }

    public String getNewsIdentifier() {
        return newsIdentifier;
    }

    public void setNewsIdentifier(String newsIdentifier) {
        this.newsIdentifier = newsIdentifier;
    }

    /**
     * Android needs this public static CREATOR to rebuild instances. createFromParcel hands off to
     * the Parcel constructor, and newArray only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<Issues> CREATOR
            = new Parcelable.Creator<Issues>() {
        public Issues createFromParcel(Parcel in) {
            return new Issues(in);
        }

        public Issues[] newArray(int size) {
            return new Issues[size];
        }
    };

    /*
    Parcelling part
     */
    public Issues(Parcel in){
        // Reads must happen in exactly the order writeToParcel writes. If a field is added to one
        // method and not placed at the same position in the other, every later value shifts. For
        // example, editionPriceIdentifierNewsstand is the 15th item in both methods.
        editionId = in.readString();
        editionName = in.readString();
        editionDescription = in.readString();
        editionImage = in.readString();
        highRes = in.readString();
        // Builds a new list with Formats.CREATOR, matching the writeTypedList call at the same
        // position. A list that was written as null comes back as null rather than empty.
        formats = in.createTypedArrayList(Formats.CREATOR);
        editionPublished = in.readString();
        numberofSupplements = in.readString();
        is_portrait = in.readString();
        is_lndscape = in.readString();
        is_sharing = in.readString();
        isPreviewAvailable = in.readString();
        ismagfly = in.readString();
        editionPriceIdentifier = in.readString();
        editionPriceIdentifierNewsstand = in.readString();
        format_type = in.readString();
        number_pages = in.readString();
        newsIdentifier = in.readString();
        editionPrice = in.readString();
        downnloadPercentage = in.readString();
        readPercentage = in.readString();
        isSpecialIssue = in.readString();
        is_tocAvailable = in.readString();
        is_ezreadAvailable = in.readString();
        diffPrice = in.createTypedArrayList(DifferentialPrice.CREATOR);
        advPages = in.createTypedArrayList(AdvertisementPage.CREATOR);
        mid = in.readString();
        mag_iss_ver = in.readString();
    }
    /**
     * Leaves every field at its declared default: empty strings, empty lists, and null for mid and
     * mag_iss_ver.
     */
    public Issues(){

    }
    @Override
    public int describeContents() {
        // A result of 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and it must stay in step with the reads in
        // Issues(Parcel).
        dest.writeString(editionId);
        dest.writeString(editionName);
        dest.writeString(editionDescription);
        dest.writeString(editionImage);
        dest.writeString(highRes);
        dest.writeTypedList(formats);
        dest.writeString(editionPublished);
        dest.writeString(numberofSupplements);
        dest.writeString(is_portrait);
        dest.writeString(is_lndscape);
        dest.writeString(is_sharing);
        dest.writeString(isPreviewAvailable);
        dest.writeString(ismagfly);
        dest.writeString(editionPriceIdentifier);
        dest.writeString(editionPriceIdentifierNewsstand);
        dest.writeString(format_type);
        dest.writeString(number_pages);
        dest.writeString(newsIdentifier);
        dest.writeString(editionPrice);
        dest.writeString(downnloadPercentage);
        dest.writeString(readPercentage);
        dest.writeString(isSpecialIssue);
        dest.writeString(is_tocAvailable);
        dest.writeString(is_ezreadAvailable);
        dest.writeTypedList(diffPrice);
        dest.writeTypedList(advPages);
        // These two are written last, so they are read last. Any new field must be inserted at the
        // same point in both methods.
        dest.writeString(mid);
        dest.writeString(mag_iss_ver);
    }
}
