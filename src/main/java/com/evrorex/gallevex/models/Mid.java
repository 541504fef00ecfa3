/*
 * Pairs a wrapper name with a list of string values; both stay null until their setters are
 * called.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class Mid {
    private List<String> values;
    private String wrapperName;

    public List<String> getValues() {
        return values;
    }

    public String getWrapperName() {
        return wrapperName;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setWrapperName(String wrapperName) {
        this.wrapperName = wrapperName;
    }
}
