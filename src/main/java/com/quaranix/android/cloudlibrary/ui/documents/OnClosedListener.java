/*
 * Callback that BaseDocumentFragment runs each time hideDocument closes the document pane.
 */
package com.quaranix.android.cloudlibrary.ui.documents;

public interface OnClosedListener {

    public void onClosed();
}
