package com.quaranix.android.cloudlibrary.ui.mybooks;

/**
 * Callback for a selected document in the recommendations images.
 */
interface IDigitalRecommendationsImageView {

    /**
     * A document (book) has been selected.
     * @param documentId ID of the selected document
     */
    void didSelectDocumentId(String documentId);
}
