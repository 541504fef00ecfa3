package com.quaranix.android.cloudlibrary.ui.navigation;

/**
 * Callback for the hosting activity to report that its filter drawer closed.
 */
public interface OnFilterDrawerClosedListener {


	/**
	 * Gets called when the user closes the filter drawer
	 */
	void onFilterDrawerClosed();
}
