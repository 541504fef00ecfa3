package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

/**
 * 
 * CategoryNameList
 * 
 * a BO represent one CategoryName that is paginated
 * 
 */
public class CategoryNameList extends IPaginatedBusinessObject {

	private static final long serialVersionUID = -2650888524852921281L;
	public String name;

	/**
	 * Holds only the display name; the type adds no data beyond what IPaginatedBusinessObject
	 * already carries.
	 */
	public CategoryNameList(String name) {
		this.name = name;
	}

}
