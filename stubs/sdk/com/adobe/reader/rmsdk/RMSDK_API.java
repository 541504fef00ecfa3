/*
 * Stand-in for the Adobe RMSDK native bridge (com.adobe.reader.rmsdk.RMSDK_API). The RMSDK engine
 * (Adobe's native library, which renders and decrypts ADEPT books) is not in this build, so no
 * reader or content-iterator handle ever exists: setting a reader's web view answers FAILED and
 * the calls on such handles are refused.
 */
package com.adobe.reader.rmsdk;

import com.adobe.reader.reader.ui.RMSDKWebView;

public class RMSDK_API {
    public static final String NOT_AVAILABLE = "The RMSDK reader engine is not available";

    public static void reader_getVersionInfo(RMSDKWrapperCallbackParam version) {
        version.objectVal = "none";
    }

    public static int reader_setWebView(long readerHandle, RMSDKWebView webView) {
        return Types.RET_CODE.FAILED.getNumVal();
    }

    public static void reader_getRangeText(long readerHandle, long startLocation, long endLocation, RMSDKWrapperCallbackParam text) {
        throw new IllegalStateException(NOT_AVAILABLE);
    }

    public static long ci_getCurrentPosition(long contentIterator) {
        throw new IllegalStateException(NOT_AVAILABLE);
    }

    public static void ci_moveNext(long contentIterator) {
        throw new IllegalStateException(NOT_AVAILABLE);
    }

    public static void ci_movePrevious(long contentIterator) {
        throw new IllegalStateException(NOT_AVAILABLE);
    }

    public static void ci_release(long contentIterator) {
        throw new IllegalStateException(NOT_AVAILABLE);
    }
}
