/*
 * Models one child category row of the expandable list. Jackson maps the JSON fields name, wsId,
 * parent and i18nKey, while numericId, size and the reinitiated flag are JSON-ignored and set in
 * code. The object also travels between Android components as a Parcelable, so writeToParcel and
 * the Parcel constructor have to handle the same fields in the same order. Its presentation ID is
 * the wsId, and its display name prefers a localized string over the plain name.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_expandable.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.datacontract.shared.IPresentation;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * ExpandableListViewInnerLevel represent a BO that used in expandableListview
 * tab
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ExpandableListViewInnerLevel extends IPaginatedBusinessObject
		implements Parcelable, IPresentation {

	private static final long serialVersionUID = 2999604751580957597L;

	/**
	 * Parcelable needs this CREATOR to rebuild instances; it delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ExpandableListViewInnerLevel> CREATOR = new Parcelable.Creator<ExpandableListViewInnerLevel>() {
		@Override
		public ExpandableListViewInnerLevel createFromParcel(Parcel in) {
			return new ExpandableListViewInnerLevel(in);
		}

		@Override
		public ExpandableListViewInnerLevel[] newArray(int size) {
			return new ExpandableListViewInnerLevel[size];
		}
	};

	@JsonProperty("name")
	String name;

	@JsonProperty("wsId")
	String wsId;

	/**
	 * Not read from JSON; callers set it, and it is kept across parcelling.
	 */
	@JsonIgnore
	long numericId;

	@JsonProperty("parent")
	String parent;

	/*
	 * Key used to look up a localized display name; the plain name is used
	 * when no localized string exists.
	 */
	@JsonProperty("i18nKey")
	private String i18nKey;

	@JsonIgnore
	int size;

	@JsonProperty("parent")
	public String getParent() {
		return parent;
	}

	/**
	 * Neither serialized to JSON nor written to the parcel, so a copy rebuilt from a parcel always
	 * starts with false.
	 */
	@JsonIgnore
	boolean hasBeenReinitiated = false;

	@JsonProperty("parent")
	public void setParent(String parent) {
		this.parent = parent;
	}

	public ExpandableListViewInnerLevel() {

	}

	/**
	 * Reads values in exactly the order writeToParcel writes them: name, wsId, size, numericId,
	 * parent, i18nKey. If the two orders differ, every later field gets the wrong value.
	 */
	@JsonIgnore
	public ExpandableListViewInnerLevel(Parcel in) {
		this.name = in.readString();
		this.wsId = in.readString();
		this.size = in.readInt();
		this.numericId = in.readLong();
		this.parent = in.readString();
		this.i18nKey = in.readString();
	}

	@JsonProperty("wsId")
	public String getWsId() {
		return wsId;
	}

	@JsonProperty("wsId")
	public void setWsId(String wsId) {
		this.wsId = wsId;
	}

	public long getNumericId() {
		return numericId;
	}

	public void setNumericId(long numericId) {
		this.numericId = numericId;
	}

	public boolean isHasBeenReinitiated() {
		return hasBeenReinitiated;
	}

	public void setHasBeenReinitiated(boolean hasBeenReinitiated) {
		this.hasBeenReinitiated = hasBeenReinitiated;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@Override
	@JsonIgnore
	public int describeContents() {
		// No special contents such as file descriptors.
		return 0;
	}

	@Override
	@JsonIgnore
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.wsId);
		dest.writeInt(this.size);
		dest.writeLong(this.numericId);
		dest.writeString(this.parent);
		dest.writeString(this.i18nKey);
	}

	/**
	 * The web-service id is the presentation ID, so it identifies the row for the presentation
	 * layer.
	 */
	@Override
	public String getPresentationID() {
		return wsId;
	}

	@Override
	public String getDisplayName() {
		String i18nName = UIUtil.getI18nStringResource(getI18nKey());

		if (i18nName != null) {
			return i18nName;
		}

		return getName();
	}

	public void setSize(int size) {
		this.size = size;
	}

	@JsonProperty("i18nKey")
	public String getI18nKey() {
		return i18nKey;
	}

	@JsonProperty("i18nKey")
	public void setI18nKey(String i18nKey) {
		this.i18nKey = i18nKey;
	}

	@Override
	public long getSize() {
		return 1000;
	}

}
