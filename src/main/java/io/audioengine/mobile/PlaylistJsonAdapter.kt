/*
 * Converts Playlist to and from a JSON object with the keys playlist, expires and playlist_token,
 * handing the chapter list and the two strings to adapters taken from the supplied Moshi instance.
 * Reading matches each key to its position in options, skips unknown keys, and fills absent keys
 * from a default Playlist, so a missing playlist key yields an empty chapter list. Writing emits
 * all three keys in that fixed order.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<Playlist>() {
    /**
     * Key positions 0, 1 and 2 here are the cases in fromJson's when, so the two lists must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playlist", "expires",
            "playlist_token")

    private val listOfChapterAdapter: JsonAdapter<List<Chapter>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Chapter::class.java), emptySet(), "chapters")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "expirationDate")

    override fun fromJson(reader: JsonReader): Playlist {
        var chapters: List<Chapter>? = null

        var expirationDate: String? = null

        var token: String? = null

        // The set flags mark keys that were present, even with a null value, so only absent keys
        // take the default.
        var expirationDate_set = false

        var token_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chapters = listOfChapterAdapter.fromJson(reader)
                    // An explicit JSON null for playlist is rejected here, while a missing key
                    // falls back to the empty default list.
                    if (chapters == null) {
                        throw JsonDataException("Non-null value 'chapters' was null at ${reader.path}")
                    }
                }

                1 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    expirationDate_set = true
                }

                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    token_set = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val defaultPlaylist = Playlist()
        return defaultPlaylist.copy(
            chapters = chapters ?: defaultPlaylist.chapters,
            expirationDate = if (expirationDate_set) expirationDate else defaultPlaylist.expirationDate,
            token = if (token_set) token else defaultPlaylist.token)
    }

    override fun toJson(writer: JsonWriter, value: Playlist?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlist")
        listOfChapterAdapter.toJson(writer, value.chapters)
        writer.name("expires")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("playlist_token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Playlist)"
}
