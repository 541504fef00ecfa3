/*
 * Describes the request for a library's Twitter timeline, passing the session, library and
 * source-search ids to the shared base request.
 */
package com.gallevex.cloudlibrary.api.model;

public class GetTwitterMessagesRequest extends BaseSearchSourceRequest {

    public GetTwitterMessagesRequest(String sessionId, String libraryId, int sourceSearchId) {
        super(sessionId, libraryId, sourceSearchId);
    }

    @Override
    public String getMethodName() {
        return "WSTwitterMgmt.getLibraryTwitterTimeline";
    }
}
