/*
 * Loads the child categories of one category in the background, passing the session token, minimum
 * document count, offset and count to the JSON-RPC client. It then sorts the returned list
 * alphabetically by display name. The display name is the localized string for each entry's i18n
 * key, falling back to the entry's raw name. A failure or a rejected response leaves the result
 * null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetChildrenBySearchSourceResponse;
import com.utility.android.base.datacontract.shared.SearchResult;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Class extends {@link WebResponseAsyncTask} to fetch Sub Category
 *
 */
public class SubCategoriesAsyncTask extends WebResponseAsyncTask<List<SearchResult>> {
	
	private final String category;
	private final int minimumDocuments;
	private final int offset;
	private final int count;
	
	public static final String SORT_BY_TITLE = "TITLE";
	public static final boolean INVERT = false;
	
	public SubCategoriesAsyncTask(Context context, String category, int minimumDocuments,
			int offset, int count) {
		super(context);
		this.category = category;
		this.minimumDocuments = minimumDocuments;
		this.offset = offset;
		this.count = count;
	}
	
	@Override
	protected List<SearchResult> doInBackground() {
		List<SearchResult> subCategories = null;
		try {
            GetChildrenBySearchSourceResponse categoriesBySearchSource =
                    JsonRpcClient.getChildrenBySearchSource(Globals.getInstance()
                    .getToken(), category, minimumDocuments, offset, count);

			if (checkResponse(categoriesBySearchSource, true)) {
				// Even after checkResponse passes, the list is used only when the response object
				// exists and carries no error.
				if (categoriesBySearchSource != null && categoriesBySearchSource.getError() == null) {
					subCategories = categoriesBySearchSource.getResult();

					// Sorts in place the list that the response returned. For example, with no
					// localized strings, the names "biography" and "Fiction" put biography first,
					// since compareToIgnoreCase ignores the capital F.
					Collections.sort(subCategories, new Comparator<SearchResult>() {
						@Override
						public int compare(SearchResult lhs, SearchResult rhs) {
							String i18nName1 = UIUtil.getI18nStringResource(lhs.getI18nKey());
							// An empty localized string counts as missing, so that entry sorts by
							// its plain name instead.
							if (i18nName1 == null || i18nName1.isEmpty()) {
								i18nName1 = lhs.getName();
							}
							String i18nName2 = UIUtil.getI18nStringResource(rhs.getI18nKey());
							if (i18nName2 == null || i18nName2.isEmpty()) {
								i18nName2 = rhs.getName();
							}
							return i18nName1.compareToIgnoreCase(i18nName2);
						}
					});
				}
			}
		} catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }
		return subCategories;
	}

	@Override
	protected int getWebServiceMode() {
		return 112;
	}

	@Override
	protected String getTag() {
		return "SubCategoriesAsyncTask";
	}
}
