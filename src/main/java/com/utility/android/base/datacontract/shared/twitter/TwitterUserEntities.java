/*
 * Jackson data holder for the entities block of a Twitter user. The description and url keys bind
 * to typed fields, and any other JSON key goes through the any-setter into a map that the
 * any-getter writes back out when serializing, so unknown keys survive a read-then-write round
 * trip. Null fields are left out of the output.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TwitterUserEntities {

    @JsonProperty("description")
    private TwitterDescription description;
    @JsonProperty("url")
    private TwitterUserEntityUrl url;
    /**
     * Receives every JSON key with no matching property; the getter returns this same map, so
     * callers who edit it change what gets serialized.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The url
     */
    @JsonProperty("url")
    public TwitterUserEntityUrl getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The url
     */
    @JsonProperty("url")
    public void setUrl(TwitterUserEntityUrl url) {
        this.url = url;
    }

    /**
     * 
     * @return
     *     The description
     */
    @JsonProperty("description")
    public TwitterDescription getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    @JsonProperty("description")
    public void setDescription(TwitterDescription description) {
        this.description = description;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
