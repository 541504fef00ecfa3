package com.adobe.reader.reader.ui;

// Common interface for reader content views
public interface IRMSDKContentView {
	/**
	 * Receives user events raised by the content view.
	 */
	public void setUserEventListener(UserEventNotifier.OnUserEventListener listener);
	public void setPinchZoomEnabled(boolean enable);
	public boolean isPinchZoomEnabled();
	public boolean isZoomed();
}
