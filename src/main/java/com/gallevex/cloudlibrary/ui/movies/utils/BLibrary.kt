/*
 * Holds one library record decoded from JSON, with snake_case keys mapped onto camelCase
 * properties.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BLibrary(
    @SerialName("is_active")
    val isActive: Boolean,
    val id: Int,
    val name: String,
    @SerialName("pin_required")
    val pinRequired: Boolean
)
