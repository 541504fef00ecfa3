/*
 * One library branch offered in the library selection: the branch ids, the branch name shown and
 * the library it belongs to.
 */
package com.gallevex.cloudlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shown by its branch name. It carries both branch ids and the owning library id so that a
 * selection can be used without another lookup.
 */
public class SelectItemLibrary implements SelectItem {
    private final String branchId;
    private final String reaktorBranchId;
    private final String branchName;
    private final String libraryId;

    public SelectItemLibrary(String branchId, String reaktorBranchId, String branchName, String libraryId) {
        this.branchId = branchId;
        this.reaktorBranchId = reaktorBranchId;
        this.branchName = branchName;
        this.libraryId = libraryId;
    }

    /**
     * The reads must follow the order of writeToParcel: branchId, reaktorBranchId, branchName,
     * libraryId. All four are strings, so reading them in another order would swap values without
     * any error.
     */
    protected SelectItemLibrary(Parcel in) {
        branchId = in.readString();
        reaktorBranchId = in.readString();
        branchName = in.readString();
        libraryId = in.readString();
    }

    /**
     * Android looks this field up by name when it rebuilds the object from a parcel on the
     * receiving screen.
     */
    public static final Parcelable.Creator<SelectItemLibrary> CREATOR = new Parcelable.Creator<SelectItemLibrary>() {
        @Override
        public SelectItemLibrary createFromParcel(Parcel in) {
            return new SelectItemLibrary(in);
        }

        @Override
        public SelectItemLibrary[] newArray(int size) {
            return new SelectItemLibrary[size];
        }
    };

    public String getBranchId() {
        return branchId;
    }

    public String getReaktorBranchId() {
        return reaktorBranchId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    /**
     * The branch name has no separate getter; this is the only way to read it.
     */
    @Override
    public String getDisplayValue() {
        return branchName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the parcel constructor reads back.
        dest.writeString(branchId);
        dest.writeString(reaktorBranchId);
        dest.writeString(branchName);
        dest.writeString(libraryId);
    }
}
