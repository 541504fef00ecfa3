/*
 * An Android Parcelable holder for an advertisement page's title, page, URL and page type. It can
 * be copied between components by writing it into a Parcel and rebuilding it through CREATOR.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order, or the
 * fields come back swapped.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisementPage implements Parcelable {

    /**
     * Android uses this static field, which must be named CREATOR, to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<AdvertisementPage> CREATOR = new Parcelable.Creator<AdvertisementPage>() {
        public AdvertisementPage createFromParcel(Parcel in) {
            return new AdvertisementPage(in);
        }

        public AdvertisementPage[] newArray(int size) {
            return new AdvertisementPage[size];
        }
    };
    /**
     * These "" defaults apply only to the no-argument constructor; the Parcel constructor
     * overwrites them, and a null that was written to the parcel comes back as null.
     */
    private String title = "";
    private String page = "";
    private String url = "";
    private String pagetype = "";

    public AdvertisementPage() {

    }

    /**
     * Reads title, page, url, then pagetype, the same order writeToParcel writes them; reordering
     * either side alone silently mixes up the fields.
     */
    public AdvertisementPage(Parcel in) {
        title = in.readString();
        page = in.readString();
        url = in.readString();
        pagetype = in.readString();
    }

    public String getPage() {
        return page;
    }

    public String getPagetype() {
        return pagetype;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagetype(String pagetype) {
        this.pagetype = pagetype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(page);
        dest.writeString(url);
        dest.writeString(pagetype);
    }
}
