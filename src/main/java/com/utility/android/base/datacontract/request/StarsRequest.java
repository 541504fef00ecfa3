/*
 * Jackson request body carrying a stars value as text, wrapped in an outer object keyed by the
 * type name; a null value is left out.
 */
package com.utility.android.base.datacontract.request;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, property = "@Class", use = JsonTypeInfo.Id.NAME)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StarsRequest implements Serializable {

    private static final long   serialVersionUID    = -7397515926331133338L;

    /**
     * Held as a String, so callers must format any number themselves, e.g. passing "4" rather than
     * 4.
     */
    @JsonProperty("stars")
    private String              stars;

    public StarsRequest() {

    }

    /**
     * Sets stars directly; Jackson uses the empty constructor when reading.
     */
    public StarsRequest(String stars) {
        super();
        this.stars  = stars;
    }
    
    @JsonProperty("stars")
    public String getStars() {
        return stars;
    }

    @JsonProperty("stars")
    public void setStars(String stars) {
        this.stars = stars;
    }
}
