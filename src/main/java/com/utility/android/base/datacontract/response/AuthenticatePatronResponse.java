/*
 * Response wrapper for patron authentication, holding the nested result and a numeric id, with the
 * error fields inherited from BaseResponse. Unknown JSON keys are ignored.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AuthenticatePatronResponse extends BaseResponse {

    private static final long      serialVersionUID    = 3109503464893334129L;

    @JsonProperty("result")
    private AuthenticatePatronResult       result;

    /**
     * Primitive long that defaults to 0 when the key is absent.
     */
    @JsonProperty("id")
    private long         id;

    @JsonProperty("id")
    public long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Fluent setter for building instances in code: it sets id and returns this, e.g. new
     * AuthenticatePatronResponse().withId(7).getId() is 7. Jackson does not treat with-prefixed
     * methods as setters, so this method plays no part in JSON mapping.
     */
    public AuthenticatePatronResponse withId(long id) {
        this.id = id;
        return this;
    }

    @JsonProperty("result")
    public AuthenticatePatronResult getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(AuthenticatePatronResult authenticatePatronResult) {
        this.result = authenticatePatronResult;
    }

}
