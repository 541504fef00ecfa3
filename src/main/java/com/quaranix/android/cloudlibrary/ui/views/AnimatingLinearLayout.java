/*
 * Wraps LinearLayout so that, when a view animation on it finishes, the animation is cleared and
 * an optional OnAnimationEnding callback is told.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnimatingLinearLayout extends LinearLayout {

	public AnimatingLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatingLinearLayout(Context context) {
		super(context);
	}

	public AnimatingLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Clears the animation before notifying, so the listener sees the view with no animation
	 * attached; a null listener is skipped.
	 */
	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
		clearAnimation();
		if (onAnimationEnding != null) onAnimationEnding.animationEnded();
	}
	
	private OnAnimationEnding onAnimationEnding;
	
	public void setOnAnimationEnding(OnAnimationEnding onAnimationEnding) {
		this.onAnimationEnding = onAnimationEnding;
	}

}
