package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

/// <summary>
/// Represents the Compacted Data Struct returned by the getCompactedDataSet method after reading a raw
/// Compacted Dataset
/// </summary>
internal data class CompactedDataSetResult(
    val dataSet: EncodedDataSet?,
    val newPosition: Int,
)
