/*
 * Reads and writes PlaylistRequest as a JSON object with the keys license_id and
 * encryption_chunk_size, using a nullable string adapter and a nullable integer adapter from the
 * given Moshi. Both fields are optional: an absent key leaves the value null, and unknown keys are
 * skipped.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("license_id", "encryption_chunk_size")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "license")

    /**
     * The boxed Integer type is requested so that a JSON null can be read and written as a null
     * Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "chunkSize")

    override fun fromJson(reader: JsonReader): PlaylistRequest {
        reader.beginObject()
        var license: String? = null
        var chunkSize: Int? = null
        // A key that appears twice keeps the last value read, since each match overwrites the
        // local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> license = nullableStringAdapter.fromJson(reader)
                1 -> chunkSize = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistRequest(
            license = license,
            chunkSize = chunkSize)
    }

    override fun toJson(writer: JsonWriter, value: PlaylistRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license_id")
        nullableStringAdapter.toJson(writer, value.license)
        writer.name("encryption_chunk_size")
        nullableIntAdapter.toJson(writer, value.chunkSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaylistRequest)"
}
