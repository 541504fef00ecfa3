/*
 * A server environment offered in the library selection, shown by its environment name.
 */
package com.gallevex.cloudlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Environment implements SelectItem {
    private final String environmentName;

    public Environment(String environmentName) {
        this.environmentName = environmentName;
    }

    /**
     * Reads the single string that writeToParcel writes, so the two methods must read and write
     * the same fields in the same order.
     */
    protected Environment(Parcel in) {
        environmentName = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild Environment objects that were sent between
     * screens.
     */
    public static final Parcelable.Creator<Environment> CREATOR = new Parcelable.Creator<Environment>() {
        @Override
        public Environment createFromParcel(Parcel in) {
            return new Environment(in);
        }

        @Override
        public Environment[] newArray(int size) {
            return new Environment[size];
        }
    };

    /**
     * The environment name is the only value shown in the selection list, and also the only value
     * that is parcelled.
     */
    @Override
    public String getDisplayValue() {
        return environmentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environmentName);
    }
}
