/*
 * Holds a permission set as a Jackson bean. The JSON keys userPermissions and groupPermissions
 * fill two lists; unknown keys are skipped on read and null lists are left out on write. Both
 * lists start empty, so they read as empty rather than null unless a setter stores null.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Permissions implements Serializable
{
	private static final long serialVersionUID = 7051160942446234722L;
	@JsonProperty("userPermissions")
	private List<UserPermission> userPermissions = new ArrayList<UserPermission>();
	/**
	 * Typed as Object, so Jackson fills each element with whatever the JSON holds, such as a map,
	 * string or number.
	 */
	@JsonProperty("groupPermissions")
	private List<Object> groupPermissions = new ArrayList<Object>();

	/**
	* 
	* @return The userPermissions
	*/
	@JsonProperty("userPermissions")
	public List<UserPermission> getUserPermissions() {
		return userPermissions;
	}

	/**
	* 
	* @param userPermissions
	* The userPermissions
	*/
	@JsonProperty("userPermissions")
	public void setUserPermissions(List<UserPermission> userPermissions) {
		this.userPermissions = userPermissions;
	}

	/**
	* 
	* @return The groupPermissions
	*/
	@JsonProperty("groupPermissions")
	public List<Object> getGroupPermissions() {
		return groupPermissions;
	}

	/**
	* 
	* @param groupPermissions
	* The groupPermissions
	*/
	@JsonProperty("groupPermissions")
	public void setGroupPermissions(List<Object> groupPermissions) {
		this.groupPermissions = groupPermissions;
	}
}
