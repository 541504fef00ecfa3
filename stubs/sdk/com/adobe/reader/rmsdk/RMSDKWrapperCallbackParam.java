/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.RMSDKWrapperCallbackParam): a value
 * the engine hands back (a string).
 */
package com.adobe.reader.rmsdk;

public class RMSDKWrapperCallbackParam {
    public Object objectVal;

    public String getStringVal() {
        return (String) objectVal;
    }
}
