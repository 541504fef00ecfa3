/*
 * Collects Documents from a JSON object whose keys are not fixed, passing each key and value
 * through Jackson's any-setter into a map and writing them back out through the any-getter.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class HistoryDocuments implements Serializable {

	private static final long serialVersionUID = 9131887308298602905L;

    /**
     * Keys are the raw JSON key strings, which the setter names date. A HashMap does not keep the
     * JSON key order.
     */
    private Map<String, Document> additionalProperties = new HashMap<String, Document>();

    @JsonAnyGetter
    public Map<String, Document> items() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void items(String date, Document document) {
        this.additionalProperties.put(date, document);
    }
	
}
