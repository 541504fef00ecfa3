/*
 * Serializable response model whose featured, contents and categories fields default to null.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class MovieResults(
    var featured: List<Movie>? = null,
    var contents: Contents? = null,
    var categories: List<Swimlane>? = null
)
