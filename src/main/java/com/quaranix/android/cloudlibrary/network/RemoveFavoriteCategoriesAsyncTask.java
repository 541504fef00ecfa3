/*
 * Removes the given favourite categories for the current user and returns the service's response.
 * It extends BasicTask rather than WebResponseAsyncTask, so it takes no Context and calls no
 * disconnect handler. Any exception is only logged, and the result then stays null.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.network.abstraction.BasicTask;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.logging.AndroidLog;

import java.util.List;

public class RemoveFavoriteCategoriesAsyncTask extends BasicTask<GenericResponse> {

	public static final String TAG = "RemoveFavoriteCategoriesAsyncTask";
	private final List<String> categoryIds;

	public RemoveFavoriteCategoriesAsyncTask(List<String> categoryIds) {
		super();
		this.categoryIds = categoryIds;
	}

	@Override
	protected GenericResponse doInBackground() {
		GenericResponse removeResponse = null;
		try {
			removeResponse = JsonRpcClient.removeFavoriteCategories(Globals.getInstance().getToken(), categoryIds);
		} catch (Exception e) {
			AndroidLog.printStackTrace(TAG, e);
		}
		return removeResponse;
	}

}
