/*
 * Serializable category node that may nest its own parent categories.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int,
    val slug: String,
    val name: String,
    val parents: List<Category>? = null
)
