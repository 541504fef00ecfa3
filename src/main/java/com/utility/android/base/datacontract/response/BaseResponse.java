/*
 * Abstract base for response wrappers, holding the two error shapes a reply may carry: one error
 * object under "error" and a list under "errors". Both stay null when their key is absent, so
 * callers test each for null before use. AuthenticatePatronResponse and
 * AuthenticateAnonymousUserResponse extend it, adding the payload and their own ignore-unknown
 * setting.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.ReaktorError;
import com.utility.android.base.datacontract.shared.TwitterError;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public abstract class BaseResponse implements Serializable {
    
    private static final long  serialVersionUID = -3350766807552336665L;
    @JsonProperty("error")
    private ReaktorError     error;

      @JsonProperty("errors")
    private List<TwitterError>     errors;

    @JsonProperty("error")
    public ReaktorError getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(ReaktorError error) {
        this.error = error;
    }

      @JsonProperty("errors")
      public List<TwitterError> getErrors() {
          return errors;
      }

      @JsonProperty("errors")
    public void setErrors(List<TwitterError> errors) {
        this.errors = errors;
    }
}
