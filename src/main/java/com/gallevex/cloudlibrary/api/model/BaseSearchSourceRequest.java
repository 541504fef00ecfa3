package com.gallevex.cloudlibrary.api.model;

/**
 * A legacy request on one search source of a library; params: [sessionId, libraryId, sourceSearchId].
 */
public abstract class BaseSearchSourceRequest extends LegacyRequest {

    public BaseSearchSourceRequest(String sessionId, String libraryId, int sourceSearchId) {
        super(null, sessionId, libraryId, sourceSearchId);
        setMethod(getMethodName());
    }

    public abstract String getMethodName();
}
