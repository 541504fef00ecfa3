package com.gallevex.cloudlibrary.ui.checkout.nfc

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the security protection (AFI and EAS) of the scanned item's tag.
 */
internal class WriteSecurityProtectionBlock(
    private val scannedItem: CheckoutNfcViewModel.ScannedItem
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both tag values come from the decoded tag, which must be non-null here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        TagCommandProcessor.writeSecurityProtection(
            scannedItem.tag,
            scannedItem.decodedTag!!.useEas,
            scannedItem.decodedTag!!.outAfi
        )
    }
}
