package com.gallevex.cloudlibrary.ui.checkout.nfc

/**
 * The data to work with the tag
 */
data class TagInformation (
    /**
     * The chip's system information parameters
     */
    val systemInformation: SystemInformation,
    /**
     * All data blocks that are stored on the tag
     */
    val dataBlocks: IntArray
)
