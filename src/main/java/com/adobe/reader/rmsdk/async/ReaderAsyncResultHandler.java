/*
 * Single-method contract for consuming a ReaderAsyncResult passed to it.
 */
package com.adobe.reader.rmsdk.async;

public interface ReaderAsyncResultHandler {
  void handleAsyncResult(ReaderAsyncResult asyncResult);
}
