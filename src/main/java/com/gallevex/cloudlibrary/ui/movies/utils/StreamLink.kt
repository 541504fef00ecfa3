/*
 * Serializable stream and license URLs; null defaults let either be absent when decoded.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class StreamLink(
    val stream_url: String? = null,
    val license_url: String? = null,
)
