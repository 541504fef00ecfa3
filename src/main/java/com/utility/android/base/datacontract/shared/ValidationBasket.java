/*
 * Holds one basket record, with amounts, currency, line positions, vouchers and payment details,
 * as a Jackson data-binding bean that also supports Java serialization. Jackson fills it from JSON
 * through the annotated setters and writes it back through the annotated getters, each annotation
 * naming the JSON key. Every method only reads or writes its own field, so no call order matters.
 * Unknown incoming keys are ignored, null properties are omitted from outgoing JSON, and the
 * double and boolean fields are always written.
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
public class ValidationBasket implements Serializable {

	/**
	 * Monetary values are kept as the text received, so no parsing or rounding happens in this
	 * class. A caller that compares or adds amounts must parse them first, and must handle null
	 * when the key was absent.
	 */
	@JsonProperty("undiscountedAmount")
    private String undiscountedAmount;
	/**
	 * Lists start empty, so a missing key leaves an empty list; an explicit null in the JSON
	 * replaces it with null through the setter.
	 */
	@JsonProperty("voucherApplications")
    private List<Object> voucherApplications = new ArrayList<Object>();
	/**
	 * A missing timestamp leaves 0.0. The double holds whatever number the JSON carried, with no
	 * unit conversion in this class.
	 */
	@JsonProperty("modificationTime")
    private double modificationTime;
	@JsonProperty("country")
    private String country;
	@JsonProperty("currency")
    private String currency;
	@JsonProperty("amount")
    private String amount;
	/**
	 * These nested beans must themselves be Serializable whenever they are non-null, or Java
	 * serialization of the basket throws NotSerializableException.
	 */
	@JsonProperty("paymentProperties")
    private PaymentProperties paymentProperties;
	@JsonProperty("positions")
    private List<Object> positions = new ArrayList<Object>();
	@JsonProperty("paymentMethodRequirement")
    private PaymentMethodRequirement paymentMethodRequirement;
	@JsonProperty("paymentForms")
    private PaymentForms paymentForms;
	/**
	 * Field and JSON key are both ID in capitals. The accessors getID and setID are bound to that
	 * key by their annotations, not by their bean-style names.
	 */
	@JsonProperty("ID")
    private String ID;
	@JsonProperty("owner")
    private String owner;
	@JsonProperty("authorizedPaymentMethods")
    private List<Object> authorizedPaymentMethods = new ArrayList<Object>();
	@JsonProperty("creationTime")
    private double creationTime;
	/**
	 * A missing checkedOut key leaves false, which cannot be told apart from an explicit false.
	 */
	@JsonProperty("checkedOut")
    private boolean checkedOut;
	
	/**
	 * Kept fixed so that previously serialized baskets still load after compatible field changes;
	 * a new value makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4885424938495223892L;

	@JsonProperty("undiscountedAmount")
    public String getUndiscountedAmount() {
    return undiscountedAmount;
    }

    @JsonProperty("undiscountedAmount")
    public void setUndiscountedAmount(String undiscountedAmount) {
    this.undiscountedAmount = undiscountedAmount;
    }

	@JsonProperty("voucherApplications")
    public List<Object> getVoucherApplications() {
    return voucherApplications;
    }

    @JsonProperty("voucherApplications")
    public void setVoucherApplications(List<Object> voucherApplications) {
    this.voucherApplications = voucherApplications;
    }

	@JsonProperty("modificationTime")
    public double getModificationTime() {
    return modificationTime;
    }

    @JsonProperty("modificationTime")
    public void setModificationTime(double modificationTime) {
    this.modificationTime = modificationTime;
    }

	@JsonProperty("country")
    public String getCountry() {
    return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
    this.country = country;
    }

	@JsonProperty("currency")
    public String getCurrency() {
    return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
    this.currency = currency;
    }

	@JsonProperty("amount")
    public String getAmount() {
    return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
    this.amount = amount;
    }

	@JsonProperty("paymentProperties")
    public PaymentProperties getPaymentProperties() {
    return paymentProperties;
    }

    @JsonProperty("paymentProperties")
    public void setPaymentProperties(PaymentProperties paymentProperties) {
    this.paymentProperties = paymentProperties;
    }

	@JsonProperty("positions")
    public List<Object> getPositions() {
    return positions;
    }

    @JsonProperty("positions")
    public void setPositions(List<Object> positions) {
    this.positions = positions;
    }

	@JsonProperty("paymentMethodRequirement")
    public PaymentMethodRequirement getPaymentMethodRequirement() {
    return paymentMethodRequirement;
    }

    @JsonProperty("paymentMethodRequirement")
    public void setPaymentMethodRequirement(PaymentMethodRequirement paymentMethodRequirement) {
    this.paymentMethodRequirement = paymentMethodRequirement;
    }

	@JsonProperty("paymentForms")
    public PaymentForms getPaymentForms() {
    return paymentForms;
    }

    @JsonProperty("paymentForms")
    public void setPaymentForms(PaymentForms paymentForms) {
    this.paymentForms = paymentForms;
    }

	@JsonProperty("ID")
    public String getID() {
    return ID;
    }

    @JsonProperty("ID")
    public void setID(String ID) {
    this.ID = ID;
    }

	@JsonProperty("owner")
    public String getOwner() {
    return owner;
    }

    @JsonProperty("owner")
    public void setOwner(String owner) {
    this.owner = owner;
    }

	/**
	 * Returns the live list rather than a copy, so changes through it affect this basket, and the
	 * setter keeps the caller's list as given.
	 */
	@JsonProperty("authorizedPaymentMethods")
    public List<Object> getAuthorizedPaymentMethods() {
    return authorizedPaymentMethods;
    }

    @JsonProperty("authorizedPaymentMethods")
    public void setAuthorizedPaymentMethods(List<Object> authorizedPaymentMethods) {
    this.authorizedPaymentMethods = authorizedPaymentMethods;
    }

	@JsonProperty("creationTime")
    public double getCreationTime() {
    return creationTime;
    }

    @JsonProperty("creationTime")
    public void setCreationTime(double creationTime) {
    this.creationTime = creationTime;
    }

	@JsonProperty("checkedOut")
    public boolean isCheckedOut() {
    return checkedOut;
    }

    @JsonProperty("checkedOut")
    public void setCheckedOut(boolean checkedOut) {
    this.checkedOut = checkedOut;
    }

}
