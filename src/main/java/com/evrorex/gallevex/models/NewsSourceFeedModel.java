/*
 * Carries a list of GetCategoriesFeeds through an Android Parcel. The only constructor reads that
 * list from a Parcel, and writeToParcel writes it back as a typed list using the item class's own
 * parcel code.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewsSourceFeedModel implements Parcelable {

    /**
     * Android finds this factory by the name CREATOR and uses it to rebuild the model from the
     * Parcel.
     */
    public static final Creator<NewsSourceFeedModel> CREATOR = new Creator<NewsSourceFeedModel>() {
        @Override
        public NewsSourceFeedModel createFromParcel(Parcel parcel) {
            return new NewsSourceFeedModel(parcel);
        }

        @Override
        public NewsSourceFeedModel[] newArray(int size) {
            return new NewsSourceFeedModel[size];
        }
    };

    public ArrayList<GetCategoriesFeeds> Category;

    public NewsSourceFeedModel(Parcel in) {
        // Rebuilds each item with GetCategoriesFeeds.CREATOR. A null list written by
        // writeTypedList is read back as null, not as an empty list.
        this.Category = in.createTypedArrayList(GetCategoriesFeeds.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<GetCategoriesFeeds> getCategory() {
        return Category;
    }

    public void setCategory(ArrayList<GetCategoriesFeeds> category) {
        Category = category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the item count and then each item, which is the layout createTypedArrayList in
        // the constructor expects.
        parcel.writeTypedList(Category);
    }

}
