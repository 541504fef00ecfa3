/*
 * Holds one library entry as public string fields with getters and setters, and lets it pass
 * between Android components as a Parcelable. Only libId, libName and libraryType go through a
 * Parcel. writeToParcel writes them and the Parcel constructor reads them back, and the two must
 * use the same order. Every other field comes back null after unparceling, except avlArt, which
 * comes back as "".
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MapLibUser implements Parcelable {

    public String libId, libName, libicon,libraryType, libStoreID,start_time, end_time;
    /**
     * Starts as "" so getAvlArt gives an empty string, not null, on a new object. That includes
     * one rebuilt from a Parcel, because the field initializer runs before the constructor body.
     */
    public String avlArt="";
    public String lang,lat,m;

    public MapLibUser()
    {

    }

    /**
     * Reads the strings in the order writeToParcel wrote them: libId, libName, libraryType. To add
     * a field to the round trip, add a read here and a write there at the same position.
     */
    public MapLibUser(Parcel in) {
        this.libId = in.readString();
        this.libName = in.readString();
        this.libraryType = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it rebuilds the
     * object; newArray backs typed arrays of the class.
     */
    public static final Parcelable.Creator<MapLibUser> CREATOR = new Parcelable.Creator<MapLibUser>() {
        @Override
        public MapLibUser createFromParcel(Parcel in) {
            return new MapLibUser(in);
        }

        @Override
        public MapLibUser[] newArray(int size) {
            return new MapLibUser[size];
        }
    };

    public String getAvlArt() {
        return avlArt;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLang() {
        return lang;
    }

    public String getLat() {
        return lat;
    }

    public String getLibId() {
        return libId;
    }

    public String getLibName() {
        return libName;
    }

    public String getLibicon() {
        return libicon;
    }

    public String getLibStoreID() {
        return libStoreID;
    }

    public String getLibraryType() {
        return libraryType;
    }

    public String getM() {
        return m;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setAvlArt(String avlArt) {
        this.avlArt = avlArt;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public void setLibicon(String libicon) {
        this.libicon = libicon;
    }

    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }

    public void setLibStoreID(String libStoreID) {
        this.libStoreID = libStoreID;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the reads in the Parcel constructor, or values land in the wrong
        // fields.
        parcel.writeString(libId);
        parcel.writeString(libName);
        parcel.writeString(libraryType);
    }
}
