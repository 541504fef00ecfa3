/*
 * State or province entry that Gson parses from directory JSON and Android can rebuild from a
 * Parcel; reading and writing the Parcel follow one fixed field order.
 */
package com.gallevex.cloudlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevex.cloudlibrary.model.SelectItem;
import com.google.gson.annotations.SerializedName;

/**
 * A state or province the library directory lists, offered in the library selection by its name.
 */
public class CountrySubdivision implements SelectItem {

    @SerializedName("subdivisionCode")
    private String subdivisionCode;

    @SerializedName("name")
    private String name;

    /**
     * Reads subdivisionCode first and name second, matching writeToParcel, so a new field must go
     * in at the same place on both sides.
     */
    protected CountrySubdivision(Parcel in) {
        subdivisionCode = in.readString();
        name = in.readString();
    }

    /**
     * The static CREATOR Android uses to unparcel a CountrySubdivision or allocate an array of
     * them.
     */
    public static final Parcelable.Creator<CountrySubdivision> CREATOR = new Parcelable.Creator<CountrySubdivision>() {
        @Override
        public CountrySubdivision createFromParcel(Parcel in) {
            return new CountrySubdivision(in);
        }

        @Override
        public CountrySubdivision[] newArray(int size) {
            return new CountrySubdivision[size];
        }
    };

    public String getSubdivisionCode() {
        return subdivisionCode;
    }

    /**
     * The selection shows name; subdivisionCode is reached only through its getter.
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
        dest.writeString(subdivisionCode);
        dest.writeString(name);
    }
}
