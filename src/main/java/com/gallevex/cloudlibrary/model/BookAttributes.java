/*
 * The attributes of a catalogue document as the legacy catalogue service sends them: a map of
 * attribute keys to text values. Attributes the legacy data contract names by key keep that key;
 * the others use their plain names.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills each field from the JSON member named in its SerializedName; members missing from the
 * JSON leave the field null. It is Serializable because BookInformation, which is Serializable,
 * holds it.
 */
public class BookAttributes implements Serializable {
    /**
     * BookInformation compares this text, ignoring case, against status names such as LOAN or
     * CAN_HOLD to derive the patron's actions.
     */
    @SerializedName("2f02429a-4102-4990-a6a4-1eb96b8a2a48")
    private String bookStatus;
    /**
     * BookResult counts the book as presale only when this text is "true", in any case.
     */
    @SerializedName("21cb7992-06ad-415f-ae71-983ea0441902")
    private String isComingSoonValue;
    /**
     * BookResult passes this to a Joda DateTime when it is present, so it must be text that Joda
     * can parse as an ISO date-time.
     */
    @SerializedName("d35e3b52-7973-46d3-b3b3-c06a13877ebe")
    private String publishedDate;
    @SerializedName("44cc1c3a-2313-44ce-924f-4a486e2e8d8f")
    private String pages;
    /**
     * Boxed, so a missing value stays null rather than becoming zero.
     */
    @SerializedName("5f254a1a-4c36-4dbf-9afe-6ae6b1f53466")
    private Long size;
    /**
     * Boxed like size: null when the JSON lacks it.
     */
    @SerializedName("ac225e8c-acdd-4979-b4e3-c3cfd22ccf51")
    private Long duration;
    @SerializedName("8af805fc-27c2-4753-af4e-24f8e680bfff")
    private String publisher;
    /**
     * May hold several names joined with ";", which BookResult splits into its author list.
     */
    @SerializedName("20514d7d-7591-49a4-a62d-f5c02a8f5edd")
    private String author;
    @SerializedName("1d5a57aa-4c18-402e-9dbf-0dad6db5ad2d")
    private String narrator;
    @SerializedName("65534960-94f7-4cb8-b473-d2ce34740f44")
    private String bookTitle;
    @SerializedName("f312e645-a3c9-46a9-b7ca-fce072a1cd65")
    private String bookDescription;
    @SerializedName("86bd46fb-33b9-44e7-8887-c083d8f73699")
    private String isbn;
    /**
     * BookResult parses non-empty text here as epoch milliseconds in UTC for the hold available
     * date.
     */
    @SerializedName("07f7cccc-e263-4cef-a3d3-0226733082b8")
    private String guaranteedAvailability;
    @SerializedName("a0c1acf5-49b2-4231-ab0b-28f8470a9eb7")
    private String ageRestricted;
    @SerializedName("f1391023-31f7-4252-8c01-d5160c8deac7")
    private String mobileAppReaderType;
    /**
     * Kept as text; nothing here turns it into a boolean.
     */
    @SerializedName("isMP3")
    private String isMP3String;
    @SerializedName("isPDF")
    private String isPDFString;
    @SerializedName("bibliographicId")
    private String bibliographicId;
    @SerializedName("imageLargeSize")
    private String imageLargeSize;
    /**
     * BookResult uses this one as the cover URL; it does not read the large size.
     */
    @SerializedName("imageNormalSize")
    private String imageNormalSize;
    @SerializedName("series")
    private String series;
    @SerializedName("subtitle")
    private String subtitle;

    public String getBookStatus() {
        return bookStatus;
    }

    public String getIsComingSoonValue() {
        return isComingSoonValue;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getPages() {
        return pages;
    }

    public Long getSize() {
        return size;
    }

    public Long getDuration() {
        return duration;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAuthor() {
        return author;
    }

    public String getNarrator() {
        return narrator;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getGuaranteedAvailability() {
        return guaranteedAvailability;
    }

    public String getAgeRestricted() {
        return ageRestricted;
    }

    public String getMobileAppReaderType() {
        return mobileAppReaderType;
    }

    public String getIsMP3String() {
        return isMP3String;
    }

    public String getIsPDFString() {
        return isPDFString;
    }

    public String getBibliographicId() {
        return bibliographicId;
    }

    public String getImageLargeSize() {
        return imageLargeSize;
    }

    public String getImageNormalSize() {
        return imageNormalSize;
    }

    public String getSeries() {
        return series;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
