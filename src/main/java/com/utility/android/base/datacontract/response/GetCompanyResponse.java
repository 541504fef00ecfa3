/*
 * Maps a response whose result key holds a single Company, together with a numeric id, on top of
 * BaseResponse.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Company;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetCompanyResponse extends BaseResponse {

	private static final long serialVersionUID = 4604807533346419053L;

	/**
	 * A primitive long, so it is always serialized, as 0 when no id arrived.
	 */
	@JsonProperty("id")
	private long id;

	@JsonProperty("result")
	private Company result;

	/**
	 * 
	 * @return The id
	 */
	@JsonProperty("id")
	public long getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	@JsonProperty("id")
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * 
	 * @return The result
	 */
	@JsonProperty("result")
	public Company getCompany() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setCompany(Company result) {
		this.result = result;
	}

}
