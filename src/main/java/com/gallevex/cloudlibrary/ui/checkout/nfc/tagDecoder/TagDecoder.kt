/*
 * The companion makes fresh DM170, DM134 and DM60 decoders on each call. It uses the first one
 * whose canDecode accepts the tag and returns null when none does.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

interface TagDecoder {
    fun canDecode(tag: EncodedTag): Boolean
    fun decode(tag: EncodedTag): DecodedTag

    companion object {
        fun decode(tag: EncodedTag): DecodedTag? =
            getSuitableDecoderFor(tag)?.decode(tag)

        private fun getSuitableDecoderFor(tag: EncodedTag): TagDecoder? {
            val encoders: List<TagDecoder> =
                listOf(DM170TagDecoder(), DM134TagDecoder(), DM60TagDecoder())

            return encoders.firstOrNull { it.canDecode(tag) }
        }
    }
}
