/*
 * A serializable profile record whose fields all default to null when a key is absent.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys is_kid and has_pin.
 */
@Serializable
data class BProfileElement(
    val id: Int? = null,
    val name: String? = null,
    val picture: String? = null,
    @SerialName("is_kid")
    val isKid: Boolean? = null,
    @SerialName("has_pin")
    val hasPin: Boolean? = null
)
