/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.async.ReaderAsyncResult): the
 * outcome of an engine call made on an open reader.
 */
package com.adobe.reader.rmsdk.async;

import com.adobe.reader.rmsdk.RMSDKWrapperCallbackParam;

import java.util.List;

public class ReaderAsyncResult extends AsyncResult {
    public ReaderAsyncResult(RMSDKWrapperCallbackParam returnValue, List<Object> outParams) {
        super(returnValue, outParams);
    }
}
