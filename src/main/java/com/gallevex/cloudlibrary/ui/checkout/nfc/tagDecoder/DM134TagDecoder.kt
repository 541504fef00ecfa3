/*
 * Recognises tags whose first data byte is map version 3 or 4 and whose AFI is in either
 * configured list, then pulls out the item ID, branch and location. decode runs canDecode first
 * and throws if it fails. It then picks numeric or ASCII extraction from the first byte and splits
 * the second byte into two 4-bit fields. The configuration is built once in init and supplies the
 * AFI values reported in each result.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

import timber.log.Timber

/// <summary>
/// Tag Decoder for the DM134 Tag Standard.  The Item ID is encoded either as a compact
/// Numeric value (Map Version 3) or as ASCII (Map Version 4).  Either form is accepted by this decoder.
/// </summary>
class DM134TagDecoder : TagDecoder {

    val configuration: DecoderConfig

    init {
        // += builds a new array each time, so 0xDA and 0xD7, added first, stay at index 0 and are
        // what decode reports as inAfi and outAfi.
        configuration = DecoderConfig().apply {
            validAFICheckIn += 0xDA
            validAFICheckOut += 0xD7
            validAFICheckIn += 0x07
            validAFICheckOut += 0xC2
        }
    }

    override fun canDecode(tag: EncodedTag): Boolean {
        // Only the first byte is checked, and an empty dataBlocks returns false.
        if (tag.dataBlocks.isEmpty() || !validMapVersion(tag.dataBlocks[0])) {
            Timber.tag(TAG).d("Decode failed. Invalid Map Version")
            return false
        }

        // An AFI passes if it is in either list; with includeAFICheck off, any AFI passes.
        if (configuration.includeAFICheck && !configuration.validAFICheckIn.contains(tag.afi) && !configuration.validAFICheckOut.contains(
                tag.afi
            )
        ) {
            Timber.tag(TAG).d("Decode failed. AFI Invalid")
            return false
        }

        Timber.tag(TAG).d("The decoder (${TAG}) can decode this tag!")
        return true
    }

    override fun decode(tag: EncodedTag): DecodedTag {
        if (!canDecode(tag)) {
            throw Exception("Tag invalid format")
        }

        val itemId: String?
        val mapVersion: Int = tag.dataBlocks[0]
        when (mapVersion) {
            0x03 -> {
                // A null result from DecoderUtils is turned into an exception rather than returned
                // as an empty ID.
                itemId = DecoderUtils.extractNumericItemId(tag.dataBlocks, 4, 8)
                if (itemId == null)
                    throw Exception("Invalid Tag Format")
            }

            0x04 -> {
                itemId = DecoderUtils.extractAsciiItemId(tag.dataBlocks, 4, 0x10)
                if (itemId == null)
                    throw Exception("Invalid Tag Format")
            }

            else -> {
                throw Exception("Tag invalid format")
            }
        }

        // The high nibble is the branch and the low nibble the location, so byte 0x5A gives branch
        // 5 and location 10.
        val branch = (tag.dataBlocks[1] and 0xf0) shr 4
        val location = tag.dataBlocks[1] and 0x0F

        // inAfi and outAfi come from the configuration, not from the tag's own AFI.
        return DecodedTag(
            itemId = itemId,
            branch = branch,
            location = location,
            inAfi = configuration.validAFICheckIn.first(),
            outAfi = configuration.validAFICheckOut.first(),
        )
    }

    private fun validMapVersion(parameter: Int): Boolean {
        return parameter == 0x03 || parameter == 0x04
    }

    companion object {
        private const val TAG = "DM134TagDecoder"
    }


}
