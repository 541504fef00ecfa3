/*
 * Serializable shelf entry whose six fields are all nullable strings.
 */
package com.evrorex.gallevex.models

import kotlinx.serialization.Serializable

@Serializable
data class Shelf(
    val cover: String?,
    val iss: String?,
    val iss_id: String?,
    val mag: String?,
    val mid: String?,
    val page: String?
)
