package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.PlaceWishAsyncTask;
import com.quaranix.android.cloudlibrary.ui.dialog.ActionFailedDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.WishDocumentResponse;
import com.utility.android.base.datacontract.shared.ReaktorError;

/**
 * Place Wish Listener for Place Wish Buttons in the app
 */
public class PlaceWishOnClickListener implements View.OnClickListener
{
    private final boolean isInDocument;

	/**
     * Constructor 
     * @param isInDocument Whether the button is shown inside the document view
     */
    public PlaceWishOnClickListener(boolean isInDocument)
    {
        this.isInDocument = isInDocument;
    }

    /**
     * Overrides the onclick listener for the wishlist button 
     */ 
    @Override
    public void onClick(final View v)
    {
    	// Disabled before the request starts so repeated taps cannot send duplicate wish requests;
    	// only the success path swaps the button to its remove state.
    	v.setEnabled(false);
    	// The view's tag must hold the document id; a null tag throws here before any request is
    	// made.
    	new PlaceWishAsyncTask(v.getContext(), v.getTag().toString())
    	{
    		/**
    		 * Override the onPostExecute to set the button properly and refresh the view
    		 * @param response The WishDocumentResponse response of the place wish  
    		 */
			@Override
			public void onPostExecute(WishDocumentResponse response)
			{
				super.onPostExecute(response);
				if(response != null)
				{
					// Success needs both a result and no error; a null response shows nothing and
					// re-enables the button.
					if(response.getResult() != null && response.getError() == null)
					{
						ShowAllButtonHelper.setActionButtonRemoveFromWishList((Button) v, isInDocument);
                        ShowAllButtonHelper.refresh(v.getContext(), response.getResult().getDocument());
					}
					else
					{
                        v.setEnabled(true);
                        // Show an error dialog.
                        ReaktorError error = response.getError();
                        // An error without a message is silently dropped, so no dialog appears.
                        if (error != null)
                        {
                            String msg = error.getMsg();
                            if (msg != null)
                            {
                                new ActionFailedDialogBuilder(_context, R.string.ProblemSuggestingBook, msg).show();
                            }
                        }
					}
				}
				else
				{
					v.setEnabled(true);
				}
			}
    	}.start();
        // Runs right after the task starts, while the request is still pending, not after it
        // finishes.
        ShowAllButtonHelper.setupButtonTransition(v);
    }
    
}
