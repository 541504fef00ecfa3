/*
 * Renews a loaned document when its button is clicked, using the document id held in the view's
 * tag. On success the activity's adapters get the returned document. Any stored read-file URI for
 * that document goes to ReaderApp.deleteExpiredFile, and a loan list reload starts whose accepted
 * result broadcasts ReadBookNotification with the id. An error response shows a dialog, and the
 * button is enabled again once the renew task finishes.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.adobe.reader.ReaderApp;
import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.network.RenewAsyncTask;
import com.quaranix.android.cloudlibrary.ui.dialog.ActionFailedDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;

public class RenewOnClickListener implements View.OnClickListener
{	
	@Override
	public void onClick(View v)
	{
		// disable the button while we work on it
	    v.setEnabled(false);
	    // Disabling and the transition run before the tag check, so a view with a null tag stays
	    // disabled and no request is made.
	    ShowAllButtonHelper.setupButtonTransition(v);
	    
	    // The anonymous task captures this final copy to re-enable the button later.
	    final View view = v;
	    Object temp = v.getTag();
	    if (temp != null)
	    {
    		new RenewAsyncTask(v.getContext(), temp.toString())
        	{    		
    			@Override
    			public void onPostExecute(LoanDocumentResponse response)
    			{
    				super.onPostExecute(response);    				
    				if (response != null)
    				{
    					if (response.getResult() != null && response.getError() == null)
		    			{
    						if (_context != null)
    						{
			        			FragmentChangeActivity targetActivity = (FragmentChangeActivity)_context;
			        	        Document document = response.getResult().getDocument();	        	        
			        	        // Adapters are refreshed even when the returned document is null;
			        	        // the cleanup below needs a non-null document id.
			        	        targetActivity.refreshAdapters(document);
			        	        
			        	        if (document != null)
			        	        {
			        	        	final String fileName = document.getDocumentID();
			        	        	if (fileName != null)
			        	        	{				
				        		        // The preferences file name is the prefix plus the
				        		        // document id, so each document has its own READ_FILE_URI
				        		        // entry; a missing entry yields null, which is passed on
				        		        // unchanged.
				        		        SharedPreferences fileNamesPref = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + fileName, Context.MODE_PRIVATE);                    
				        		        if (fileNamesPref != null)
				        		        {
				                            String readFileURIString = fileNamesPref.getString("READ_FILE_URI", null);
				                            ReaderApp.deleteExpiredFile(readFileURIString);
				        		        }
				                        
					        			LoanedDocumentsAsyncTask loanedDocumentsAsyncTask = new LoanedDocumentsAsyncTask(_context)
					                	{
					        				@Override
					        				public void onPostExecute(GetLoanedDocumentsResponse response)
					        				{	
					        					super.onPostExecute(response);
					        					
					        					// The broadcast waits for the loan list reload and
					        					// is sent only when checkResponse accepts its
					        					// response.
					        					if (checkResponse(response, false))
					        					{
					        						Intent intent = new Intent("ReadBookNotification");
						    						intent.putExtra("ReadBookDocumentIdKey", fileName);
						    						UtilityApplication.getAppContext().sendBroadcast(intent);
					        					}
					        				}
					                	};
					                	loanedDocumentsAsyncTask.start();
			        	        	}
			        	        }
    						}
		    			}
		    			else
		    			{
		    				// Any response with an error or without a result shows this generic
		    				// message; a null response shows nothing.
		    				new ActionFailedDialogBuilder(_context, R.string.Error, _context.getString(R.string.ProblemRenewingBook)).show();
		    			}
    				}
    				// re-enable the button either way
    				view.setEnabled(true);
        		}
            }.start();
	    }
	}
}
