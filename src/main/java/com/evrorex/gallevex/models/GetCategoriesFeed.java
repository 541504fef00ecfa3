/*
 * Parcelable category with an id, a name and a list of GetSubCategories. writeToParcel writes the
 * id, the name, then the list, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that order.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetCategoriesFeed implements Parcelable{
	
	public String categoryId="";
	public String categoryName="";
	public ArrayList<GetSubCategories> subCategoryArray = new ArrayList<>();
	

	/**
	 * readValue returns Object, hence the unchecked cast. The class loader passed in lets Parcel
	 * rebuild the list's GetSubCategories elements.
	 */
	@SuppressWarnings("unchecked")
	private GetCategoriesFeed(Parcel categoriesFeed) {
		categoryId = categoriesFeed.readString();
		categoryName = categoriesFeed.readString();
		subCategoryArray = (ArrayList<GetSubCategories>)categoriesFeed.readValue(GetSubCategories.class.getClassLoader());
	}

	/**
	 * Keeps the given list reference without copying it. Passing null replaces the empty-list
	 * default.
	 */
	public GetCategoriesFeed(String categoryId,String categoryName, ArrayList<GetSubCategories> subCategoryArray){
		this.categoryId=categoryId;
		this.categoryName=categoryName;
		this.subCategoryArray=subCategoryArray;
	}

	public static final Parcelable.Creator CREATOR
	= new Parcelable.Creator() {
		public GetCategoriesFeed createFromParcel(Parcel in) {
			return new GetCategoriesFeed(in);
		}

		public GetCategoriesFeed[] newArray(int size) {
			return new GetCategoriesFeed[size];
		}
	};
	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(categoryId);
		dest.writeString(categoryName);
		// writeValue records the value's type before its contents, so readValue can restore the
		// list without a separate length or type read.
		dest.writeValue(subCategoryArray);
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public ArrayList<GetSubCategories> getSubCategoryArray() {
		return subCategoryArray;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setSubCategoryArray(ArrayList<GetSubCategories> subCategoryArray) {
		this.subCategoryArray = subCategoryArray;
	}

}
