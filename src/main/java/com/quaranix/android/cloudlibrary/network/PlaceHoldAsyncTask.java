/*
 * Places a hold on a document for the current user, then refreshes local state that depends on
 * holds. After the request it clears the presentation cache and updates the holds list. If the
 * response carries a held document, that document's ISBN is added as a seed for digital
 * recommendations, and recommendations are refreshed when the seed is accepted. The raw response
 * is returned without a checkResponse step, so callers see error responses too.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.HoldDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.HeldDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.IOException;

public class PlaceHoldAsyncTask extends WebResponseAsyncTask<HoldDocumentResponse> {
	
	private final String documentId;

	public PlaceHoldAsyncTask(Context context, String documentId) {
		super(context);
		this.documentId = documentId;
	}

	@Override
	protected HoldDocumentResponse doInBackground() {
		try {
			HoldDocumentResponse response = JsonRpcClient.addDocumentToHoldList(Globals.getInstance().getToken(), documentId);
			// The cache clear and the holds refresh run even when the response is null or reports
			// an error, because nothing checks the response first.
			CacheManager.clearCache("PRESENTATION_CACHE");
			BookMaintenance.updateHoldsList();
	
			//add book to digital recommendations list
			if (response != null) {
				HeldDocument heldDoc = response.getResult();
				if (heldDoc != null) {
					Document doc = heldDoc.getDocument();
					if (doc != null) {
						String isbn = doc.getAttributes().getISBN();
						
						// Recommendations are refetched only when
						// addDigitalRecommendationsSeedISBN returns true; otherwise the current
						// list is left as it is.
						if (BasePrefs.addDigitalRecommendationsSeedISBN(isbn)) {
							//fetch the recommendations with the new book on its way
							BookMaintenance.updateRecommendationsList();
						}
					}
				}
			}
			
			return response;
		} catch (IOException e) {
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
		} catch (Exception e) {
			AndroidLog.printStackTrace(getTag(), e);
		}

		return null;
	}

	@Override
	protected int getWebServiceMode() {
		return 112;
	}

	@Override
	protected String getTag() {
		return "PlaceHoldAsyncTask";
	}
}
