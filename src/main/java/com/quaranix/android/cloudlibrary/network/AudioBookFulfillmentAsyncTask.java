/*
 * Downloads the audiobook fulfillment for one document through BookMaintenance and caches it in
 * Prefs under the document ID, along with a map from the fulfillment ID back to the document ID,
 * so either key can be used for later lookups.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.logging.AndroidLog;

/**
 * Retrieves the data to download the audiobook.
 */
public class AudioBookFulfillmentAsyncTask extends WebResponseAsyncTask<AudioBookFulfillment> {
	public static final String TAG = "AudioBookFulfillmentAsyncTask";
	private String documentId;

	public AudioBookFulfillmentAsyncTask(Context context, String documentId) {
		super(context);
		this.documentId = documentId;
	}
	@Override
	protected int getWebServiceMode() {
		return 113;
	}
	@Override
	protected AudioBookFulfillment doInBackground() {
		AudioBookFulfillment response = null;
		try {
			response = BookMaintenance.downloadAudioFulfillment(documentId);
			// A null download is returned as is, and nothing is written to Prefs.
			if (response != null) {
				AndroidLog.d(TAG, "Saving audio fulfillment for documentId " + documentId);
				Prefs.setAudioFulfillment(documentId, response);
				Prefs.setAudioFulfillmentIdToDocId(response.getFulfillmentId(), documentId);
			}
		}
		catch (Exception e) {
			// Any exception, including one thrown by the Prefs writes, is handed to the network
			// timeout handler and yields null.
			AndroidLog.printStackTrace(getTag(), e);
			dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
			return null;
		}
		return response;
	}
	@Override
	protected String getTag() {
		return TAG;
	}
}
