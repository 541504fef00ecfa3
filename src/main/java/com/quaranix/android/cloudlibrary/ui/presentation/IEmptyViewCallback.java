package com.quaranix.android.cloudlibrary.ui.presentation;

import android.view.View;

/**
 * Gives access to the emptyView of a paginated list from inside an adapter.
 */
public interface IEmptyViewCallback {
    /**
     * @return The emptyView for the list, may be <b>NULL</b>.
     */
    public View getEmptyView();
}
