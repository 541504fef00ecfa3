/*
 * Moshi model for the audio key response; a field missing from the JSON stays null.
 */
package io.audioengine.mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioKey(
    @param:Json(name = "audio_key") val audioKey: String? = null,
    @param:Json(name = "audio_date") val audioDate: String? = null
)
