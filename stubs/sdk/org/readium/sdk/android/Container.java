/*
 * Stand-in for the Readium SDK (org.readium.sdk.android.Container, backed by the native EPUB
 * engine there): an opened EPUB and its package.
 */
package org.readium.sdk.android;

public class Container {
    private final Package defaultPackage;

    public Container(Package defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public Package getDefaultPackage() {
        return defaultPackage;
    }
}
