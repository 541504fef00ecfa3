/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.async.AsyncResult): the outcome of
 * an engine call: its return value and its out parameters, in order.
 */
package com.adobe.reader.rmsdk.async;

import com.adobe.reader.rmsdk.RMSDKWrapperCallbackParam;

import java.util.List;

public class AsyncResult {
    private final RMSDKWrapperCallbackParam returnValue;
    private final List<Object> outParams;

    public AsyncResult(RMSDKWrapperCallbackParam returnValue, List<Object> outParams) {
        this.returnValue = returnValue;
        this.outParams = outParams;
    }

    public RMSDKWrapperCallbackParam getReturnValue() {
        return returnValue;
    }

    public List<Object> getOutParams() {
        return outParams;
    }
}
