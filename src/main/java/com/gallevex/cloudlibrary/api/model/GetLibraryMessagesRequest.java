/*
 * Legacy call WSMessageMgmt.getLibraryMessages; params are [token, includeRead, onlyValid, offset,
 * count] in that order.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetLibraryMessagesRequest extends LegacyRequest {

    public GetLibraryMessagesRequest(String token, boolean includeRead, boolean onlyValid, int offset, int count) {
        super("WSMessageMgmt.getLibraryMessages", token, includeRead, onlyValid, offset, count);
    }
}
