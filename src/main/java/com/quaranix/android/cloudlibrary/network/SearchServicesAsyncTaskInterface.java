/*
 * Callback pair for search-services requests: one delivers the search id, status, maximum results,
 * criteria and documents, and the other reports failure.
 */
package com.quaranix.android.cloudlibrary.network;

import com.quaranix.android.cloudlibrary.ui.search.SearchServicesCriteria;
import com.utility.android.base.datacontract.shared.Document;

import java.util.List;

public interface SearchServicesAsyncTaskInterface {
	public void onSearchServicesResponse(int searchId, int status, int maximumResults, SearchServicesCriteria searchServicesCriteria, List<Document> doucments);
	public void onSearchServicesError();
}
