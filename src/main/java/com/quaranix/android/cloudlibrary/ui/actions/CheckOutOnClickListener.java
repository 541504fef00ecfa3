/*
 * Sends a borrow request for the document id in the button's tag. On success the button becomes
 * the read action for the loaned document and that document is refreshed; otherwise the button is
 * enabled again.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.CheckoutAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

/**
 * Borrow button: borrows the document named by the view's tag; once borrowed the button offers
 * reading it.
 */
public class CheckOutOnClickListener implements View.OnClickListener
{
	private static final String TAG = "CheckOutOnClickListener";

	@Override
	public void onClick(final View v)
	{
		AndroidLog.d(TAG, "Borrowing item");
		new CheckoutAsyncTask(v.getContext(), v.getTag().toString())
		{
			@Override
			public void onPostExecute(LoanDocumentResponse response)
			{
				super.onPostExecute(response);
				if (response != null && response.getResult() != null && response.getError() == null)
				{
					// Both the new button action and the refresh use the document inside the loan
					// result, so the button opens the document just borrowed.
					ShowAllButtonHelper.setActionButtonContinueReading((Button) v, response.getResult().getDocument());
					ShowAllButtonHelper.refresh(v.getContext(), response.getResult().getDocument());
				}
				else
				{
					v.setEnabled(true);
				}
			}
		}.start();
		ShowAllButtonHelper.setupButtonTransition(v);
	}
}
