package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

/**
 * Extra facts of a title; a missing key decodes as null.
 */
@Serializable
data class Metadata(
    val production_year: Int? = null
)
