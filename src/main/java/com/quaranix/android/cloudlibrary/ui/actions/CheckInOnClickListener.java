/*
 * Sends a return request for the document id in the button's tag. On success the button is
 * switched to borrowing and the returned document is refreshed; otherwise the button is enabled
 * again.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.CheckinAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

/**
 * Return button: returns the document named by the view's tag; once returned the button offers
 * borrowing it again.
 */
public class CheckInOnClickListener implements View.OnClickListener
{
	private static final String TAG = "CheckInOnClickListener";

	private final boolean isInDocument;

	public CheckInOnClickListener(boolean isInDocument)
	{
		this.isInDocument = isInDocument;
	}

	@Override
	public void onClick(final View v)
	{
		// Here isInDocument only changes this log message; the button change below does not use
		// it.
		AndroidLog.d(TAG, "Returning item" + (isInDocument ? " from the document view" : ""));
		new CheckinAsyncTask(v.getContext(), v.getTag().toString())
		{
			@Override
			public void onPostExecute(GetDocumentResponse response)
			{
				super.onPostExecute(response);
				if (response != null && response.getResult() != null && response.getError() == null)
				{
					// The result of this response is the document itself, so it goes straight to
					// refresh without a getDocument call.
					ShowAllButtonHelper.setActionButtonCheckOut((Button) v);
					ShowAllButtonHelper.refresh(v.getContext(), response.getResult());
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
