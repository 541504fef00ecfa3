/*
 * Models a top-level group of the expandable list, holding its children, a has-more-to-load flag,
 * a size and an optional i18nKey. convert builds a collapsed group from an inner level. Groups
 * sort by display name, which prefers the localized string over the plain name.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo;

import androidx.annotation.NonNull;

import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.datacontract.shared.IPresentation;

import java.util.ArrayList;

/**
 * 
 * ExpandableListViewTopLevel represent a BO for the top level in
 * expandableListView
 * 
 */
public class ExpandableListViewTopLevel extends IPaginatedBusinessObject implements IPresentation, Comparable<ExpandableListViewTopLevel> {

	private static final long serialVersionUID = -8468158316942477876L;
	private String name;
	private boolean hasMoreToLoad;
	private long size;

	/*
	 * Key used to look up a localized display name; the plain name is used
	 * when no localized string exists.
	 */
	private String i18nKey;

	public static ExpandableListViewTopLevel convert(ExpandableListViewInnerLevel top) {
		ExpandableListViewTopLevel result = new ExpandableListViewTopLevel();

		// A non-null empty list lets callers test for loaded children with isEmpty.
		result.setChildren(new ArrayList<IPaginatedBusinessObject>());
		result.setHasMoreToLoad(false);
		// The inner level's wsId becomes the group id, which getPresentationID then returns.
		result.setGroupWSId(top.getWsId());
		result.setExpanded(false);
		// The name is the inner level's already resolved display name; the i18nKey is copied as
		// well, so getDisplayName can resolve the localized string again.
		result.setName(top.getDisplayName());
		result.setI18nKey(top.getI18nKey());

		return result;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isHasMoreToLoad() {
		return hasMoreToLoad;
	}

	public void setHasMoreToLoad(boolean hasMoreToLoad) {
		this.hasMoreToLoad = hasMoreToLoad;
	}

	@Override
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

    // -------------------------------------------------------------
    // #:IPresentation


    @Override
    public String getPresentationID() {
        return getGroupWSId();
    }

    @Override
    public String getDisplayName() {
        String i18nName = UIUtil.getI18nStringResource(getI18nKey());

		if (i18nName != null) {
			return i18nName;
		}

		return getName();
    }

    // -------------------------------------------------------------
    // #:Getters/Setters


	public String getI18nKey() {
		return i18nKey;
	}

	public void setI18nKey(String i18nKey) {
		this.i18nKey = i18nKey;
	}
    
    // Inherited Comparable Implementation
    @Override
    public int compareTo(@NonNull ExpandableListViewTopLevel topLevel) {
        // Uses String.compareTo, so the order is case-sensitive and both display names must be
        // non-null.
        return this.getDisplayName().compareTo(topLevel.getDisplayName());
    }
}
