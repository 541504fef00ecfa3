/*
 * Two no-argument callbacks for scrolling away and scrolling back.
 */
package com.quaranix.android.cloudlibrary.ui.views;

public interface IScrollEvent {

	public void onScrollAway();
	
	public void onScrollReturn();
	
}
