/*
 * Callback run by AnimatingLinearLayout after its animation ends and has been cleared.
 */
package com.quaranix.android.cloudlibrary.ui.views;

public interface OnAnimationEnding {
	public void animationEnded();
}
