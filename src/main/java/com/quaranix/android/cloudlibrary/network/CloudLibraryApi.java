package com.quaranix.android.cloudlibrary.network;

/**
 * The JSON-RPC calls of {@link A} under the name the category and favourites tasks use.
 */
public class CloudLibraryApi extends A {

    private CloudLibraryApi() {
    }
}
