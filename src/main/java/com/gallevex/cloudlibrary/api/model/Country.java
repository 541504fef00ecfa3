/*
 * Country entry that Gson parses from directory JSON and Android can rebuild from a Parcel; the
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.gallevex.cloudlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevex.cloudlibrary.model.SelectItem;
import com.google.gson.annotations.SerializedName;

/**
 * A country the library directory lists, offered in the library selection by its name.
 */
public class Country implements SelectItem {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("name")
    private String name;

    /**
     * Reads countryCode then name, the order writeToParcel writes them; swapping either side mixes
     * up the two strings.
     */
    protected Country(Parcel in) {
        countryCode = in.readString();
        name = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild Country objects from a Parcel.
     */
    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Shows name, not countryCode.
     */
    @Override
    public String getDisplayValue() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(name);
    }
}
