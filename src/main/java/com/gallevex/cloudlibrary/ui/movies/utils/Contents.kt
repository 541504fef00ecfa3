package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

/**
 * One page of titles (search results or a category's "more" page); every field defaults to null.
 */
@Serializable
data class Contents(
    var data: List<Movie>? = null,
    val page: Int? = null,
    val lastPage: Int? = null
)
