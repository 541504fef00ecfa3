/*
 * Holds one photo gallery item: an image URL, a title, and the title, short description and URL
 * used for sharing. It passes between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same five strings in the same order, so they must change together.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoGalleryValues implements Parcelable {

    /**
     * Android rebuilds instances through this factory by its exact name, CREATOR; newArray backs
     * typed arrays.
     */
    public static final Creator<PhotoGalleryValues> CREATOR = new Creator<PhotoGalleryValues>() {
        @Override
        public PhotoGalleryValues createFromParcel(Parcel parcel) {
            return new PhotoGalleryValues(parcel);
        }

        @Override
        public PhotoGalleryValues[] newArray(int size) {
            return new PhotoGalleryValues[size];
        }
    };

    /**
     * Default to "" for objects built with the no-arg constructor. After unparceling, each field
     * holds whatever was written, which is null if null was written.
     */
    public String mUrl = "";
    public String mTitle = "";
    public String shareTitle = "";
    public String shareShortDesc = "";
    public String shareUrl = "";

    public PhotoGalleryValues() {

    }

    /**
     * Reads mUrl, mTitle, shareTitle, shareShortDesc and shareUrl in exactly the order
     * writeToParcel writes them; swapping two reads would silently swap the values.
     */
    public PhotoGalleryValues(Parcel in) {
        this.mUrl = in.readString();
        this.mTitle = in.readString();
        this.shareTitle = in.readString();
        this.shareShortDesc = in.readString();
        this.shareUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with no file descriptors.
        return 0;
    }

    public String getShareShortDesc() {
        return shareShortDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setShareShortDesc(String shareShortDesc) {
        this.shareShortDesc = shareShortDesc;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must stay in step with the reads in the Parcel constructor.
        parcel.writeString(mUrl);
        parcel.writeString(mTitle);
        parcel.writeString(shareTitle);
        parcel.writeString(shareShortDesc);
        parcel.writeString(shareUrl);
    }

}
