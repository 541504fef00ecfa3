/*
 * Single-method contract for code that consumes an AsyncResult passed to it.
 */
package com.adobe.reader.rmsdk.async;

public interface AsyncResultHandler {
  void handleAsyncResult(AsyncResult asyncResult);
}
