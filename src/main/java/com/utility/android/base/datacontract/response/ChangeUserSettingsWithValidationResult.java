/*
 * Result body found under result in ChangeUserSettingsEulaAgreementVersionResponse. It pairs the
 * Settings returned by the call with a list of validation errors. Both are plain Jackson-bound
 * properties: unknown keys are dropped on read, and a null settings is omitted on write.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Settings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Child ChangeUserSettingsEulaAgreementVersionResponse
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChangeUserSettingsWithValidationResult implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = -383018288607434392L;

	/**
	 * The elements are typed as Object, so Jackson builds them from the raw JSON as maps, lists,
	 * strings, numbers or booleans. The list starts empty, so an absent key yields an empty list
	 * rather than null.
	 */
	@JsonProperty("validationErrors")
	private List<Object> validationErrors = new ArrayList<Object>();

	@JsonProperty("settings")
	private Settings settings;

	/**
	 * 
	 * @return
	 *         The validationErrors
	 */
	@JsonProperty("validationErrors")
	public List<Object> getValidationErrors() {
		return validationErrors;
	}

	/**
	 * 
	 * @param validationErrors
	 *            The validationErrors
	 */
	@JsonProperty("validationErrors")
	public void setValidationErrors(List<Object> validationErrors) {
		this.validationErrors = validationErrors;
	}

	/**
	 * 
	 * @return
	 *         The settings
	 */
	@JsonProperty("settings")
	public Settings getSettings() {
		return settings;
	}

	/**
	 * 
	 * @param settings
	 *            The settings
	 */
	@JsonProperty("settings")
	public void setSettings(Settings settings) {
		this.settings = settings;
	}

}
