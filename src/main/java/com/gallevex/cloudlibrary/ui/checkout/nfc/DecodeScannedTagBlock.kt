/*
 * Decodes one scanned NFC tag. It builds an EncodedTag from the tag and its already-read
 * tagInformation, sends it to the view model's decode call on the IO dispatcher, and checks the
 * reply against the local UID. Each outcome is posted to the view model's _scannedItem as a new
 * ScannedItem. A good decode gives a DecodedTag with Loading state; a bad one gives an error state
 * with step "DecodeTag" and the original item. A null reply posts nothing.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.core.NetworkState
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.DecodedTag
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.DecoderUtils
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.EncodedTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Custom Coroutine for decoding the tag
 *
 * @param scannedItem - ScannedItem to process
 * @param model - CheckoutNfcViewModel used to make call(s)
 */
internal class DecodeScannedTagBlock(
    private var scannedItem: CheckoutNfcViewModel.ScannedItem,
    private var model: CheckoutNfcViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The UID bytes are reversed before encoding. AFI and DSFID are masked with 0xff so a
            // signed byte such as -62 becomes 194, not a negative Int.
            val encodedTag = EncodedTag(
                scannedItem.tag.id.reversedArray(),
                scannedItem.tagInformation!!.dataBlocks,
                scannedItem.tagInformation!!.systemInformation.afi.toInt() and 0xff,
                scannedItem.tagInformation!!.systemInformation.dsfid.toInt() and 0xff
            )

            // When decodeTagImpl returns null, the block returns at once and _scannedItem keeps
            // its current value.
            val decodeResponse = withContext(Dispatchers.IO) {
                model.decodeTagImpl(encodedTag)
            } ?: return

            val tag = decodeResponse.tag
            val document = decodeResponse.document
            // Hex of the reversed UID, which must equal the tagId the decode reply sends back.
            val hexTagId = DecoderUtils.toHex(encodedTag.uid)

            if ((tag != null) && (document != null) && (hexTagId == tag.tagId)) {
                // A missing or non-String itemId makes this cast throw; the catch below turns that
                // into a posted decode error.
                val itemId = document["itemId"] as String
                // Parsed as hex, so "c2" gives 194; a missing value falls back to 0xc2, which is
                // the same 194. Text that is not valid hex throws and ends in the catch below.
                val afiCheckedOut =
                    tag.afiCheckedOut?.toLong(16)?.toInt() ?: 0xc2

                // A null useEas counts as false.
                val eas = tag.useEas == true

                if (itemId.isNotEmpty()) {
                    val decodedTag =
                        DecodedTag(itemId, 0, 0, 0, afiCheckedOut, eas)
                    model._scannedItem.postValue(
                        CheckoutNfcViewModel.ScannedItem(
                            scannedItem.tag,
                            scannedItem.tagInformation!!,
                            decodedTag,
                            NetworkState.Loading
                        )
                    )
                } else {
                    // A matching tag whose itemId is empty still fails, with its own message.
                    model._scannedItem.postValue(
                        CheckoutNfcViewModel.ScannedItem(
                            scannedItem.tag,
                            scannedItem.tagInformation!!,
                            NetworkState.Error(
                                NfcException("No tag item id found"),
                                nfcStep = "DecodeTag",
                                scannedItem = scannedItem
                            )
                        )
                    )
                }
            } else { // Update the item to have an error and make it availble to send
                model._scannedItem.postValue(
                    CheckoutNfcViewModel.ScannedItem(
                        scannedItem.tag, scannedItem.tagInformation!!,
                        NetworkState.Error(
                            NfcException("Tag information missing or does not match local tag id."),
                            nfcStep = "DecodeTag",
                            scannedItem = scannedItem
                        )
                    )
                )
            }
        } catch (throwable: Exception) {
            // Builds, for example, "Tag can not be decoded due to an error! - timeout"; with no
            // message only the first part is kept, and the exception is attached as the cause.
            val exceptionMsg = StringBuffer("Tag can not be decoded due to an error!")

            if (!throwable.localizedMessage.isNullOrEmpty()) {
                exceptionMsg.append(" - ")
                exceptionMsg.append(throwable.localizedMessage)
            }

            // Update the item to have an error and make it availble to send
            model._scannedItem.postValue(
                CheckoutNfcViewModel.ScannedItem(
                    scannedItem.tag, scannedItem.tagInformation!!,
                    NetworkState.Error(
                        NfcException(exceptionMsg.toString(), throwable),
                        nfcStep = "DecodeTag",
                        scannedItem = scannedItem
                    )
                )
            )
        }
    }
}
