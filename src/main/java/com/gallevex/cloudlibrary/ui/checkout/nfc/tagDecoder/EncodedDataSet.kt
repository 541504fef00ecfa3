/*
 * Fields of one compacted data set; DM170TagDecoder reads objectIdentifier and compactedData from
 * it.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

internal class EncodedDataSet {
    var compactionCode: Int = 0
    var isOffset: Boolean = false
    var compactedData: IntArray = intArrayOf()
    var objectIdentifier: Int = 0
    var precursorByte: Int = 0
    var dataLength: Int = 0
    var offsetLength: Int = 0
}
