/*
 * Generic single-method contract that receives one value of type E.
 */
package com.adobe.reader.rmsdk.async;

public interface Callback<E> {
  void handle(E e);
}
