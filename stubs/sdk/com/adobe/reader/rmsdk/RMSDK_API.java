/*
 * Stand-in for the Adobe RMSDK native bridge (com.adobe.reader.rmsdk.RMSDK_API). The RMSDK engine
 * (Adobe's native library, which renders and decrypts ADEPT books) is not in this build: its
 * version is "none", and the reader activity refuses books with NOT_AVAILABLE.
 */
package com.adobe.reader.rmsdk;

public class RMSDK_API {
    public static final String NOT_AVAILABLE = "The RMSDK reader engine is not available";

    public static void reader_getVersionInfo(RMSDKWrapperCallbackParam version) {
        version.objectVal = "none";
    }
}
