/*
 * Serializable holder of four category strings with plain getters and setters. The fields have no
 * initializer, so each getter returns null until set. With no serialVersionUID declared, Java
 * derives one from the class structure.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

public class GetArticlesCategory implements Serializable{


	private String catId;
	private String catName;
	private String storeID;
	private String typeOfCategory;


	public GetArticlesCategory() {
	}

	public String getCatId() {
		return catId;
	}

	public String getCatName() {
		return catName;
	}

	public String getStoreID() {
		return storeID;
	}

	public String getTypeOfCategory() {
		return typeOfCategory;
	}

	public void setCatId(String catId) {
		this.catId = catId;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	public void setStoreID(String storeID) {
		this.storeID = storeID;
	}

	public void setTypeOfCategory(String typeOfCategory) {
		this.typeOfCategory = typeOfCategory;
	}




}
