/*
 * Maps a response whose result key holds a list of Presentation objects, together with a numeric
 * id, on top of BaseResponse. Jackson binds both fields through the annotated accessors.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.Presentation;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetActiveContentPresentationResponse extends BaseResponse {

    private static final long serialVersionUID = 7828606667595680499L;

    /**
     * A primitive long, so it is always written, as 0 when the input had no id.
     */
    @JsonProperty("id")
    private long id;

    /**
     * Starts empty, so callers can iterate it without a null check when result is absent from the
     * JSON. An explicit JSON null still replaces it with null through setResult.
     */
    @JsonProperty("result")
    private List<Presentation> result = new ArrayList<Presentation>();

    /***
     * @return The id
     */
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    /***
     * @param id
     *            The id
     */
    @JsonProperty("id")
    public void setId(long id) {
        this.id = id;
    }

    /***
     * @return The result
     */
    @JsonProperty("result")
    public List<Presentation> getResult() {
        return result;
    }

    /***
     * @param result
     *            The result
     */
    @JsonProperty("result")
    public void setResult(List<Presentation> result) {
        this.result = result;
    }

}
