/*
 * Stand-in for the Adobe RMSDK bridge (com.adobe.reader.rmsdk.async.AsyncResult): the outcome of
 * an engine call. This build makes no engine calls (see RMSDK_API).
 */
package com.adobe.reader.rmsdk.async;

public class AsyncResult {
}
