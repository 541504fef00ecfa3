package com.quaranix.android.cloudlibrary.network;

/**
 * The JSON-RPC calls of {@link JsonRpcClient} under the name the catalog, shelf and login tasks use.
 */
public class WebServiceClient extends JsonRpcClient {

    private WebServiceClient() {
    }
}
