/*
 * Fetches one page of results for an existing search in the background. It uses the session token
 * from Globals plus the search id, start index and page size given at construction. It returns the
 * response only when checkResponse accepts it, and null otherwise.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.BlockingSearchResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class SearchAsyncTask extends WebResponseAsyncTask<BlockingSearchResponse> {
	
	private String searchId;
	private int index;
	private int pageSize;

	public SearchAsyncTask(Context context, String searchId, int index, int pageSize) {
		super(context);
		this.searchId = searchId;
    	this.index = index;
    	this.pageSize = pageSize;
	}
	
	@Override
	protected BlockingSearchResponse doInBackground() {
		BlockingSearchResponse blockingSearchResponse = null;
		try {
            blockingSearchResponse = JsonRpcClient.getResultsBySearchId(Globals.getInstance().getToken(), searchId, index, pageSize);

			// A response that checkResponse rejects falls through to the final return null, the
			// same as a thrown exception.
			if(checkResponse(blockingSearchResponse, true)) {
				return blockingSearchResponse;
			}
		} catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Only I/O failures reach the network timeout/disconnect handler; other exceptions are
            // just logged.
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }
		return null;
	}

	@Override
	protected String getTag() {
		return "CreateSearchAsyncTask";
	}

	@Override
	protected int getWebServiceMode() {
		return 112;
	}
}
