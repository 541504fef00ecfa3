package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.RemoveWishAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.utility.android.base.datacontract.response.GetDocumentResponse;

/**
 * Listener for Remove Wish Buttons
 */
public class RemoveWishOnClickListener implements View.OnClickListener
{
    private final boolean isInDocument;
    
    public RemoveWishOnClickListener(boolean isInDocument)
    {
        this.isInDocument = isInDocument;
    }
    
    /**
     * Overrides the onclick listener for the RemoveWish button 
     */
    @Override
    public void onClick(final View v)
    {
    	// Disabled to block duplicate requests.
    	v.setEnabled(false);
        // The view's tag must hold the document id.
        new RemoveWishAsyncTask(v.getContext(), v.getTag().toString())
    	{
    		/**
    		 * Override the onPostExecute to set the button properly and refresh the view
    		 * @param response The GetDocument response of the remove wish
    		 */
			@Override
			public void onPostExecute(GetDocumentResponse response)
			{
				super.onPostExecute(response);
				// Only a response with a result and no error turns the button back into
				// add-to-wish-list; failures re-enable the button so it can be pressed again.
				if(response != null && response.getResult() != null && response.getError() == null)
				{
					ShowAllButtonHelper.setActionButtonAddToWishList((Button) v, isInDocument);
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
