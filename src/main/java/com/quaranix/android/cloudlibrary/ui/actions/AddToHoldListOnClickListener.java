/*
 * Sends a hold request for the document id in the button's tag. On success the button is switched
 * to the remove-from-hold action and the shown document is refreshed; otherwise the button is
 * enabled again.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.PlaceHoldAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.utility.android.base.datacontract.response.HoldDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

/**
 * Hold button: places a hold on the document named by the view's tag; once held the button
 * offers removing the hold.
 */
public class AddToHoldListOnClickListener implements View.OnClickListener
{
	private static final String TAG = "AddToHoldListOnClickListener";

	private final boolean isInDocument;

	public AddToHoldListOnClickListener(boolean isInDocument)
	{
		this.isInDocument = isInDocument;
	}

	@Override
	public void onClick(final View v)
	{
		AndroidLog.d(TAG, "Placing hold");
		// The view's tag must be set: toString on a null tag throws before any request starts.
		new PlaceHoldAsyncTask(v.getContext(), v.getTag().toString())
		{
			@Override
			public void onPostExecute(HoldDocumentResponse response)
			{
				super.onPostExecute(response);
				// Success needs a response with a result and no error; any other outcome,
				// including a null response, re-enables the button so the user can retry.
				if (response != null && response.getResult() != null && response.getError() == null)
				{
					ShowAllButtonHelper.setActionButtonRemoveFromHoldList((Button) v, isInDocument);
					ShowAllButtonHelper.refresh(v.getContext(), response.getResult().getDocument());
				}
				else
				{
					v.setEnabled(true);
				}
			}
		}.start();
		// Runs right after the task is started, not in its callback, so it applies while the
		// request is still pending.
		ShowAllButtonHelper.setupButtonTransition(v);
	}
}
