/*
 * Data class holding a token string with its identifier strings, a status and an integer exp.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * Serialized keys match these property names exactly, since no field is renamed.
 */
@Serializable
data class MToken(
    val userId: String,
    val libraryId: String,
    val uuid: String,
    val udid: String,
    val status: String,
    val token: String,
    val exp: Int
)
