/*
 * Holds the AFI lists and the check switches the decoders read. equals and hashCode are overridden
 * because a data class compares IntArray fields by reference, so two configs with the same AFI
 * values would otherwise differ.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

data class DecoderConfig(
    var validAFICheckIn: IntArray = IntArray(0),
    var validAFICheckOut: IntArray = IntArray(0),
    val includeAFICheck: Boolean = true,
    val includeDSFIDCheck: Boolean = true,
    val decodeZeroPipPopAsSingleItem: Boolean = true,
) {
    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DecoderConfig

        if (!validAFICheckIn.contentEquals(other.validAFICheckIn)) return false
        if (!validAFICheckOut.contentEquals(other.validAFICheckOut)) return false
        if (includeAFICheck != other.includeAFICheck) return false
        if (includeDSFIDCheck != other.includeDSFIDCheck) return false
        return decodeZeroPipPopAsSingleItem == other.decodeZeroPipPopAsSingleItem
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, in the same order, so configs that are
        // equal by content get the same hash.
        var result = validAFICheckIn.contentHashCode()
        result = 31 * result + validAFICheckOut.contentHashCode()
        result = 31 * result + includeAFICheck.hashCode()
        result = 31 * result + includeDSFIDCheck.hashCode()
        result = 31 * result + decodeZeroPipPopAsSingleItem.hashCode()
        return result
    }
}
