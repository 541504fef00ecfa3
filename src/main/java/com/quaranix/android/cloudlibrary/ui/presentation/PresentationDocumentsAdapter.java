package com.quaranix.android.cloudlibrary.ui.presentation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.ui.views.PresentationBaseDocumentsAdapter;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetContentPresentationDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;

import java.io.Serializable;

/**
 * An subclass of {@link PresentationBaseDocumentsAdapter} used for featured
 * presentation items.
 */
public class PresentationDocumentsAdapter extends PresentationBaseDocumentsAdapter implements Serializable {

    private static final long serialVersionUID = 6027875824143541997L;

    private static final String TAG = "PresentationDocumentsAdapter";

    private String presentationId;

    /**
     * Constructor
     * 
     * @param context
     *        the {@link Context} in which the document will be used (should
     *        always be an {@link Activity}) cannot be <b>NULL</b>
     * @param phid
     *        the presentation ID. cannot be <b>NULL</b>
     * @param sectionTitle
     *        Title of section, may be <b>NULL</b>
     */
    public PresentationDocumentsAdapter(Context context, String phid, String sectionTitle) {
        // The context is cast to Activity when posting the page callback, so anything else fails
        // there.
        super(context, sectionTitle);
        this.presentationId = phid;
        // Start with a large page count so more pages can be requested
        setNumOfPages(1000);
    }

    /**
     * Loads a page of presentation content on a background thread.
     */
    @Override
    public void makeCall(final int pageToLoad, final IPageComplete onPageComplete) {
        // record the current loading page
        setCurrentLoadingPage(pageToLoad);
        // initialize a thread for this call
        Thread networkThread = new Thread() {
            @Override
            public void run() {
                try {
                        // JsonRpcClient API call
                        GetContentPresentationDocumentsResponse response = JsonRpcClient
                                .getContentPresentationDocuments(Globals
                                                .getInstance().getToken(),
                                        Prefs.getLibraryId(),
                                        presentationId,
                                        pageToLoad * 10,
                                        10,
                                        getFilter(),
                                        isInvert());
                        // A null response or one carrying an error adds nothing, but the page is
                        // still marked finished below.
                        if (response != null) {
                            if (response.getError() == null)
                                for (Document document : response.getResult())
                                    add(document);
                        }
                } catch (Exception e) {
                    AndroidLog.printStackTrace(TAG, e);
                } finally {
                    // Runs in finally so a failed call still ends the page; without it the list
                    // would keep waiting for this page.
                    finishedParsing();
                    // Runs the onPageComplete callback on the UI thread.
                    if (getContext() != null) {
                        ((Activity)getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onPageComplete.onWebServiceComplete();
                            }
                        });
                    }
                }

            }
        };
        // Priority 4 sits just below Thread.NORM_PRIORITY (5), so the network thread yields to the
        // UI thread.
        networkThread.setPriority(4); // we want this to be
                                      // lower priority than
                                      // the UI
        networkThread.start(); // begin thread execution
    }

    @Override
    public View getEmptyView() {
        // No empty view is offered, so this list shows nothing special when it has no documents.
        return null;
    }
}
