package com.quaranix.android.cloudlibrary.ui.presentation;

import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.ContentPresentationDocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.datacontract.response.GetContentPresentationDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;

/**
 * This class provides a data source for documents on the show all
 * version of the featured presentations section
 * 
 */
public class PresentationShowAllAdapter extends DocumentDataSource
{

    private static final String TAG = PresentationShowAllAdapter.class.getSimpleName();

    private static final int PAGE_SIZE = 10;

    private final transient View emptyView;

    // The presentation whose documents are loaded.
    private String presentationId;

    /**
     * Presentation Adapter
     * 
     * @param context
     *        the {@link Context} in which the adapter will be used cannot be <b>NULL</b>
     * @param numberOfResults
     *        The number of results in this presentation
     */
    public PresentationShowAllAdapter(Context context, String presentationId, int numberOfResults, View emptyView)
    {
        super(context, PAGE_SIZE);
        this.presentationId = presentationId;
        // A known count gives whole pages, e.g. 25 results / 10 rounds up to 3 pages; zero or a
        // negative count falls back to 1000 pages.
        setNumOfPages(numberOfResults > 0 ? (int)Math.ceil(numberOfResults / (double)PAGE_SIZE) : 1000);
        this.emptyView = emptyView;

    }

    /**
     * @return the presentationID
     */
    public String getPresentationId()
    {
        return presentationId;
    }

    /**
     * @param presentationId
     *        the presentationID to set
     */
    public void setPresentationId(String presentationId)
    {
        this.presentationId = presentationId;
    }

    @Override
    public void makeCall(final int pageToLoad, final IPageComplete onPageComplete)
    {
        setCurrentLoadingPage(pageToLoad); // record the current loading page

        // The offset counts documents, not pages: page 2 starts at document 20.
        ContentPresentationDocumentAsyncTask hwc = new ContentPresentationDocumentAsyncTask(getContext(), presentationId,
                        pageToLoad * PAGE_SIZE, PAGE_SIZE,
                        getFilter(), isInvert())
        {

            @Override
            public void onPostExecute(GetContentPresentationDocumentsResponse response)
            {
                super.onPostExecute(response);

                // Only an error-free response adds documents; any other outcome still finishes the
                // page and fires the callback.
                if (response != null)
                {
                    if (response.getError() == null)
                    {
                        for (Document document : response.getResult())
                        {
                            PresentationShowAllAdapter.this.add(document);
                        }
                    }

                }
                finishedParsing();
                // The callback may be null here, unlike in the other adapters, which call it
                // unchecked.
                if (onPageComplete != null)
                    onPageComplete.onWebServiceComplete();

            }
        };

        hwc.start();
    }

    @Override
    public View getEmptyView()
    {
        return emptyView;
    }

}
