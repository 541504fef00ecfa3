/*
 * Maps one catalog category to Java: its string id, name, the id of its parent and the ids of its
 * children. Categories point to each other only through these id strings; no category objects are
 * nested inside another. Unknown JSON keys are skipped when reading, and null fields are dropped
 * when writing.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A catalog category with its parent and child category ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ContentCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON key here is lowercase "id", while SearchResult reads its string id from "ID", so
	 * the same payload does not fill both classes alike.
	 */
	@JsonProperty("id")
	private String ID;

	@JsonProperty("name")
	private String name;

	@JsonProperty("parentID")
	private String parentID;

	/**
	 * Defaults to an empty list, so a category read without "childrenIDs" reports no children
	 * instead of null; the setter can still store null.
	 */
	@JsonProperty("childrenIDs")
	private List<String> childrenIDs = new ArrayList<String>();

	@JsonProperty("i18nKey")
	private String i18nKey;

	@JsonProperty("id")
	public String getID() {
		return ID;
	}

	@JsonProperty("id")
	public void setID(String ID) {
		this.ID = ID;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("parentID")
	public String getParentID() {
		return parentID;
	}

	@JsonProperty("parentID")
	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	@JsonProperty("childrenIDs")
	public List<String> getChildrenIDs() {
		return childrenIDs;
	}

	@JsonProperty("childrenIDs")
	public void setChildrenIDs(List<String> childrenIDs) {
		this.childrenIDs = childrenIDs;
	}

	@JsonProperty("i18nKey")
	public String getI18nKey() {
		return i18nKey;
	}

	@JsonProperty("i18nKey")
	public void setI18nKey(String i18nKey) {
		this.i18nKey = i18nKey;
	}
}
