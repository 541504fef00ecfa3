/*
 * Holds one library's configuration as the service returns it, and maps it to and from JSON with
 * Jackson 1.x annotations. Each field carries its JSON key, and its getter and setter repeat that
 * key, so reading and writing use the same name. The values cover loan and hold limits, feature
 * switches, support and contact details, an address, search sources and attributes; several of
 * these are nested as their own types. Instances are plain mutable holders with no checks, no
 * shared state and no required order of calls.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Address;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.MaxHoldReservationTime;
import com.utility.android.base.datacontract.shared.MaxLoanTime;
import com.utility.android.base.datacontract.shared.MaxReservationTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Unknown keys in incoming JSON are skipped instead of failing the parse. On output, any field
 * that is still null is left out. Primitive fields can never be null, so they are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetLibraryByResponseResult implements Serializable {
	/**
	 * Fixed version for Java serialization; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -6772314686909835429L;
	/**
	 * Held as text rather than as a boolean, unlike the other allow flags here, so callers must
	 * read the string themselves.
	 */
	@JsonProperty("allowBuyNow")
	private String allowBuyNow;
	@JsonProperty("supportEmail")
	private String supportEmail;
	/**
	 * The nested JSON object is bound to its own type. The field stays null when the key is
	 * absent, and is then dropped again on output.
	 */
	@JsonProperty("maxReservationTime")
	private MaxReservationTime maxReservationTime;
	@JsonProperty("urlName")
	private String urlName;
	/**
	 * Primitive long, so a missing key leaves 0, which cannot be told apart from an explicit limit
	 * of zero.
	 */
	@JsonProperty("maxLoanedDocuments")
	private long maxLoanedDocuments;
	/**
	 * Starts as an empty list, so a response without this key still gives a list to iterate. The
	 * elements are typed as Object, so each holds whatever Jackson builds for that JSON value.
	 */
	@JsonProperty("externalLibrarians")
	private List<Object> externalLibrarians = new ArrayList<Object>();
	@JsonProperty("maxLoanTime")
	private MaxLoanTime maxLoanTime;
	/**
	 * Like every boolean in this class, this reads as false when the key is absent.
	 */
	@JsonProperty("allowGlobalCatalogSearch")
	private boolean allowGlobalCatalogSearch;
	/**
	 * A missing key leaves 0, the same as for maxLoanedDocuments.
	 */
	@JsonProperty("maxHeldDocuments")
	private long maxHeldDocuments;
	/**
	 * Declared as Object, so Jackson keeps the raw JSON shape: an object becomes a Map, an array a
	 * List, and a scalar a String, Number or Boolean. Callers must check the type before casting.
	 */
	@JsonProperty("billingContact")
	private Object billingContact;
	/**
	 * No date type is applied here, so the value stays in the form the JSON gives, for example a
	 * string or a number.
	 */
	@JsonProperty("created")
	private Object created;
	@JsonProperty("name")
	private String name;
	@JsonProperty("activated")
	private boolean activated;
	/**
	 * Untyped, so a percentage may arrive as an integer or a decimal Number, or as a String; no
	 * arithmetic should assume one of these.
	 */
	@JsonProperty("discountPercentage")
	private Object discountPercentage;
	@JsonProperty("allowDocumentSale")
	private boolean allowDocumentSale;
	/**
	 * The wire key is upper-case ID. The annotation pins that exact spelling, because neither the
	 * field name iD nor the accessor names would produce it by default.
	 */
	@JsonProperty("ID")
	private String iD;
	@JsonProperty("billingId")
	private Object billingId;
	@JsonProperty("maxHoldReservationTime")
	private MaxHoldReservationTime maxHoldReservationTime;
	@JsonProperty("libraryGroupSharing")
	private Object libraryGroupSharing;
	@JsonProperty("hasImage")
	private boolean hasImage;
	@JsonProperty("salesContact")
	private Object salesContact;
	@JsonProperty("testLibrary")
	private boolean testLibrary;
	@JsonProperty("supportUrl")
	private String supportUrl;
	/**
	 * Untyped like created and modified; null when the key is absent.
	 */
	@JsonProperty("inactiveSince")
	private Object inactiveSince;
	@JsonProperty("allowPrivateDocumentPurchase")
	private boolean allowPrivateDocumentPurchase;
	@JsonProperty("libraryGroupID")
	private String libraryGroupID;
	@JsonProperty("supportsLoanHistory")
	private boolean supportsLoanHistory;
	@JsonProperty("twitterFeedID")
	private String twitterFeedID;
	@JsonProperty("url")
	private String url;
	@JsonProperty("modified")
	private Object modified;
	@JsonProperty("technicalContact")
	private Object technicalContact;
	@JsonProperty("catalogName")
	private Object catalogName;
	/**
	 * Nested address object; null when the response omits it.
	 */
	@JsonProperty("address")
	private Address address;
	@JsonProperty("allowPhysicalDocumentSearch")
	private boolean allowPhysicalDocumentSearch;
	/**
	 * Read separately from allowPhysicalDocumentSearch. Nothing here ties the two flags together.
	 */
	@JsonProperty("physicalDocumentSearchConfigured")
	private boolean physicalDocumentSearchConfigured;
	@JsonProperty("patronPin")
	private boolean patronPin;
	/**
	 * LibrarySearchSources comes from this same package, so it needs no import.
	 */
	@JsonProperty("searchSources")
	private LibrarySearchSources searchSources;
	@JsonProperty("attributes")
	private LibraryAttributes attributes;

	/**
	 * Each accessor repeats its field's key, so when a key changes, keep the field, getter and
	 * setter annotations in step.
	 */
	@JsonProperty("allowBuyNow")
	public String getAllowBuyNow() {
		return allowBuyNow;
	}

	@JsonProperty("allowBuyNow")
	public void setAllowBuyNow(String allowBuyNow) {
		// Setters assign without checks, so any value, null included, is stored exactly as given.
		this.allowBuyNow = allowBuyNow;
	}

	@JsonProperty("supportEmail")
	public String getSupportEmail() {
		return supportEmail;
	}

	@JsonProperty("supportEmail")
	public void setSupportEmail(String supportEmail) {
		this.supportEmail = supportEmail;
	}

	@JsonProperty("maxReservationTime")
	public MaxReservationTime getMaxReservationTime() {
		return maxReservationTime;
	}

	@JsonProperty("maxReservationTime")
	public void setMaxReservationTime(MaxReservationTime maxReservationTime) {
		this.maxReservationTime = maxReservationTime;
	}

	@JsonProperty("urlName")
	public String getUrlName() {
		return urlName;
	}

	@JsonProperty("urlName")
	public void setUrlName(String urlName) {
		this.urlName = urlName;
	}

	@JsonProperty("maxLoanedDocuments")
	public long getMaxLoanedDocuments() {
		return maxLoanedDocuments;
	}

	@JsonProperty("maxLoanedDocuments")
	public void setMaxLoanedDocuments(long maxLoanedDocuments) {
		this.maxLoanedDocuments = maxLoanedDocuments;
	}

	/**
	 * Returns the held list itself, so changes a caller makes to it change this object.
	 */
	@JsonProperty("externalLibrarians")
	public List<Object> getExternalLibrarians() {
		return externalLibrarians;
	}

	@JsonProperty("externalLibrarians")
	public void setExternalLibrarians(List<Object> externalLibrarians) {
		// Replaces the list reference. A null argument, or a JSON null, leaves the field null, and
		// the empty default is lost.
		this.externalLibrarians = externalLibrarians;
	}

	@JsonProperty("maxLoanTime")
	public MaxLoanTime getMaxLoanTime() {
		return maxLoanTime;
	}

	@JsonProperty("maxLoanTime")
	public void setMaxLoanTime(MaxLoanTime maxLoanTime) {
		this.maxLoanTime = maxLoanTime;
	}

	@JsonProperty("allowGlobalCatalogSearch")
	public boolean isAllowGlobalCatalogSearch() {
		return allowGlobalCatalogSearch;
	}

	@JsonProperty("allowGlobalCatalogSearch")
	public void setAllowGlobalCatalogSearch(boolean allowGlobalCatalogSearch) {
		this.allowGlobalCatalogSearch = allowGlobalCatalogSearch;
	}

	@JsonProperty("maxHeldDocuments")
	public long getMaxHeldDocuments() {
		return maxHeldDocuments;
	}

	@JsonProperty("maxHeldDocuments")
	public void setMaxHeldDocuments(long maxHeldDocuments) {
		this.maxHeldDocuments = maxHeldDocuments;
	}

	@JsonProperty("billingContact")
	public Object getBillingContact() {
		return billingContact;
	}

	@JsonProperty("billingContact")
	public void setBillingContact(Object billingContact) {
		this.billingContact = billingContact;
	}

	@JsonProperty("created")
	public Object getCreated() {
		return created;
	}

	@JsonProperty("created")
	public void setCreated(Object created) {
		this.created = created;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("activated")
	public boolean isActivated() {
		return activated;
	}

	@JsonProperty("activated")
	public void setActivated(boolean activated) {
		this.activated = activated;
	}

	@JsonProperty("discountPercentage")
	public Object getDiscountPercentage() {
		return discountPercentage;
	}

	@JsonProperty("discountPercentage")
	public void setDiscountPercentage(Object discountPercentage) {
		this.discountPercentage = discountPercentage;
	}

	@JsonProperty("allowDocumentSale")
	public boolean isAllowDocumentSale() {
		return allowDocumentSale;
	}

	@JsonProperty("allowDocumentSale")
	public void setAllowDocumentSale(boolean allowDocumentSale) {
		this.allowDocumentSale = allowDocumentSale;
	}

	/**
	 * Reads the field iD and exposes it under the key ID.
	 */
	@JsonProperty("ID")
	public String getID() {
		return iD;
	}

	@JsonProperty("ID")
	public void setID(String iD) {
		this.iD = iD;
	}

	@JsonProperty("billingId")
	public Object getBillingId() {
		return billingId;
	}

	@JsonProperty("billingId")
	public void setBillingId(Object billingId) {
		this.billingId = billingId;
	}

	@JsonProperty("maxHoldReservationTime")
	public MaxHoldReservationTime getMaxHoldReservationTime() {
		return maxHoldReservationTime;
	}

	@JsonProperty("maxHoldReservationTime")
	public void setMaxHoldReservationTime(
			MaxHoldReservationTime maxHoldReservationTime) {
		this.maxHoldReservationTime = maxHoldReservationTime;
	}

	@JsonProperty("libraryGroupSharing")
	public Object getLibraryGroupSharing() {
		return libraryGroupSharing;
	}

	@JsonProperty("libraryGroupSharing")
	public void setLibraryGroupSharing(Object libraryGroupSharing) {
		this.libraryGroupSharing = libraryGroupSharing;
	}

	@JsonProperty("hasImage")
	public boolean isHasImage() {
		return hasImage;
	}

	@JsonProperty("hasImage")
	public void setHasImage(boolean hasImage) {
		this.hasImage = hasImage;
	}

	@JsonProperty("salesContact")
	public Object getSalesContact() {
		return salesContact;
	}

	@JsonProperty("salesContact")
	public void setSalesContact(Object salesContact) {
		this.salesContact = salesContact;
	}

	@JsonProperty("testLibrary")
	public boolean isTestLibrary() {
		return testLibrary;
	}

	@JsonProperty("testLibrary")
	public void setTestLibrary(boolean testLibrary) {
		this.testLibrary = testLibrary;
	}

	@JsonProperty("supportUrl")
	public String getSupportUrl() {
		return supportUrl;
	}

	@JsonProperty("supportUrl")
	public void setSupportUrl(String supportUrl) {
		this.supportUrl = supportUrl;
	}

	@JsonProperty("inactiveSince")
	public Object getInactiveSince() {
		return inactiveSince;
	}

	@JsonProperty("inactiveSince")
	public void setInactiveSince(Object inactiveSince) {
		this.inactiveSince = inactiveSince;
	}

	@JsonProperty("allowPrivateDocumentPurchase")
	public boolean isAllowPrivateDocumentPurchase() {
		return allowPrivateDocumentPurchase;
	}

	@JsonProperty("allowPrivateDocumentPurchase")
	public void setAllowPrivateDocumentPurchase(
			boolean allowPrivateDocumentPurchase) {
		this.allowPrivateDocumentPurchase = allowPrivateDocumentPurchase;
	}

	@JsonProperty("libraryGroupID")
	public String getLibraryGroupID() {
		return libraryGroupID;
	}

	@JsonProperty("libraryGroupID")
	public void setLibraryGroupID(String libraryGroupID) {
		this.libraryGroupID = libraryGroupID;
	}

	@JsonProperty("supportsLoanHistory")
	public boolean isSupportsLoanHistory() {
		return supportsLoanHistory;
	}

	@JsonProperty("supportsLoanHistory")
	public void setSupportsLoanHistory(boolean supportsLoanHistory) {
		this.supportsLoanHistory = supportsLoanHistory;
	}

	@JsonProperty("twitterFeedID")
	public String getTwitterFeedID() {
		return twitterFeedID;
	}

	@JsonProperty("twitterFeedID")
	public void setTwitterFeedID(String twitterFeedID) {
		this.twitterFeedID = twitterFeedID;
	}

	@JsonProperty("url")
	public String getUrl() {
		return url;
	}

	@JsonProperty("url")
	public void setUrl(String url) {
		this.url = url;
	}

	@JsonProperty("modified")
	public Object getModified() {
		return modified;
	}

	@JsonProperty("modified")
	public void setModified(Object modified) {
		this.modified = modified;
	}

	@JsonProperty("technicalContact")
	public Object getTechnicalContact() {
		return technicalContact;
	}

	@JsonProperty("technicalContact")
	public void setTechnicalContact(Object technicalContact) {
		this.technicalContact = technicalContact;
	}

	@JsonProperty("catalogName")
	public Object getCatalogName() {
		return catalogName;
	}

	@JsonProperty("catalogName")
	public void setCatalogName(Object catalogName) {
		this.catalogName = catalogName;
	}

	@JsonProperty("address")
	public Address getAddress() {
		return address;
	}

	@JsonProperty("address")
	public void setAddress(Address address) {
		this.address = address;
	}

	@JsonProperty("allowPhysicalDocumentSearch")
	public boolean isAllowPhysicalDocumentSearch() {
		return allowPhysicalDocumentSearch;
	}

	@JsonProperty("allowPhysicalDocumentSearch")
	public void setAllowPhysicalDocumentSearch(
			boolean allowPhysicalDocumentSearch) {
		this.allowPhysicalDocumentSearch = allowPhysicalDocumentSearch;
	}

	/**
	 * Separate flag from allowPhysicalDocumentSearch; each is set only from its own key.
	 */
	@JsonProperty("physicalDocumentSearchConfigured")
	public boolean isPhysicalDocumentSearchConfigured() {
		return physicalDocumentSearchConfigured;
	}

	@JsonProperty("physicalDocumentSearchConfigured")
	public void setPhysicalDocumentSearchConfigured(
			boolean physicalDocumentSearchConfigured) {
		this.physicalDocumentSearchConfigured = physicalDocumentSearchConfigured;
	}

	@JsonProperty("patronPin")
	public boolean isPatronPin() {
		return patronPin;
	}

	@JsonProperty("patronPin")
	public void setPatronPin(boolean patronPin) {
		this.patronPin = patronPin;
	}

	@JsonProperty("searchSources")
	public LibrarySearchSources getSearchSources() {
		return searchSources;
	}

	@JsonProperty("searchSources")
	public void setSearchSources(LibrarySearchSources searchSources) {
		this.searchSources = searchSources;
	}

	@JsonProperty("attributes")
	public LibraryAttributes getAttributes() {
		return attributes;
	}

	@JsonProperty("attributes")
	public void setAttributes(LibraryAttributes attributes) {
		this.attributes = attributes;
	}

}
