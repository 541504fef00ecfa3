package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

/**
 * What a tag says about its item: the item id, branch and location (or, for compacted tags, part
 * and set size), the AFI values meaning checked in and checked out, and whether the tag's
 * security is written through EAS.
 */
data class DecodedTag(
    val itemId: String,
    val branch: Int,
    val location: Int,
    val inAfi: Int,
    val outAfi: Int,
    val useEas: Boolean = false
)
