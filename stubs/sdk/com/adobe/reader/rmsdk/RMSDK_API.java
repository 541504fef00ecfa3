/*
 * Stand-in for the Adobe RMSDK native bridge (com.adobe.reader.rmsdk.RMSDK_API). The RMSDK engine
 * (Adobe's native library, which renders and decrypts ADEPT books) is not in this build: creating
 * a reader is refused with FAILED and a message, so no reader or content-iterator handle ever
 * exists, and the calls on such handles are refused too.
 */
package com.adobe.reader.rmsdk;

import com.adobe.reader.reader.ui.RMSDKWebView;
import com.adobe.reader.rmsdk.async.AsyncResult;
import com.adobe.reader.rmsdk.async.AsyncResultHandler;
import com.adobe.reader.rmsdk.async.ReaderAsyncResultHandler;

import java.util.Collections;

public class RMSDK_API {
    public static final String NOT_AVAILABLE = "The RMSDK reader engine is not available";

    public static void reader_getVersionInfo(RMSDKWrapperCallbackParam version) {
        version.objectVal = "none";
    }

    /** Answers (on another thread) FAILED with the reason as out parameter 0. */
    public static void reader_create(String bookFilePath, int recordType, boolean isEncrypted, AsyncResultHandler handler) {
        RMSDKWrapperCallbackParam returnValue = new RMSDKWrapperCallbackParam();
        returnValue.longVal = Types.RET_CODE.FAILED.ordinal();
        RMSDKWrapperCallbackParam message = new RMSDKWrapperCallbackParam();
        message.objectVal = NOT_AVAILABLE;
        new Thread(() -> handler.handleAsyncResult(new AsyncResult(returnValue, Collections.<Object>singletonList(message)))).start();
    }

    public static void reader_setAsyncResultListener(ReaderAsyncResultHandler listener) {
        throw new IllegalStateException(NOT_AVAILABLE);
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
