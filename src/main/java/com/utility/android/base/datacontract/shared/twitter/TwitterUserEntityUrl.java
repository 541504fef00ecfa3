/*
 * Jackson data holder for a Twitter user's url entity, which wraps a list of TweetUrls entries.
 * Any key other than urls is kept in a side map by the any-setter and written back by the
 * any-getter, and null fields are omitted when serializing.
 */
package com.utility.android.base.datacontract.shared.twitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class TwitterUserEntityUrl {

    @JsonProperty("urls")
    private List<TweetUrls> urls = new ArrayList<TweetUrls>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The urls
     */
    @JsonProperty("urls")
    public List<TweetUrls> getUrls() {
        return urls;
    }

    /**
     * 
     * @param urls
     *     The urls
     */
    @JsonProperty("urls")
    public void setUrls(List<TweetUrls> urls) {
        this.urls = urls;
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
