/*
 * Four string values in one record that kotlinx.serialization can encode and decode.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names exactly, so expiry_date stays snake_case.
 */
@Serializable
data class MagazinesToken(
    val uuid: String,
    val uid: String,
    val libid: String,
    val expiry_date: String
)
