/*
 * Holds one account record as a Jackson data-binding bean that can also go through Java
 * serialization. Jackson fills it from JSON through the annotated setters and writes it back out
 * through the annotated getters, with each annotation naming the JSON key. Every method only reads
 * or writes its own field, so there is no required call order and no state shared between members.
 * Unknown keys in incoming JSON are skipped, and null properties are left out of outgoing JSON.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Because of ignoreUnknown, a response that carries a key not declared here still parses instead
 * of failing. The extra value is dropped, so it will not reappear if this object is written back
 * out as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class User implements Serializable {

	/**
	 * The key on a field and on its getter and setter is the same string in every case here.
	 * Renaming a key means changing all three, so that reading and writing keep using one name.
	 */
	@JsonProperty("userPrivateName")
    private String userPrivateName;
	/**
	 * Starts as an empty list, so a response without a roles key leaves an empty list rather than
	 * null. An explicit null in the JSON still goes through setRoles and does leave null.
	 */
	@JsonProperty("roles")
    private List<Object> roles = new ArrayList<Object>();
	/**
	 * The JSON key is EMail, capitalised differently from the field and its accessors, and only
	 * these annotations tie the two together.
	 */
	@JsonProperty("EMail")
    private String email;
	@JsonProperty("userImageUrl")
    private String userImageUrl;
	/**
	 * Object-typed properties accept whatever JSON value arrives. With plain Object as the target,
	 * Jackson builds maps, lists, strings, numbers or booleans, so callers must check the runtime
	 * type before casting.
	 */
	@JsonProperty("catalog")
    private Object catalog;
	@JsonProperty("referral")
    private Object referral;
	/**
	 * Settings and UserLevel are nested beans. For Java serialization of a User to succeed,
	 * whatever instance sits in these fields must itself be Serializable, or writing the object
	 * throws NotSerializableException.
	 */
	@JsonProperty("settings")
    private Settings settings;
	@JsonProperty("passwordExpiration")
    private Object passwordExpiration;
	@JsonProperty("affiliateID")
    private String affiliateID;
	@JsonProperty("lockoutTime")
    private Object lockoutTime;
	@JsonProperty("userDisplayName")
    private Object userDisplayName;
	@JsonProperty("externalUserIdentifiers")
    private List<Object> externalUserIdentifiers = new ArrayList<Object>();
	@JsonProperty("emailVerified")
    private boolean emailVerified;
	@JsonProperty("emailSafeUserID")
    private String emailSafeUserID;
	/**
	 * A missing userID key leaves 0, which cannot be told apart from an explicit 0 sent in the
	 * JSON.
	 */
	@JsonProperty("userID")
    private long userID;
	@JsonProperty("userExternalID")
    private Object userExternalID;
	@JsonProperty("userNature")
    private String userNature;
	@JsonProperty("company")
    private String company;
	@JsonProperty("userLevel")
    private UserLevel userLevel;
	@JsonProperty("userName")
    private String userName;
	/**
	 * A missing disabled or emailVerified key leaves false, the same value an explicit false would
	 * give.
	 */
	@JsonProperty("disabled")
    private boolean disabled;
	@JsonProperty("ageClassification")
    private String ageClassification;
	
	/**
	 * Kept fixed so that previously serialized instances still read back after compatible field
	 * changes; changing the value makes those older serialized forms fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4471664762478362396L;

	@JsonProperty("userPrivateName")
    public String getUserPrivateName() {
    return userPrivateName;
    }

    @JsonProperty("userPrivateName")
    public void setUserPrivateName(String userPrivateName) {
    this.userPrivateName = userPrivateName;
    }

	@JsonProperty("EMail")
    public String getEmail() {
    return email;
    }

    @JsonProperty("EMail")
    public void setEmail(String email) {
    this.email = email;
    }

	@JsonProperty("userImageUrl")
    public String getUserImageUrl() {
    return userImageUrl;
    }

    @JsonProperty("userImageUrl")
    public void setUserImageUrl(String userImageUrl) {
    this.userImageUrl = userImageUrl;
    }

	@JsonProperty("catalog")
    public Object getCatalog() {
    return catalog;
    }

    @JsonProperty("catalog")
    public void setCatalog(Object catalog) {
    this.catalog = catalog;
    }

	@JsonProperty("referral")
    public Object getReferral() {
    return referral;
    }

    @JsonProperty("referral")
    public void setReferral(Object referral) {
    this.referral = referral;
    }

	@JsonProperty("settings")
    public Settings getSettings() {
    return settings;
    }

    @JsonProperty("settings")
    public void setSettings(Settings settings) {
    this.settings = settings;
    }

	@JsonProperty("passwordExpiration")
    public Object getPasswordExpiration() {
    return passwordExpiration;
    }

    @JsonProperty("passwordExpiration")
    public void setPasswordExpiration(Object passwordExpiration) {
    this.passwordExpiration = passwordExpiration;
    }

	@JsonProperty("affiliateID")
    public String getAffiliateID() {
    return affiliateID;
    }

    @JsonProperty("affiliateID")
    public void setAffiliateID(String affiliateID) {
    this.affiliateID = affiliateID;
    }

	@JsonProperty("lockoutTime")
    public Object getLockoutTime() {
    return lockoutTime;
    }

    @JsonProperty("lockoutTime")
    public void setLockoutTime(Object lockoutTime) {
    this.lockoutTime = lockoutTime;
    }

	@JsonProperty("userDisplayName")
    public Object getUserDisplayName() {
    return userDisplayName;
    }

    @JsonProperty("userDisplayName")
    public void setUserDisplayName(Object userDisplayName) {
    this.userDisplayName = userDisplayName;
    }

	/**
	 * Returns the live list, not a copy, so adding to the result changes this User; the setter
	 * likewise keeps the caller's list rather than copying it.
	 */
	@JsonProperty("externalUserIdentifiers")
    public List<Object> getExternalUserIdentifiers() {
    return externalUserIdentifiers;
    }

    @JsonProperty("externalUserIdentifiers")
    public void setExternalUserIdentifiers(List<Object> externalUserIdentifiers) {
    this.externalUserIdentifiers = externalUserIdentifiers;
    }

	@JsonProperty("emailVerified")
    public boolean isEmailVerified() {
    return emailVerified;
    }

    @JsonProperty("emailVerified")
    public void setEmailVerified(boolean emailVerified) {
    this.emailVerified = emailVerified;
    }

	@JsonProperty("emailSafeUserID")
    public String getEmailSafeUserID() {
    return emailSafeUserID;
    }

    @JsonProperty("emailSafeUserID")
    public void setEmailSafeUserID(String emailSafeUserID) {
    this.emailSafeUserID = emailSafeUserID;
    }

	@JsonProperty("userID")
    public long getUserID() {
    return userID;
    }

    @JsonProperty("userID")
    public void setUserID(long userID) {
    this.userID = userID;
    }

	@JsonProperty("userExternalID")
    public Object getUserExternalID() {
    return userExternalID;
    }

    @JsonProperty("userExternalID")
    public void setUserExternalID(Object userExternalID) {
    this.userExternalID = userExternalID;
    }

	@JsonProperty("userNature")
    public String getUserNature() {
    return userNature;
    }

    @JsonProperty("userNature")
    public void setUserNature(String userNature) {
    this.userNature = userNature;
    }

	/**
	 * Same live-list behaviour as the other list accessors: changes made through the returned list
	 * are seen by later getRoles calls and by serialization.
	 */
	@JsonProperty("roles")
    public List<Object> getRoles() {
	    return roles;
    }

	@JsonProperty("roles")
    public void setRoles(List<Object> roles) {
	    this.roles = roles;
    }

	@JsonProperty("company")
    public String getCompany() {
    return company;
    }

    @JsonProperty("company")
    public void setCompany(String company) {
    this.company = company;
    }

	@JsonProperty("userLevel")
    public UserLevel getUserLevel() {
    return userLevel;
    }

    @JsonProperty("userLevel")
    public void setUserLevel(UserLevel userLevel) {
    this.userLevel = userLevel;
    }

	@JsonProperty("userName")
    public String getUserName() {
    return userName;
    }

    @JsonProperty("userName")
    public void setUserName(String userName) {
    this.userName = userName;
    }

	@JsonProperty("disabled")
    public boolean isDisabled() {
    return disabled;
    }

    @JsonProperty("disabled")
    public void setDisabled(boolean disabled) {
    this.disabled = disabled;
    }

	@JsonProperty("ageClassification")
    public String getAgeClassification() {
    return ageClassification;
    }

    @JsonProperty("ageClassification")
    public void setAgeClassification(String ageClassification) {
    this.ageClassification = ageClassification;
    }

}
