/*
 * Declares the asynchronous operations on a patron's receipts, each scoped to one library card: a
 * segmented page load with sort options and four string filters, four single-receipt actions, and
 * hiding one or all receipts. Every operation reports back through a callback instead of a return
 * value.
 */
package com.gallevex.cloudlibrary.repository.receipts;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.api.model.PatronItemsResponse;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.Receipt;

/**
 * The patron's loan history (receipts), page by page, and the actions on a receipt. Results arrive
 * on the main thread.
 */
public interface ReceiptsRepository {

    void loadNextPage(int segment, int segmentSize, SortOptions[] sortOptions, String filterReturned, String filterFormats, String filterFavorites,
                      String filterRead, LibraryCard libraryCard, GetReceiptsCallback callback);

    void setRead(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback);

    void setFavorite(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback);

    void renewBook(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback);

    void holdBook(LibraryCard libraryCard, Receipt receipt, UpdateReceiptCallback callback);

    void setHidden(LibraryCard libraryCard, Receipt receipt, boolean hidden, HideReceiptCallback callback);

    void setAllHidden(LibraryCard libraryCard, boolean hidden, HideReceiptCallback callback);

    interface GetReceiptsCallback {
        void onReceiptsLoaded(PatronItemsResponse patronItemsResponse);

        void onReceiptsNotLoaded(String error, String rawError);
    }

    interface UpdateReceiptCallback {
        void onReceiptUpdated(Receipt receipt);

        void onReceiptNotUpdated(Receipt receipt, String error);
    }

    /**
     * Hiding reuses the per-receipt success and failure calls and adds onHideFinished, so
     * setAllHidden, which takes no receipt, still has a completion signal.
     */
    interface HideReceiptCallback extends UpdateReceiptCallback {
        void onHideFinished();
    }
}
