package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Body of a call to the legacy JSON-RPC service: {"id": 1, "method": "WS...", "params": [...]},
 * the patron's Reaktor token being the first parameter.
 */
public abstract class LegacyRequest {

    @SerializedName("id")
    private int id = 1;

    @SerializedName("method")
    private String method;

    @SerializedName("params")
    private List<Object> params;

    protected LegacyRequest(String method, Object... params) {
        this.method = method;
        this.params = new ArrayList<>(Arrays.asList(params));
    }

    public String getMethod() {
        return method;
    }

    protected void setMethod(String method) {
        this.method = method;
    }

    public List<Object> getParams() {
        return params;
    }
}
