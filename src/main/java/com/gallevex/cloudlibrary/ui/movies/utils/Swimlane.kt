/*
 * Serializable named list of movies; null defaults let absent keys still decode.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class Swimlane(
    val name: String? = null,
    val id: Int? = null,
    val slug: String? = null,
    val contents: List<Movie>? = null,
)
