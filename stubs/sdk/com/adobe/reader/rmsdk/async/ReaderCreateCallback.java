/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.async.ReaderCreateCallback): told
 * the outcome of creating a reader: the reader, or null and the error message.
 */
package com.adobe.reader.rmsdk.async;

import com.adobe.reader.reader.ReaderBase;
import com.adobe.reader.rmsdk.Types;

public interface ReaderCreateCallback {
    void handleReaderCreate(Types.RET_CODE retCode, ReaderBase reader, String errorMessage);
}
