package com.gallevex.cloudlibrary.ui.checkout.nfc

import kotlinx.coroutines.CoroutineScope

/**
 * Custom Coroutine to process the scanned item to retrieve the needed information
 *
 * @param scannedItem - scannedItem to process
 */
internal class ReadTagInformationBlock(private val scannedItem: CheckoutNfcViewModel.ScannedItem) :
    suspend CoroutineScope.() -> TagInformation {
    override suspend fun invoke(scope: CoroutineScope): TagInformation {
        return TagCommandProcessor.readTagInformation(scannedItem.tag)
    }
}
