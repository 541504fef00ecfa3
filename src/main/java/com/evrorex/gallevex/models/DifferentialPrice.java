/*
 * A price of an issue in one origin/currency/country, as stored with the issue; parcelled with
 * Issues.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DifferentialPrice implements Parcelable {
    private String origin;
    private String currencycode;
    private String countrycode;
    private String price;

    public DifferentialPrice() {
    }

    /**
     * Must read the four strings in exactly the order writeToParcel writes them. For example,
     * swapping the two middle reads would put the country code into currencycode.
     */
    protected DifferentialPrice(Parcel in) {
        origin = in.readString();
        currencycode = in.readString();
        countrycode = in.readString();
        price = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<DifferentialPrice> CREATOR = new Creator<DifferentialPrice>() {
        @Override
        public DifferentialPrice createFromParcel(Parcel in) {
            return new DifferentialPrice(in);
        }

        @Override
        public DifferentialPrice[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new DifferentialPrice[size];
        }
    };

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written too, and the constructor reads them back as null.
        dest.writeString(origin);
        dest.writeString(currencycode);
        dest.writeString(countrycode);
        dest.writeString(price);
    }
}
