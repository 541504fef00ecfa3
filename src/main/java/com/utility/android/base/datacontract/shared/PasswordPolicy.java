/*
 * Carries password rules as received in JSON, filled in by Jackson when they appear nested under a
 * Nature's passwordPolicy key, and written back under the same key names.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The two long fields are always written, as 0 when their keys were absent, while rules and
 * supportedCharacterClasses are omitted when null; unknown incoming keys are skipped.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordPolicy implements Serializable {
	/**
	 * Pins the Java serialization identity, so this object can be serialized as part of a Nature.
	 */
	private static final long serialVersionUID = 2315262930849047959L;
	@JsonProperty("requiredNumberOfCharacterClasses")
	private long requiredNumberOfCharacterClasses;
	@JsonProperty("supportedCharacterClasses")
	private Object supportedCharacterClasses;
	@JsonProperty("minimumLength")
	private long minimumLength;
	@JsonProperty("rules")
	private Object rules;

	public PasswordPolicy() {
		super();
	}

	/**
	 * 
	 * @return The requiredNumberOfCharacterClasses
	 */
	@JsonProperty("requiredNumberOfCharacterClasses")
	public long getRequiredNumberOfCharacterClasses() {
		return requiredNumberOfCharacterClasses;
	}

	/**
	 * 
	 * @param requiredNumberOfCharacterClasses
	 *            The requiredNumberOfCharacterClasses
	 */
	@JsonProperty("requiredNumberOfCharacterClasses")
	public void setRequiredNumberOfCharacterClasses(
			long requiredNumberOfCharacterClasses) {
		this.requiredNumberOfCharacterClasses = requiredNumberOfCharacterClasses;
	}

	/**
	 * 
	 * @return The supportedCharacterClasses
	 */
	@JsonProperty("supportedCharacterClasses")
	public Object getSupportedCharacterClasses() {
		return supportedCharacterClasses;
	}

	/**
	 * 
	 * @param supportedCharacterClasses
	 *            The supportedCharacterClasses
	 */
	@JsonProperty("supportedCharacterClasses")
	public void setSupportedCharacterClasses(Object supportedCharacterClasses) {
		this.supportedCharacterClasses = supportedCharacterClasses;
	}

	/**
	 * 
	 * @return The minimumLength
	 */
	@JsonProperty("minimumLength")
	public long getMinimumLength() {
		return minimumLength;
	}

	/**
	 * 
	 * @param minimumLength
	 *            The minimumLength
	 */
	@JsonProperty("minimumLength")
	public void setMinimumLength(long minimumLength) {
		this.minimumLength = minimumLength;
	}

	/**
	 * 
	 * @return The rules
	 */
	@JsonProperty("rules")
	public Object getRules() {
		return rules;
	}

	/**
	 * 
	 * @param rules
	 *            The rules
	 */
	@JsonProperty("rules")
	public void setRules(Object rules) {
		// Keeps the given reference, so a map or list passed in stays shared with the caller.
		this.rules = rules;
	}
}
