/*
 * Accepts tags of at least 12 bytes that have DSFID 6 (when that check is on), an AFI in either
 * configured list, and a first compacted data set with the primary item ID object identifier.
 * decode walks the data sets from position 0, feeding each result's newPosition into the next
 * getCompactedDataSet call, until a null data set is returned. Item ID sets give the item ID. Set
 * information sets give pip and pop, which are returned in the branch and location fields.
 * canDecode parses the first data set, and decode parses it again from the start.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

import timber.log.Timber

/// <summary>
/// Tag Decoder for the Compacted Data Set Tag Standard.
/// </summary>
class DM170TagDecoder : TagDecoder {


    val configuration: DecoderConfig = DecoderConfig().apply {
        // These assignments replace the arrays outright, and decode reports element 0 of each as
        // the in and out AFI.
        validAFICheckIn = intArrayOf(0x07)  // Default values.  However, can be set by user
        validAFICheckOut = intArrayOf(0xC2)
    }

    override fun canDecode(tag: EncodedTag): Boolean {

        // Check to see if 12 bytes (minimum size for DM170 Tag) is long enough
        if (tag.dataBlocks.size < 12) {
            Timber.tag(TAG).d("Decode failed. Insufficient tag data (< 12 bytes)")
            return false
        }

        // Invalid DSFID
        if (configuration.includeDSFIDCheck && tag.dsfid != 6) {
            Timber.tag(TAG).d("Decode failed. DSFID Invalid")
            return false
        }

        if (configuration.includeAFICheck && !configuration.validAFICheckIn.contains(tag.afi) && !configuration.validAFICheckOut.contains(
                tag.afi
            )
        ) {
            Timber.tag(TAG).d("Decode failed. AFI Invalid")
            return false
        }

        // Get this starting dataset to see if it contains the primary Item ID (OID = 1)
        // If no Item ID, we have an invalid tag. 
        val dataSet = DecoderUtils.getCompactedDataSet(tag.dataBlocks, 0).dataSet
        if (dataSet == null) {
            Timber.tag(TAG).d("Decode failed. No valid data")
            return false
        }
        // Only the first data set is checked here, and it must be the item ID; set information
        // stored first would reject the tag.
        if (dataSet.objectIdentifier != ISO28560ObjectIdentifiers.PRIMARYITEMID.oid) {
            Timber.tag(TAG).d("Decode failed. Invalid OID in starting data")
            return false
        }

        Timber.tag(TAG).d("The decoder (${TAG}) can decode this tag!")
        return true
    }

    override fun decode(tag: EncodedTag): DecodedTag {
        if (!canDecode(tag)) {
            throw Exception("Tag invalid format")
        }

        var itemId: String? = null
        // When no set information data set is present, the tag is reported as item 1 of 1.
        var pip: Int = 1
        var pop: Int = 1

        val dataBlocks = tag.dataBlocks
        var currentDataIndex: Int = 0

        var compactedDataSetResult = DecoderUtils.getCompactedDataSet(dataBlocks, currentDataIndex)
        currentDataIndex = compactedDataSetResult.newPosition

        // The loop ends only when getCompactedDataSet returns a null data set, so it stops only if
        // that happens past the last set.
        while (compactedDataSetResult.dataSet != null) {
            val dataset = compactedDataSetResult.dataSet
            Timber.tag(TAG).d("Compacted Data: ${dataset!!.compactedData}")
            Timber.tag(TAG).d("Compaction Code: ${dataset.compactionCode}")
            Timber.tag(TAG).d("OID: ${dataset.objectIdentifier}")

            // If several item ID sets appear, the last one read wins.
            if (dataset.objectIdentifier == ISO28560ObjectIdentifiers.PRIMARYITEMID.oid) {
                itemId = DecoderUtils.decompactDataset(dataset)
            } else if (dataset.objectIdentifier == ISO28560ObjectIdentifiers.SETINFORMATION.oid) {

                val setInfo = DecoderUtils.decompactSetInfo(
                    dataset.compactedData
                )
                pip = setInfo.pip
                pop = setInfo.pop
                // Only 0 and 0 together are rewritten, so pip 0 with pop 0 becomes 1 of 1, while
                // pip 0 with pop 2 is kept as read.
                if (configuration.decodeZeroPipPopAsSingleItem && pip == 0 && pop == 0) {
                    pip = 1
                    pop = 1
                }
            }
            // Goto next dataset
            compactedDataSetResult =
                DecoderUtils.getCompactedDataSet(dataBlocks, currentDataIndex)
            currentDataIndex = compactedDataSetResult.newPosition
        }

        // canDecode saw an item ID set, but decompaction may still leave itemId null, which is
        // rejected here.
        if (itemId == null) {
            throw Exception("Invalid tag format")
        }

        return DecodedTag(
            itemId = itemId,
            branch = pip,
            location = pop,
            inAfi = configuration.validAFICheckIn.first(),
            outAfi = configuration.validAFICheckOut.first()
        )
    }

    companion object {
        private const val TAG = "DM170TagDecoder"
    }
}
