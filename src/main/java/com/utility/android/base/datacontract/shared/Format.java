/*
 * Carries only the format name of a document, as sent under "name".
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * File format of a document (EPUB, EPUB3, PDF, MP3).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Format implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These are the strings ContentType groups by kind, for example EBOOK lists EPUB, EPUB3 and
	 * PDF.
	 */
	@JsonProperty("name")
	private String name;

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}
}
