/*
 * Holds one entry under a facet as Gson reads it: a value string, a crumbtrail string and an int
 * count.
 */
package com.gallevex.cloudlibrary.api.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinksItem implements Serializable {

	/**
	 * count is primitive, so a missing key reads back as 0, the same as a sent 0.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("crumbtrail")
	private String crumbtrail;

	@SerializedName("value")
	private String value;

	@Override
	public String toString(){
		return 
			"LinksItem{" +
			"count = '" + count + '\'' + 
			",crumbtrail = '" + crumbtrail + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}

	public int getCount() {
		return count;
	}

	public String getCrumbtrail() {
		return crumbtrail;
	}

	public String getValue() {
		return value;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCrumbtrail(String crumbtrail) {
		this.crumbtrail = crumbtrail;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
