/*
 * Fetches the documents of one content category from CloudLibraryApi, passing the sort field, the
 * invert flag and the offset and count paging values through unchanged. The response is returned
 * only when checkResponse accepts it; a rejected response or any exception yields null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsInContentCategoryBySearchSourceResponse;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

/**
 * @description: Async task to load the documents of a category
 */
public class CategoriesDocumentAsyncTask extends WebResponseAsyncTask<GetDocumentsInContentCategoryBySearchSourceResponse> {

	private String category;
	private int offset;
	private int count;
	private String sortBy;
	boolean isInvert;
	public CategoriesDocumentAsyncTask(Context context, String category, String sortBy,boolean isInvert, int offset, int count) {
		super(context);
		this.category = category;
		this.offset = offset;
		this.count = count;
		this.sortBy = sortBy;
		this.isInvert = isInvert;
	}

	@Override
	protected GetDocumentsInContentCategoryBySearchSourceResponse doInBackground() {
		GetDocumentsInContentCategoryBySearchSourceResponse response = null;
		try {
			// The fixed true and empty-string arguments are sent on every call; only the category,
			// sort and paging values vary per task.
			response = CloudLibraryApi.getDocumentsInContentCategoryBySearchSource(Globals.getInstance().getToken(), category, true, "", sortBy, isInvert, offset, count);
			if (checkResponse(response, false)) {
				return response;
			} else {
				response = null;
			}
		} catch (IOException e) {
			// Only I/O errors trigger the timeout handler with mode 112; other exceptions are just
			// logged before falling through to null.
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		}
		catch (Exception e) {
			AndroidLog.printStackTrace(getTag(), e);
		}
		return null;
	}
	@Override
	protected String getTag() {
		return "SubCategoriesAsyncTask";
	}

    @Override
    protected int getWebServiceMode() {
        return 112;
    }
}
