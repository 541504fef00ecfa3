/*
 * Describes one movie stream: a DRM flag, a key id and one optional link for each streaming format
 * and DRM scheme.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves any of
 * these fields out.
 */
@Serializable
data class Stream(
    var is_drm: Boolean? = null,
    val kid: String? = null,
    var hls_unprotected: StreamLink? = null,
    var hls_widevine: StreamLink? = null,
    val hls_fairplay: StreamLink? = null,
    val dash_widevine: StreamLink? = null,
    val dash_playready: StreamLink? = null
)
