/*
 * Holds a record of optional string fields that kotlinx.serialization can encode and decode.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that omits a key still succeeds and leaves
 * that property null.
 */
@Serializable
data class ContinueReadingIssue(
    val cover: String?= null,
    val iss : String? = null,
    val iss_id : String? = null,
    val mid: String? = null,
    val mag : String? = null,
    val page: String? = null,
)
