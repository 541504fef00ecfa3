/*
 * Holds a user profile decoded from JSON, nesting lists of profile elements, libraries and watched
 * entries.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent from the JSON.
 */
@Serializable
data class BProfile(
        val id: Int,
        val role: String,
        @SerialName("is_active") val isActive: Boolean,
        val lang: String,
        @SerialName("hide_watched") val hideWatched: Boolean,
        @SerialName("cl_user_id") val clUserID: String,
        val profiles: List<BProfileElement>,
        val libraries: List<BLibrary>,
        val watched: List<BWatched>
)
