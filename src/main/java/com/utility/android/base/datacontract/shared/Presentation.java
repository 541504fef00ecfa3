/*
 * Maps one presentation by its id, display name and size, and implements IPresentation so the rest
 * of the code can use it through that interface. Unknown JSON keys are skipped on read; the two
 * strings are left out on write when they are null.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * An active content presentation (a shelf of documents shown together).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Presentation implements Serializable, IPresentation {

	private static final long serialVersionUID = 1L;

	@JsonProperty("presentationID")
	private String presentationID;

	@JsonProperty("displayName")
	private String displayName;

	/**
	 * A primitive long, so it is 0 when "size" is missing. NON_NULL never drops primitives, so it
	 * is always written back, and 0 cannot be told apart from an absent value.
	 */
	@JsonProperty("size")
	private long size;

	@JsonProperty("presentationID")
	public String getPresentationID() {
		return presentationID;
	}

	@JsonProperty("presentationID")
	public void setPresentationID(String presentationID) {
		this.presentationID = presentationID;
	}

	@JsonProperty("displayName")
	public String getDisplayName() {
		return displayName;
	}

	@JsonProperty("displayName")
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@JsonProperty("size")
	public long getSize() {
		return size;
	}

	@JsonProperty("size")
	public void setSize(long size) {
		this.size = size;
	}
}
