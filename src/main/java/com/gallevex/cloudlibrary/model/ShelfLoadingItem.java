/*
 * The trailing row of a shelf while more items are loading; after a failed load it shows a retry
 * button instead of the progress indicator.
 */
package com.gallevex.cloudlibrary.model;

public class ShelfLoadingItem implements ShelfListItem {
    private boolean isRetryVisible;

    public ShelfLoadingItem() {
    }

    public ShelfLoadingItem(boolean isRetryVisible) {
        this.isRetryVisible = isRetryVisible;
    }

    public boolean isRetryVisible() {
        return isRetryVisible;
    }

    public void setRetryVisible(boolean retryVisible) {
        isRetryVisible = retryVisible;
    }
}
