package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.db.model.ScannedBook
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the scanned item's decoded tag into a book through the view model.
 */
internal class ScanDecodedTagBlock(
    private val model: CheckoutNfcViewModel,
    private val scannedItem: CheckoutNfcViewModel.ScannedItem
) : suspend (CoroutineScope) -> ScannedBook {

    override suspend fun invoke(scope: CoroutineScope): ScannedBook {
        // Throws a NullPointerException when the scanned item has no decoded tag, so this may only
        // run after decoding succeeded.
        return model.scanImpl(scannedItem.decodedTag!!)
    }
}
