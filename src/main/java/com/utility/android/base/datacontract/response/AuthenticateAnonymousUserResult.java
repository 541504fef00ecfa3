package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.ResultCode;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Nested result of anonymous authentication read from JSON: two user names, a numeric user id, a
 * token, a locale, a result code, an authentication service name and a timestamp. Every value is
 * stored as Jackson supplies it, with no checks or conversion. Unknown keys are ignored. When
 * writing, null text and object fields are omitted, while the numeric id and timestamp are always
 * written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AuthenticateAnonymousUserResult implements Serializable {

    private static final long serialVersionUID = 7636734870147411214L;

    @JsonProperty("authenticatedUserName")
    private String authenticatedUserName;

    @JsonProperty("authenticatedUserPrivateName")
    private String authenticatedUserPrivateName;

    /**
     * The token text is kept exactly as received; the class neither checks nor transforms it.
     */
    @JsonProperty("token")
    private String token;

    /**
     * Primitive long: when it is absent from the JSON it reads as 0, so a real 0 cannot be told
     * apart from a missing id.
     */
    @JsonProperty("authenticatedUserID")
    private long authenticatedUserID;

    /**
     * The locale arrives as plain text, and nothing here parses it into a Locale object.
     */
    @JsonProperty("locale")
    private String locale;

    /**
     * Read into the shared ResultCode type, whose own mapping decides which JSON values are
     * accepted.
     */
    @JsonProperty("resultCode")
    private ResultCode resultCode;

    @JsonProperty("authenticationServiceName")
    private String authenticationServiceName;

    /**
     * Stored as a double rather than a long, so fractional values survive. When the key is absent
     * it stays 0.0.
     */
    @JsonProperty("timestamp")
    private double timestamp;

    @JsonProperty("authenticatedUserID")
    public long getAuthenticatedUserID() {
        return authenticatedUserID;
    }

    @JsonProperty("authenticatedUserID")
    public void setAuthenticatedUserID(long authenticatedUserID) {
        this.authenticatedUserID = authenticatedUserID;
    }

    @JsonProperty("timestamp")
    public double getTimestamp() {
        return timestamp;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("authenticatedUserName")
    public String getAuthenticatedUserName() {
        return authenticatedUserName;
    }

    @JsonProperty("authenticatedUserName")
    public void setAuthenticatedUserName(String authenticatedUserName) {
        this.authenticatedUserName = authenticatedUserName;
    }

    @JsonProperty("authenticatedUserPrivateName")
    public String getAuthenticatedUserPrivateName() {
        return authenticatedUserPrivateName;
    }

    @JsonProperty("authenticatedUserPrivateName")
    public void setAuthenticatedUserPrivateName(String authenticatedUserPrivateName) {
        this.authenticatedUserPrivateName = authenticatedUserPrivateName;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

    @JsonProperty("locale")
    public String getLocale() {
        return locale;
    }

    @JsonProperty("locale")
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @JsonProperty("resultCode")
    public ResultCode getResultCode() {
        return resultCode;
    }

    @JsonProperty("resultCode")
    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("authenticationServiceName")
    public String getAuthenticationServiceName() {
        return authenticationServiceName;
    }

    @JsonProperty("authenticationServiceName")
    public void setAuthenticationServiceName(String authenticationServiceName) {
        this.authenticationServiceName = authenticationServiceName;
    }
}
