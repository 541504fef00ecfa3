/*
 * Response wrapper for anonymous authentication, holding the nested result and a numeric id, with
 * the error fields inherited from BaseResponse. Unknown JSON keys are skipped instead of failing
 * the read.
 */
package com.utility.android.base.datacontract.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AuthenticateAnonymousUserResponse extends BaseResponse {

    private static final long      serialVersionUID    = 251019788093258680L;

    /**
     * Stays null when the JSON has no "result" key, so callers must check it before reading nested
     * fields.
     */
    @JsonProperty("result")
    private AuthenticateAnonymousUserResult       result;

    /**
     * Primitive long, so a response without "id" leaves 0, not null.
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

    @JsonProperty("result")
    public AuthenticateAnonymousUserResult getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(AuthenticateAnonymousUserResult authenticateAnonymousUserResult) {
        this.result = authenticateAnonymousUserResult;
    }
}
