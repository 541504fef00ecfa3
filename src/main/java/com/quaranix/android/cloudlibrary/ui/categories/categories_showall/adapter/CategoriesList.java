/*
 * Supplies a paginated document list for one category. Each makeCall starts a background fetch of
 * one page, appends whatever documents come back to this data source, and then signals the page
 * listener. The page size of ten sets both the request offset and the item count. The empty view
 * passed in is handed back to the list through getEmptyView.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_showall.adapter;

import android.content.Context;
import android.view.View;

import com.quaranix.android.cloudlibrary.network.CategoriesDocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.utility.android.base.datacontract.response.GetDocumentsInContentCategoryBySearchSourceResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;

public class CategoriesList extends DocumentDataSource {

    private static final String TAG = "PresentationShowAllAdapter";

    private static final int PAGE_SIZE = 10;

    private final String categoryId;
    private final transient View emptyView;

    public CategoriesList(final Context context, final String categoryId, final View emptyView) {
        super(context, PAGE_SIZE);
        AndroidLog.i(TAG, "PresentationShowAllAdapter");

        this.categoryId = categoryId;
        //need to have a large page count
        super.setNumOfPages(1000);
        this.emptyView = emptyView;
    }

    @Override
    public void makeCall(final int pageNumber, final IPageComplete onPageComplete) {
        setCurrentLoadingPage(pageNumber);

        // The offset is the page index times the page size, so page 0 asks for items 0 to 9 and
        // page 3 for items 30 to 39; the filter and invert state are read when the call is made.
        new CategoriesDocumentAsyncTask(getContext(), this.categoryId, this.getFilter(), this.isInvert(), pageNumber * PAGE_SIZE, PAGE_SIZE) {

            @Override
            public void onPostExecute(final GetDocumentsInContentCategoryBySearchSourceResponse result) {
                super.onPostExecute(result);
                //build the list structure
                if (result != null) {
                    for (final Document document : result.getResult()) {
                        CategoriesList.this.add(document);
                    }
                }

                finishedParsing();
                if (onPageComplete != null) {
                    onPageComplete.onWebServiceComplete();
                }
            }
        }.start();
    }

    @Override
    public View getEmptyView() {
        return this.emptyView;
    }

}
