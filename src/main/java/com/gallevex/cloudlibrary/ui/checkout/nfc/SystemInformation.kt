/*
 * Holds the ISO 15693 system information values read from a tag's chip.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

data class SystemInformation(
    val afi: Int,
    val dsfid: Int,
    val blockCount: Int,
    val blockSize: Int,
    val icReference: Int
)
