package com.quaranix.android.cloudlibrary.ui.views;

import com.utility.android.base.datacontract.shared.Document;

/**
 * Interface to provide refreshing in fragments
 *
 */
public interface Refreshable {
	/**
	 * Refresh for a change to one document.
	 */
	public void refresh(Document document);
	/**
	 * Refresh everything.
	 */
	public void refresh();
}
