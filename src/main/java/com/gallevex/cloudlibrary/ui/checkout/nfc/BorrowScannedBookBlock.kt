package com.gallevex.cloudlibrary.ui.checkout.nfc

import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Custom Coroutine to call `borrowImpl`
 *
 * @param model - CheckoutNfcViewModel to use
 * @param scannedItem - ScannedItem to borrow
 */
internal class BorrowScannedBookBlock(
    private val model: CheckoutNfcViewModel,
    private val scannedItem: CheckoutNfcViewModel.ScannedItem
) : suspend CoroutineScope.() -> Date? {
    override suspend fun invoke(scope: CoroutineScope): Date? {
        // Throws if the item has no scanned book, so callers must only borrow items already
        // decoded.
        val scannedBook = scannedItem.scannedBook!!
        return model.borrowImpl(scannedBook)
    }
}
