/*
 * One choice of an advanced-search spinner: the facet code, the value sent to the search and the
 * label shown.
 */
package com.gallevex.cloudlibrary.model;

public class SpinnerSearchItem {
    private final String key;
    private final String value;
    private final String label;

    public SpinnerSearchItem(String key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }
}
