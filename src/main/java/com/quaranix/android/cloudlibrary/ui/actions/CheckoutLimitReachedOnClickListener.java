/*
 * Shows an error dialog, titled with the checkout string, that explains the limit has been
 * reached; it sends no request.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;

import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.brilatec.android.mmm.R;

/**
 * Listener for the checkout limit reached button
 */
public class CheckoutLimitReachedOnClickListener implements View.OnClickListener
{
	@Override
	public void onClick(View view)
	{
		String title = view.getContext().getString(R.string.Checkout);
		String message = view.getContext().getString(R.string.ReachedAdobeLimitMessage);
		MMMAlertDialog.displayErrorMessage(view.getContext(), title, message, 3);
	}
}
