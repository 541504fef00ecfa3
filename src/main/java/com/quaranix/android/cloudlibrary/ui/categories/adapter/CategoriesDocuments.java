/*
 * Pages documents in one content category from a background thread, requesting ten per page
 * through JsonRpcClient and adding each result to the adapter. The page-complete callback runs on
 * the UI thread after every attempt, including failed ones. The context must be an Activity for
 * that hand-off.
 */
package com.quaranix.android.cloudlibrary.ui.categories.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.ui.views.PresentationBaseDocumentsAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetDocumentsInContentCategoryBySearchSourceResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;

import java.io.Serializable;

public class CategoriesDocuments extends PresentationBaseDocumentsAdapter
		implements Serializable {

	private static final long serialVersionUID = -302361166300399404L;
	private static final String TAG = "CategoriesDocumentsAdapter";
	private String categoryId;

	public CategoriesDocuments(Context c, String categoryId, String filter) {
		super(c, filter);
		this.categoryId = categoryId;
		// Sets an upper bound of 1000 pages.
		setNumOfPages(1000);
	}

	@Override
	public void makeCall(final int pageToLoad,
			final IPageComplete onPageComplete) {
		// The page is marked as loading before the thread starts.
		setCurrentLoadingPage(pageToLoad);
		Thread t = new Thread() {
			@Override
			public void run() {
				super.run();

				try {
					GetDocumentsInContentCategoryBySearchSourceResponse task = JsonRpcClient
							.getDocumentsInContentCategoryBySearchSource(Globals
									.getInstance().getToken(), categoryId,
									true, "", getFilter(), isInvert(),
									(pageToLoad * 10), 10);
					if (task == null || task.getError() != null) {
						// This return still passes through the finally block, so an empty or
						// failed response still ends parsing and notifies the caller.
						return;
					}
					for (Document myTitle : task.getResult()) {
						add(myTitle);
					}
				} catch (Exception e) {
					AndroidLog.printStackTrace(TAG, e);
				} finally {
					// The finally block runs on success, error response and exception alike, so
					// the caller is always told the page is done.
					finishedParsing();
					// A null context skips the callback.
					if (getContext() != null) {
						((Activity) getContext()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onPageComplete.onWebServiceComplete();
							}
						});
					}
				}
			}
		};
		// Runs one step below normal priority so loading yields to other threads.
		t.setPriority(Thread.NORM_PRIORITY - 1);
		t.start();

	}

	@Override
	public View getEmptyView() {
		return null;
	}
}
