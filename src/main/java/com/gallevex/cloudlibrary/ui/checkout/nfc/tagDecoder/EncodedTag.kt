package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

/**
 * A library item's RFID tag as read: its UID (byte order reversed to most significant first), the
 * user memory as unsigned byte values, the AFI and the DSFID.
 */
class EncodedTag(
    val uid: ByteArray,
    val dataBlocks: IntArray,
    val afi: Int,
    val dsfid: Int
)
