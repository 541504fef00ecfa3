/*
 * Nested result of patron authentication read from and written to JSON: two result codes, a token,
 * a locale, the user name, a timestamp, a message list and a deprecated flag list. Each value has
 * a plain setter, which Jackson uses. Most values also have a fluent with-method that sets the
 * value and returns this for chaining, e.g. new
 * AuthenticatePatronResult().withToken("t").withLocale("en"). Unknown JSON keys are ignored.
 */
package com.utility.android.base.datacontract.response;

import com.utility.android.base.datacontract.shared.PatronAuthResultCode;
import com.utility.android.base.datacontract.shared.ResultCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AuthenticatePatronResult implements Serializable {

    private static final long serialVersionUID = 5115603428918041877L;

    /**
     * Patron-specific code kept alongside the general resultCode below; the two are stored
     * independently and nothing here reconciles them.
     */
    @JsonProperty("patronAuthResultCode")
    private PatronAuthResultCode patronAuthResultCode;

    @JsonProperty("resultCode")
    private ResultCode resultCode;

    /**
     * Starts as an empty list, so a response without "flags" yields an empty list rather than
     * null. An explicit JSON null or setFlags(null) replaces it with null.
     */
    @Deprecated
    @JsonProperty("flags")
    private List<Object> flags = new ArrayList<Object>();

    @JsonProperty("token")
    private String token;

    @JsonProperty("locale")
    private String locale;

    /**
     * Uses the same empty-list default as flags. The getter and setter hand over the list object
     * itself, so changes a caller makes to it show up in this result.
     */
    @JsonProperty("messages")
    private List<String> messages = new ArrayList<String>();

    /**
     * Primitive double: it stays 0.0 when absent and is always written, since NON_NULL only drops
     * nulls. The empty lists above are likewise written as [].
     */
    @JsonProperty("timestamp")
    private double timestamp;

    @JsonProperty("authenticatedUserName")
    private String authenticatedUserName;

    @JsonProperty("timestamp")
    public double getTimestamp() {
        return timestamp;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Fluent form of setTimestamp. The with-methods carry no JSON annotation, and Jackson does not
     * map them.
     */
    public AuthenticatePatronResult withTimestamp(double timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @JsonProperty("authenticatedUserName")
    public String getAuthenticatedUserName() {
        return authenticatedUserName;
    }

    @JsonProperty("authenticatedUserName")
    public void setAuthenticatedUserName(String authenticatedUserName) {
        this.authenticatedUserName = authenticatedUserName;
    }

    public AuthenticatePatronResult withAuthenticatedUserName(String authenticatedUserName) {
        this.authenticatedUserName = authenticatedUserName;
        return this;
    }

    @Deprecated
    @JsonProperty("flags")
    public List<Object> getFlags() {
        return flags;
    }

    @Deprecated
    @JsonProperty("flags")
    public void setFlags(List<Object> flags) {
        this.flags = flags;
    }

    @Deprecated
    public AuthenticatePatronResult withFlags(List<Object> flags) {
        this.flags = flags;
        return this;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

    public AuthenticatePatronResult withToken(String token) {
        this.token = token;
        return this;
    }

    @JsonProperty("locale")
    public String getLocale() {
        return locale;
    }

    @JsonProperty("locale")
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public AuthenticatePatronResult withLocale(String locale) {
        this.locale = locale;
        return this;
    }

    @JsonProperty("resultCode")
    public ResultCode getResultCode() {
        return resultCode;
    }

    @JsonProperty("resultCode")
    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("patronAuthResultCode")
    public PatronAuthResultCode getPatronAuthResultCode() {
        return patronAuthResultCode;
    }

    @JsonProperty("patronAuthResultCode")
    public void setPatronAuthResultCode(PatronAuthResultCode authResultCode) {
        this.patronAuthResultCode = authResultCode;
    }

    @JsonProperty("messages")
    public List<String> getMessages() {
        return messages;
    }

    @JsonProperty("messages")
    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    /**
     * Stores the caller's list object as it is and returns this for chaining.
     */
    public AuthenticatePatronResult withMessages(List<String> messages) {
        this.messages = messages;
        return this;
    }

}
