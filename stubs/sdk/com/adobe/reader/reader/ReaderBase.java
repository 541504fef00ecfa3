/*
 * Stand-in for the Adobe RMSDK reader (com.adobe.reader.reader.ReaderBase): a reader of an open
 * book. No reader can be made without the engine (see RMSDK_API).
 */
package com.adobe.reader.reader;

public abstract class ReaderBase {
    public abstract boolean isBookClosed();
}
