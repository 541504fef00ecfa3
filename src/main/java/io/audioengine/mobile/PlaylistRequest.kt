/*
 * Pairs a license id with an encryption chunk size, serialized under license_id and
 * encryption_chunk_size, both nullable.
 */
package io.audioengine.mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistRequest(
    @Json(name = "license_id") val license: String?,
    @Json(name = "encryption_chunk_size") val chunkSize: Int?
)
