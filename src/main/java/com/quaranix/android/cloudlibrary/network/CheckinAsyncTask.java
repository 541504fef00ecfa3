/*
 * Returns a borrowed document. It fetches the user's loan list and finds the loan whose catalog id
 * or loaned-copy id equals the given id. It then clears the local state for that copy (the saved
 * reader file, any audio download and the reading progress), shows the rating dialog and asks the
 * server to take the loan back. After refreshing the reading list and clearing the presentation
 * cache, it fetches the catalog document. It returns that response only when both the return and
 * the fetch pass checkResponse, deleting a local audiobook on that path; otherwise it returns
 * null.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.adobe.reader.ReaderApp;
import com.quaranix.android.cloudlibrary.network.abstraction.WebResponseAsyncTask;
import com.quaranix.android.cloudlibrary.ui.dialog.DocumentRatingDialog;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;

import java.io.IOException;

public class CheckinAsyncTask extends WebResponseAsyncTask<GetDocumentResponse> {

    /**
     * May be either the catalog id or the loaned-copy id, because the match below accepts either
     * one.
     */
    private final String documentId;

    public CheckinAsyncTask(Context context, String documentId) {
        super(context);
        this.documentId = documentId;
    }

    @Override
    protected String getTag() {
        return "CheckinAsyncTask";
    }

    @Override
    protected int getWebServiceMode() {
        return 112;
    }

    @Override
    protected GetDocumentResponse doInBackground() {
        try {
            // Starts empty and is replaced only by the matched loan's copy id, so an unmatched or
            // empty id later skips the server return.
            String checkedoutDocId = "";
            GetLoanedDocumentsResponse loanedDocuments =
                    JsonRpcClient.getLoanedDocuments(Globals.getInstance().getToken());

            LoanedDocument matchingLoanedDocument = null;
            // The first matching loan wins because of the break; later duplicates of the same id
            // are ignored.
            for (LoanedDocument loanedDocument : loanedDocuments.getResult()) {
                if (loanedDocument.getCatalogDocumentID().equals(documentId) ||
                    loanedDocument.getDocument().getDocumentID().equals(documentId)) {
                    matchingLoanedDocument = loanedDocument;
                    checkedoutDocId = matchingLoanedDocument.getDocument().getDocumentID();
                    AndroidLog.i(getTag(), "Catalog Document Id: " + matchingLoanedDocument.getCatalogDocumentID());
                    AndroidLog.i(getTag(), "Loaned Document Id: " + matchingLoanedDocument.getDocument().getDocumentID());
                    AndroidLog.i(getTag(), "Master Document Id: " + matchingLoanedDocument.getDocument().getDocumentMasterID());

                    break;
                }
            }

            if (matchingLoanedDocument != null) {
                // The reader file path is stored in a preferences file named per loaned copy, for
                // example "readBookPreferences" followed by the copy id, under the READ_FILE_URI
                // key. It is null when nothing was saved.
                String fileUrl = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + checkedoutDocId, Context.MODE_PRIVATE).getString("READ_FILE_URI", null);
                ReaderApp.deleteExpiredFile(fileUrl);

                if(ContentTypeHelper.isAudiobook(matchingLoanedDocument.getDocument())) {
                    // Looked up by the loaned copy's id, the same key as the lookup after a
                    // successful return.
                    AudioBookFulfillment audioFulfillment = Prefs.getAudioFulfillment(checkedoutDocId);
                    if (audioFulfillment != null) {
                        AudioUtil.getInstance().stopAudio();
                        AudioUtil.getInstance().cancelDownload(audioFulfillment.getFulfillmentId());
                    }
                }

                // Stays null when the copy id is empty, and that alone makes the final success
                // check false.
                GenericResponse genericResponse = null;
                if (!checkedoutDocId.isEmpty()) {
                    // Progress is removed before the server return, so it is gone even if that
                    // return later fails.
                    Prefs.removeBookReadingProgress(checkedoutDocId);

                    DocumentRatingDialog ratingDialog = new DocumentRatingDialog();
                    try {
                        // The context is cast to FragmentActivity. If that cast fails, the
                        // ClassCastException reaches the outer generic catch and the task returns
                        // null. An IllegalStateException from showing the dialog is only logged,
                        // so the return still goes ahead.
                        ratingDialog.show(((FragmentActivity)_context).getSupportFragmentManager(), matchingLoanedDocument.getCatalogDocumentID());
                    } catch (IllegalStateException e) {
                        AndroidLog.printStackTrace(getTag(), e);
                    }

                    genericResponse = JsonRpcClient.returnLoanedDocument(
                            Globals.getInstance().getToken(), checkedoutDocId);
                }
                // Runs whether or not the return call succeeded, so the reading list and cache are
                // refreshed even on failure.
                BookMaintenance.updateReadingList();
                CacheManager.clearCache("PRESENTATION_CACHE");

                // The fetch uses the catalog id rather than the loaned-copy id, so the caller gets
                // the catalog entry as it stands after the return.
                GetDocumentResponse getDocumentResponse =
                        JsonRpcClient.getDocument(Globals.getInstance().getToken(), matchingLoanedDocument.getCatalogDocumentID());

                // Short-circuit order matters: each response is null-checked before checkResponse
                // sees it, and a failed return means the document result is never checked.
                boolean checkedInSuccessfully =
                        genericResponse != null && checkResponse(genericResponse, true) &&
                        getDocumentResponse != null && checkResponse(getDocumentResponse, true);

                if (checkedInSuccessfully) {
                    // Tests the freshly fetched catalog document's type, while the check inside
                    // tests the loaned copy's type.
                    if (ContentTypeHelper.isAudiobook(getDocumentResponse.getResult())) {
                        AudioBookFulfillment fulfillment = Prefs
                                .getAudioFulfillment(matchingLoanedDocument.getDocument().getDocumentID());
                        if (fulfillment != null) {
                            String fulfillmentId = fulfillment.getFulfillmentId();

                            // Playback is stopped only when this fulfillment is the one playing,
                            // before its files are deleted.
                            if (ContentTypeHelper.isAudiobook(matchingLoanedDocument.getDocument())
                                    && AudioUtil.getInstance().isAudioPlaying(fulfillmentId)) {
                                AudioUtil.getInstance().stopAudio();
                            }
                            BookMaintenance.deleteAudiobook(fulfillment);
                        }
                    }
                    return getDocumentResponse;
                }
            }
        } catch (IOException e) {
            AndroidLog.printStackTrace(getTag(), e);
            dealWithNetworkTimeoutOrDisconnect(getWebServiceMode());
        } catch (Exception e) {
            AndroidLog.printStackTrace(getTag(), e);
        }

        // Reached when no loan matches, when either response fails, or after any exception.
        return null;
    }
}
