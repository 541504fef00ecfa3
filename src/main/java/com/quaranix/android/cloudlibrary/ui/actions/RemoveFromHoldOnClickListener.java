package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.RemoveHoldAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.logging.AndroidLog;

/**
 * Remove From Hold Listener for Remove From Hold Buttons in the app
 */
public class RemoveFromHoldOnClickListener implements View.OnClickListener
{
	/**
	 * Log tag.
	 */
	private static final String TAG = "RemoveFromHoldOnClickListener";
    private final boolean isInDocument;
	
    public RemoveFromHoldOnClickListener(boolean isInDocument)
    {
        this.isInDocument = isInDocument;
    }
    
    /**
     * Overrides the onclick listener for the RemoveFromHold button 
     */
    @Override
    public void onClick(final View v)
    {
        // Unlike the wish listeners, the button is not disabled here, so a second tap while the
        // request runs starts another removal.
        AndroidLog.d(TAG, "Removing item from hold");
        // The view's tag must hold the document id; a null tag throws before any request.
        new RemoveHoldAsyncTask(v.getContext(), v.getTag().toString())
    	{
    		/**
    		 * Override the onPostExecute to set the button properly and refresh the view
    		 * @param response The GetDocument response of the remove From Hold
    		 */
			@Override
			public void onPostExecute(GetDocumentResponse response)
			{
				super.onPostExecute(response);
                // Logged before the response is checked, so it also appears when the removal
                // failed.
                AndroidLog.d(TAG, "Item successfully removed, need to update the view now");
				// On failure or a null response the button is enabled again and no dialog is shown.
				if(response != null && response.getResult() != null && response.getError() == null)
				{
				    AndroidLog.d(TAG, "Updating the view");
					ShowAllButtonHelper.setActionButtonAddToHoldList((Button) v, isInDocument);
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
