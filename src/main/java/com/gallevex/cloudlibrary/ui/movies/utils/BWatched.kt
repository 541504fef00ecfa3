/*
 * Serializable record of a watched item with optional time and duration.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class BWatched(
    val id: Int? = null,
    val time: String? = null,
    val duration: Int? = null,
)
