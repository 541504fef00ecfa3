/*
 * Shows an error dialog telling the user the hold limit is reached whenever the attached view is
 * clicked.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;

import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.brilatec.android.mmm.R;

/**
 * Listener for hold limit reached button
 */
public class HoldLimitReachedOnClickListener implements View.OnClickListener
{
	@Override
	public void onClick(View view)
	{
    	// Both strings are read from the clicked view's context, so the listener keeps no state
    	// and one instance can serve many buttons.
    	String title = view.getContext().getString(R.string.HoldLimitReached);
    	String message = view.getContext().getString(R.string.HoldLimitReachedRemoveSomeBooksFromHold);

    	MMMAlertDialog.displayErrorMessage(view.getContext(), title, message, 3);
	}
}
