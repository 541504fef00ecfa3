/*
 * Borrows a document by id through the JSON-RPC loan call with the global token. When
 * checkResponse accepts the result, it clears the presentation cache, refreshes the reading list
 * synchronously and starts a SyncEngine for the loaned document. It then adds the document's ISBN
 * as a recommendations seed, refreshing the recommendations only when that add reports true. The
 * response is returned whether or not it passed the check, and null only after an exception.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.SyncEngine;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.LoanDocumentResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.IOException;

public class CheckoutAsyncTask extends WebResponseAsyncTask<LoanDocumentResponse> {

    private final String documentId;

    public CheckoutAsyncTask(Context context, String documentId) {
        super(context);
        this.documentId = documentId;
    }

    @Override
    protected String getTag() {
        return "CheckoutAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected LoanDocumentResponse doInBackground() {
        try {
            LoanDocumentResponse response = JsonRpcClient.loanDocument(Globals.getInstance().getToken(), documentId);

            // The cache and sync steps run only on this branch; an unsuccessful response is still
            // handed back unchanged below.
            boolean success = checkResponse(response, true);
            if (success) {
                CacheManager.clearCache("PRESENTATION_CACHE");
                // The synchronous variant is used so the reading list is updated before this
                // method returns.
                BookMaintenance.updateReadingListSync();

                LoanedDocument loanedDocument = response.getResult();
                if (null != loanedDocument) {
                    Document document = loanedDocument.getDocument();

                    if (null != document) {
                        // Started only when the loan carries a document, which guards against a
                        // null result or a null document.
                        new SyncEngine(document).start();
                        // The recommendations refresh depends on the seed add returning true. Both
                        // this branch and the fall-through return the same response.
                        if (BasePrefs.addDigitalRecommendationsSeedISBN(document.getAttributes().getISBN())) {
                            BookMaintenance.updateRecommendationsList();
                            return response;
                        }

                    }
                }
            }

            return response;
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            // Only IOException triggers the network-failure handling; other exceptions are only
            // logged.
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }

        return null;
    }

}
