/*
 * Holds a flat set of settings that Jackson reads from JSON and writes back, with each field tied
 * to the JSON key of the same name by annotations on the field and on its getter and setter.
 * Jackson creates an instance through the no-argument constructor, then fills it through the
 * setters, and binds a nested PasswordPolicy under the passwordPolicy key. Three fields are typed
 * Object, so they hold whatever Jackson's untyped binding produces. The boolean and long fields
 * stay false or 0 when their keys are missing.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_NULL drops only null references when writing, so unset String and Object fields disappear
 * from the output, but the primitive fields are always written, as false or 0 if never set;
 * ignoreUnknown lets reading succeed when the JSON carries keys with no matching property here.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Nature implements Serializable {
	/**
	 * Fixed so that Java-serialized instances stay readable after compatible field changes;
	 * changing it makes previously serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -3275684327489064942L;
	@JsonProperty("enableAccountDeletionConfirmation")
	private boolean enableAccountDeletionConfirmation;
	@JsonProperty("enableEmailChangeConfirmation")
	private boolean enableEmailChangeConfirmation;
	@JsonProperty("authenticationHashAlgorithm")
	private String authenticationHashAlgorithm;
	@JsonProperty("homeCountry")
	private String homeCountry;
	@JsonProperty("passwordPolicy")
	private PasswordPolicy passwordPolicy;
	@JsonProperty("name")
	private String name;
	@JsonProperty("loginAttemptsBeforeLockout")
	private long loginAttemptsBeforeLockout;
	@JsonProperty("shopUrl")
	private Object shopUrl;
	@JsonProperty("lockoutPeriodMinutes")
	private long lockoutPeriodMinutes;
	@JsonProperty("appleInAppPurchaseEnabled")
	private boolean appleInAppPurchaseEnabled;
	@JsonProperty("facebookConfiguration")
	private Object facebookConfiguration;
	@JsonProperty("shopCurrency")
	private String shopCurrency;
	@JsonProperty("vendorIdEnabled")
	private boolean vendorIdEnabled;

	/**
	 * Jackson needs this no-argument constructor to create the instance before it applies the
	 * setter for each key it finds.
	 */
	public Nature() {
		super();
	}

	/**
	 * 
	 * @return The enableAccountDeletionConfirmation
	 */
	@JsonProperty("enableAccountDeletionConfirmation")
	public boolean isEnableAccountDeletionConfirmation() {
		return enableAccountDeletionConfirmation;
	}

	/**
	 * 
	 * @param enableAccountDeletionConfirmation
	 *            The enableAccountDeletionConfirmation
	 */
	@JsonProperty("enableAccountDeletionConfirmation")
	public void setEnableAccountDeletionConfirmation(
			boolean enableAccountDeletionConfirmation) {
		this.enableAccountDeletionConfirmation = enableAccountDeletionConfirmation;
	}

	/**
	 * 
	 * @return The enableEmailChangeConfirmation
	 */
	@JsonProperty("enableEmailChangeConfirmation")
	public boolean isEnableEmailChangeConfirmation() {
		return enableEmailChangeConfirmation;
	}

	/**
	 * 
	 * @param enableEmailChangeConfirmation
	 *            The enableEmailChangeConfirmation
	 */
	@JsonProperty("enableEmailChangeConfirmation")
	public void setEnableEmailChangeConfirmation(
			boolean enableEmailChangeConfirmation) {
		this.enableEmailChangeConfirmation = enableEmailChangeConfirmation;
	}

	/**
	 * 
	 * @return The authenticationHashAlgorithm
	 */
	@JsonProperty("authenticationHashAlgorithm")
	public String getAuthenticationHashAlgorithm() {
		return authenticationHashAlgorithm;
	}

	/**
	 * 
	 * @param authenticationHashAlgorithm
	 *            The authenticationHashAlgorithm
	 */
	@JsonProperty("authenticationHashAlgorithm")
	public void setAuthenticationHashAlgorithm(
			String authenticationHashAlgorithm) {
		this.authenticationHashAlgorithm = authenticationHashAlgorithm;
	}

	/**
	 * 
	 * @return The homeCountry
	 */
	@JsonProperty("homeCountry")
	public String getHomeCountry() {
		return homeCountry;
	}

	/**
	 * 
	 * @param homeCountry
	 *            The homeCountry
	 */
	@JsonProperty("homeCountry")
	public void setHomeCountry(String homeCountry) {
		this.homeCountry = homeCountry;
	}

	/**
	 * 
	 * @return The passwordPolicy
	 */
	@JsonProperty("passwordPolicy")
	public PasswordPolicy getPasswordPolicy() {
		return passwordPolicy;
	}

	/**
	 * 
	 * @param passwordPolicy
	 *            The passwordPolicy
	 */
	@JsonProperty("passwordPolicy")
	public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
		this.passwordPolicy = passwordPolicy;
	}

	/**
	 * 
	 * @return The name
	 */
	@JsonProperty("name")
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            The name
	 */
	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return The loginAttemptsBeforeLockout
	 */
	@JsonProperty("loginAttemptsBeforeLockout")
	public long getLoginAttemptsBeforeLockout() {
		return loginAttemptsBeforeLockout;
	}

	/**
	 * 
	 * @param loginAttemptsBeforeLockout
	 *            The loginAttemptsBeforeLockout
	 */
	@JsonProperty("loginAttemptsBeforeLockout")
	public void setLoginAttemptsBeforeLockout(long loginAttemptsBeforeLockout) {
		this.loginAttemptsBeforeLockout = loginAttemptsBeforeLockout;
	}

	/**
	 * 
	 * @return The shopUrl
	 */
	@JsonProperty("shopUrl")
	public Object getShopUrl() {
		return shopUrl;
	}

	/**
	 * 
	 * @param shopUrl
	 *            The shopUrl
	 */
	@JsonProperty("shopUrl")
	public void setShopUrl(Object shopUrl) {
		this.shopUrl = shopUrl;
	}

	/**
	 * 
	 * @return The lockoutPeriodMinutes
	 */
	@JsonProperty("lockoutPeriodMinutes")
	public long getLockoutPeriodMinutes() {
		return lockoutPeriodMinutes;
	}

	/**
	 * 
	 * @param lockoutPeriodMinutes
	 *            The lockoutPeriodMinutes
	 */
	@JsonProperty("lockoutPeriodMinutes")
	public void setLockoutPeriodMinutes(long lockoutPeriodMinutes) {
		// Stored without any range check, so zero or negative values from JSON or from callers are
		// kept as given.
		this.lockoutPeriodMinutes = lockoutPeriodMinutes;
	}

	/**
	 * 
	 * @return The appleInAppPurchaseEnabled
	 */
	@JsonProperty("appleInAppPurchaseEnabled")
	public boolean isAppleInAppPurchaseEnabled() {
		return appleInAppPurchaseEnabled;
	}

	/**
	 * 
	 * @param appleInAppPurchaseEnabled
	 *            The appleInAppPurchaseEnabled
	 */
	@JsonProperty("appleInAppPurchaseEnabled")
	public void setAppleInAppPurchaseEnabled(boolean appleInAppPurchaseEnabled) {
		this.appleInAppPurchaseEnabled = appleInAppPurchaseEnabled;
	}

	/**
	 * 
	 * @return The facebookConfiguration
	 */
	@JsonProperty("facebookConfiguration")
	public Object getFacebookConfiguration() {
		return facebookConfiguration;
	}

	/**
	 * 
	 * @param facebookConfiguration
	 *            The facebookConfiguration
	 */
	@JsonProperty("facebookConfiguration")
	public void setFacebookConfiguration(Object facebookConfiguration) {
		// Keeps the given reference without copying, so later changes to a map or list held
		// elsewhere show through this object.
		this.facebookConfiguration = facebookConfiguration;
	}

	/**
	 * 
	 * @return The shopCurrency
	 */
	@JsonProperty("shopCurrency")
	public String getShopCurrency() {
		return shopCurrency;
	}

	/**
	 * 
	 * @param shopCurrency
	 *            The shopCurrency
	 */
	@JsonProperty("shopCurrency")
	public void setShopCurrency(String shopCurrency) {
		this.shopCurrency = shopCurrency;
	}

	/**
	 * 
	 * @return The vendorIdEnabled
	 */
	@JsonProperty("vendorIdEnabled")
	public boolean isVendorIdEnabled() {
		return vendorIdEnabled;
	}

	/**
	 * 
	 * @param vendorIdEnabled
	 *            The vendorIdEnabled
	 */
	@JsonProperty("vendorIdEnabled")
	public void setVendorIdEnabled(boolean vendorIdEnabled) {
		// This setter is also what Jackson calls when it reads the vendorIdEnabled key, so
		// changing the annotation value renames the key for both reading and writing.
		this.vendorIdEnabled = vendorIdEnabled;
	}
}
