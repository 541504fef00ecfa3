package com.quaranix.android.cloudlibrary.network;

/**
 * The JSON-RPC calls of {@link JsonRpcClient} under the name the category and favourites tasks use.
 */
public class CloudLibraryApi extends JsonRpcClient {

    private CloudLibraryApi() {
    }
}
