package com.quaranix.android.cloudlibrary.ui.mybooks;

/**
 * Interface to handle action when each cell in Digital Recommendations is clicked
 *
 */
interface IDigitalRecommendationsAdapter {

    /**
     * On cell on each cell in Digital Recommendations list being clicked
     * @param documentId DocumentId of the cell that was clicked
     */
    void didSelectDocumentId(String documentId);

}
