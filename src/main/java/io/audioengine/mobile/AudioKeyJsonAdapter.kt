/*
 * Moshi adapter that maps the backend's audio_key and audio_date fields onto AudioKey and back.
 * fromJson matches each name against a prebuilt options table. toJson writes both fields in a
 * fixed order. One nullable String adapter reads and writes every value.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi converter to change backend centric property names to sdk centric property names.
 */
class AudioKeyJsonAdapter(moshi: Moshi) : JsonAdapter<AudioKey>() {

        /**
         * The order here must match the 0 and 1 branches in fromJson.
         */
        private val options = JsonReader.Options.of(
            "audio_key",
            "audio_date"
        )

        private val nullableStringAdapter = moshi.adapter<String>(
                String::class.java, emptySet(), "audioKey")

        override fun fromJson(reader: JsonReader): AudioKey {
            var audioKey: String? = null
            // The IsSet flags tell a missing field from an explicit null; a field that is absent
            // keeps AudioKey's default.
            var audioKeyIsSet = false
            var audioDate: String? = null
            var audioDateIsSet = false

            reader.beginObject()
            while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. For example, {"audio_key":"a","x":1}
            // gives audioKey a and audioDate null, and x is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    audioKey = nullableStringAdapter.fromJson(reader)
                    audioKeyIsSet = true
                }
                1 -> {
                    audioDate = nullableStringAdapter.fromJson(reader)
                    audioDateIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
            reader.endObject()
            val result = AudioKey()
            return result.copy (
                audioKey = if (audioKeyIsSet) audioKey else result.audioKey,
                audioDate = if (audioDateIsSet) audioDate else result.audioDate
            )
    }

        override fun toJson(writer: JsonWriter, value: AudioKey?) {
            if (value == null) {
                // Refuses a null value here; wrapping the adapter with nullSafe() handles null
                // instead.
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                        "values.")
        }
            writer.beginObject()
            writer.name("audio_key")
            nullableStringAdapter.toJson(writer, value.audioKey)
            writer.name("audio_date")
            nullableStringAdapter.toJson(writer, value.audioDate)
            writer.endObject()
    }

        override fun toString(): String {
            return "GeneratedJsonAdapter(" + "AudioKey" + ")"
    }
}
