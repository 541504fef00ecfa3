/*
 * Stand-in for the Adobe RMSDK reader (com.adobe.reader.reader.ReaderBase): a reader of an open
 * book, shown in a content view. No reader can be made without the engine (see RMSDK_API).
 */
package com.adobe.reader.reader;

import android.view.View;

public abstract class ReaderBase {
    public abstract View getContentView();

    public abstract boolean isBookClosed();
}
