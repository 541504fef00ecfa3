/*
 * Holds a vote record read from JSON. The favorite key binds to an int, and each other key goes
 * into a map through the any-setter, so the any-getter writes it back out again.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PersonalVotes implements Serializable
{
	private static final long	serialVersionUID	= 674198558134008758L;
	@JsonProperty("favorite")
	private int favorite = 0;
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	* 
	* @return The favorite
	*/
	@JsonProperty("favorite")
	public int getFavorite() {
		return favorite;
	}

	/**
	* 
	* @param favorite
	* The favorite
	*/
	@JsonProperty("favorite")
	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}
	
	/**
	 * Reads any count of one or more as favorite; zero, the default when the key is missing, and
	 * negatives read as not favorite.
	 */
	public boolean isFavorite() {
		return (favorite >= 1);
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperties(String name, Object value) {
		// A repeated name overwrites the earlier value.
		this.additionalProperties.put(name, value);
	}
}
