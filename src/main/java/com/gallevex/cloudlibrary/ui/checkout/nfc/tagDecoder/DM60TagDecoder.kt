/*
 * Accepts any tag of at least 20 bytes whose AFI is in either configured list, without checking a
 * version byte. decode reads an ASCII item ID through DecoderUtils starting at index 3 and takes
 * the branch and location from whole bytes 1 and 2. The configured AFI values at index 0 are
 * reported as in and out AFI.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

import timber.log.Timber

/**
 *  Tag Decoder for the DM60 Tag Standard.
 */
class DM60TagDecoder: TagDecoder {

    val configuration: DecoderConfig

    init {
        configuration = DecoderConfig().apply {
            validAFICheckIn += 0x07  // Default values.  However, can be set by user
            validAFICheckOut += 0xC2
        }
    }

    companion object {
        private const val TAG = "DM60TagDecoder"
    }
    override fun canDecode(tag: EncodedTag): Boolean {

        // Check to see if 20 bytes (minimum size for DM60 Tag) is long enough
        if (tag.dataBlocks.size < 20) {
            Timber.tag(TAG).d("Decode failed. Insufficient tag data (< 20 bytes)")
            return false
        }

        if (configuration.includeAFICheck && !configuration.validAFICheckIn.contains(tag.afi) && !configuration.validAFICheckOut.contains(tag.afi)) {
            Timber.tag(TAG).d("Decode failed. AFI Invalid")
            return false
        }

        Timber.tag(TAG).d("The decoder ($TAG) can decode this tag!")
        return true
    }

    override fun decode(tag: EncodedTag): DecodedTag {
        if (!canDecode(tag)) {
            throw  Exception("Tag invalid format")
        }

        // A null extraction becomes an exception, so a returned tag always has an item ID.
        val itemId = DecoderUtils.extractAsciiItemId(tag.dataBlocks, 3, 16)
            ?: throw Exception("Invalid Tag Format")

        return DecodedTag(
            itemId = itemId,
            branch = tag.dataBlocks[1],
            location = tag.dataBlocks[2],
            inAfi = configuration.validAFICheckIn[0],
            outAfi = configuration.validAFICheckOut[0]
        )
    }
}
