/*
 * Stand-in for the Readium SDK (org.readium.sdk.android.SpineItem): an entry of a package's reading
 * order, naming a manifest item.
 */
package org.readium.sdk.android;

public class SpineItem {
    private final String idRef;

    public SpineItem(String idRef) {
        this.idRef = idRef;
    }

    public String getIdRef() {
        return idRef;
    }
}
