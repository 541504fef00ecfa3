/*
 * Holds a star count read from and written to JSON by Jackson, keeping any other JSON keys in a
 * map so they survive a round trip. Unknown keys go to the any-setter and come back out through
 * the any-getter, and null values are left out when writing.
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
public class CumulativeVotes implements Serializable {

	private static final long serialVersionUID = 4658153316628099707L;
	
	/**
	 * This is a primitive long, so a missing "stars" key leaves it at 0, and the NON_NULL rule
	 * never drops it from output.
	 */
	@JsonProperty("stars")
	private long stars;

    @JsonProperty("stars")
    public long getStars() {
        return stars;
    }

    @JsonProperty("stars")
    public void setStars(long stars) {
        this.stars = stars;
    }

    /**
     * This map collects every JSON key other than "stars". The getter returns the live map, so
     * callers that change it change this object.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
	
}
