/*
 * Maps a response that adds a numeric id and a ChangeUserSettingsWithValidationResult under the
 * JSON key result to BaseResponse. Unknown keys are skipped on read, and a null result is omitted
 * on write.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserSettingsEulaAgreementVersionResponse extends BaseResponse {

	private static final long serialVersionUID = -7357513580252380472L;

	@JsonProperty("id")
	private long id;

	/**
	 * The nested object pairs the returned Settings with any validationErrors, so callers check
	 * that list before trusting the settings.
	 */
	@JsonProperty("result")
	private ChangeUserSettingsWithValidationResult result;

	/**
	 * 
	 * @return
	 *         The id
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
	 * @return
	 *         The result
	 */
	@JsonProperty("result")
	public ChangeUserSettingsWithValidationResult getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *            The result
	 */
	@JsonProperty("result")
	public void setResult(ChangeUserSettingsWithValidationResult result) {
		this.result = result;
	}

}
