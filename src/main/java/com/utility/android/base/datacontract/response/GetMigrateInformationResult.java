/*
 * Carries a migrate flag and an app store URL read from JSON. The Java accessor names differ from
 * the wire keys they bind.
 */
package com.utility.android.base.datacontract.response;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetMigrateInformationResult implements Serializable {
	private static final long serialVersionUID = -4770888660369441066L;
	@JsonProperty("androidAppUrl")
	private String androidAppUrl;

	@JsonProperty("migrateFlag")
	private boolean migrateFlag;

	/**
	 * The annotation makes Jackson use this method as the getter for migrate, even though its name
	 * has no get or is prefix.
	 */
	@JsonProperty("migrate")
	public boolean migrateFlag() {
		return migrateFlag;
	}

	@JsonProperty("migrate")
	public void setMigrateFlag(boolean migrateFlag) {
		this.migrateFlag = migrateFlag;
	}

	/**
	 * Exposes the androidAppUrl key under the Java name store URL.
	 */
	@JsonProperty("androidAppUrl")
	public String getStoreUrl() {
		return androidAppUrl;
	}

	@JsonProperty("androidAppUrl")
	public void setStoreUrl(String storeUrl) {
		this.androidAppUrl = storeUrl;
	}

}
