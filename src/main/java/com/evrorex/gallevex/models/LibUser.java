/*
 * Holds a library's details in public fields with matching getters and setters, and is Parcelable
 * so it can be passed between Android components. Only libId, libName, libraryType and barCode are
 * written to and read from the parcel. After a round trip, every other field falls back to its
 * initializer, which is "" for avlArt and null for the rest.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LibUser implements Parcelable {
   /**
    * Because the fields are public, callers can assign them directly. The setters add no checks,
    * so both routes behave the same.
    */
   public String libId;
   public String libName;
    public String libraryType;
    /**
     * avlArt starts as "", while the other string fields have no initializer and start as null.
     */
    public String avlArt = "",m;
    public String lang,lat,libStoreID;
    public String libicon,start_time,end_time;
    public String barCode;

    public String getAvlArt() {
        return avlArt;
    }

    public String getBarCode() {
        return barCode;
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

    public String getLibStoreID() {
        return libStoreID;
    }

    public String getLibicon() {
        return libicon;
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

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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

    public void setLibStoreID(String libStoreID) {
        this.libStoreID = libStoreID;
    }

    public void setLibicon(String libicon) {
        this.libicon = libicon;
    }

    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public static final Parcelable.Creator<LibUser> CREATOR
            = new Parcelable.Creator<LibUser>() {
        public LibUser createFromParcel(Parcel in) {
            return new LibUser(in);
        }

        public LibUser[] newArray(int size) {
            return new LibUser[size];
        }
    };

    /**
     * Reads the four parcelled fields in the order writeToParcel writes them. Any field set before
     * parcelling, such as lat, comes back with its default, so lat arrives as null.
     */
    public LibUser(Parcel in){
        libId = in.readString();
        libName = in.readString();
        libraryType = in.readString();
        barCode = in.readString();
    }

    /**
     * Leaves every field at its declared default: "" for avlArt and null for all the others.
     */
    public LibUser(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four values are written. To carry another field, add it at the same position
        // here and in LibUser(Parcel).
        dest.writeString(libId);
        dest.writeString(libName);
        dest.writeString(libraryType);
        dest.writeString(barCode);
    }
}
