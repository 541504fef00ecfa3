/*
 * Serializable movie record whose fields all have defaults, so a payload without some keys still
 * decodes, plus two derived checks on its trailer and stream URLs.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class Movie(
    var tile_image: String? = null,
    var poster_image: String? = null,
    var vertical_image: String? = null,
    val name: String? = null,
    val name_short: String? = null,
    val name_long: String? = null,
    val slug: String? = null,
    val trailer_stream_url: String? = null,
    val stream_url: String? = null,
    val metadata: Metadata? = null,
    val description: String? = null,
    val description_short: String? = null,
    var duration: Int? = null,
    val id: Int? = null,
    var categories: List<Category>? = null,
    var contents: List<Playlist>? = null,
    var drm: Boolean  = false
) {
    companion object {
    }
    val hasValidTrailerURL : Boolean get() {
        // Elvis binds tighter than >, so a null URL counts as length 0 and gives false; only six
        // or more characters pass.
        if (trailer_stream_url?.length ?: 0 > 5) return true
        else return false
    }

    val hasValidStreamURL : Boolean get() {
        // Same rule as the trailer check.
        if (stream_url?.length ?: 0 > 5) return true
        else return false
    }

}
