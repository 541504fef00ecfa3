/*
 * Jackson request body carrying one result type string. The type info is a WRAPPER_OBJECT with a
 * NAME id, so the body is written inside an outer object keyed by the type name, e.g.
 * {"BlockingSearchRequest":{"resultType":"x"}}. NON_NULL drops resultType when it is null.
 */
package com.utility.android.base.datacontract.request;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, property = "@Class", use = JsonTypeInfo.Id.NAME)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BlockingSearchRequest implements Serializable
{
	private static final long serialVersionUID = 6046214114071723010L;
	@JsonProperty("resultType")
	private String resultType;

	/**
	 * Empty constructor lets Jackson create the object before it fills resultType through the
	 * setter.
	 */
	public BlockingSearchRequest() {
	}

	public BlockingSearchRequest(String resultType) {
		super();
		this.resultType = resultType;
	}
	@JsonProperty("resultType")
	public String getResultType() {
		return resultType;
	}

	@JsonProperty("resultType")
	public void setResultType(String resultType) {
		this.resultType = resultType;
	}
	
}
