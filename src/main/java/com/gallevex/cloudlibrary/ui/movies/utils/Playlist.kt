/*
 * Serializable playlist model whose slug, short name and movie list default to null.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val slug: String? = null,
    val name_short: String? = null,
    var contents: List<Movie>? = null
)
