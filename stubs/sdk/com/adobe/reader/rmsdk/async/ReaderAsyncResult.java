/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.async.ReaderAsyncResult): the
 * outcome of an engine call made on an open reader.
 */
package com.adobe.reader.rmsdk.async;

public class ReaderAsyncResult extends AsyncResult {
}
