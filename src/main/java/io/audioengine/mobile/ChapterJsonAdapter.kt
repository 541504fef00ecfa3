/*
 * Converts a Chapter to and from a JSON object with Moshi. fromJson matches each key by its index
 * in a fixed options list, decodes the value with a delegate adapter for its type, and takes any
 * field whose key is missing from a default Chapter(). toJson writes the same keys, so the JSON
 * names part_number and chapter_number map to the properties part and chapter in both directions.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [Chapter]
 */
class ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<Chapter>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order, so adding or reordering a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "part_number",
            "chapter_number", "duration", "downloadStatus", "size", "key", "url", "playlistToken")

    /**
     * This adapter is shared by all four string fields; the trailing name argument is not a JSON
     * key, since keys are matched through options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentId")

    /**
     * Used for both part and chapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "part")

    /**
     * Used for both duration and size.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    private val downloadStatusAdapter: JsonAdapter<DownloadStatus> = moshi.adapter(DownloadStatus::class.java, emptySet(), "downloadStatus")

    override fun toString(): String = "GeneratedJsonAdapter(Chapter)"

    override fun fromJson(reader: JsonReader): Chapter {
        // For nullable fields, the Set flags separate an explicit JSON null, which stays null,
        // from a missing key, which takes the default from Chapter().
        var contentIdSet = false
        var contentId: String? = null
        // Non-null fields need no flag: an explicit null throws below, so null here can only mean
        // the key was absent.
        var part: Int? = null
        var chapter: Int? = null
        var duration: Long? = null
        var downloadStatus: DownloadStatus? = null
        var size: Long? = null
        var keySet = false
        var key: String? = null
        var urlSet = false
        var url: String? = null
        var playlistTokenSet = false
        var playlistToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            val selected = reader.selectName(options)
            @Suppress("IMPLICIT_CAST_TO_ANY") when (selected) {
                0 -> contentId = nullableStringAdapter.fromJson(reader).also { contentIdSet = true }
                // An explicit null for a non-null field fails with the reader path and does not
                // fall back to the default.
                1 -> part = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'part' was null at ${reader.path}")
                2 -> chapter = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chapter' was null at ${reader.path}")
                3 -> duration = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'duration' was null at ${reader.path}")
                4 -> downloadStatus = downloadStatusAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'downloadStatus' was null at ${reader.path}")
                5 -> size = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'size' was null at ${reader.path}")
                6 -> key = nullableStringAdapter.fromJson(reader).also { keySet = true }
                7 -> url = nullableStringAdapter.fromJson(reader).also { urlSet = true }
                8 -> playlistToken = nullableStringAdapter.fromJson(reader).also { playlistTokenSet = true }
                -1 -> {
                    // -1 means the name matched no option; both the name and its value are
                    // consumed, so unknown keys are ignored and reading stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This call only compiles if every Chapter parameter has a default. For example,
        // {"chapter_number":3} yields chapter 3 with every other field taken from result.
        val result = Chapter()
        return Chapter(
                contentId = if (contentIdSet) contentId else result.contentId,
                part = part ?: result.part,
                chapter = chapter ?: result.chapter,
                duration = duration ?: result.duration,
                downloadStatus = downloadStatus ?: result.downloadStatus,
                size = size ?: result.size,
                key = if (keySet) key else result.key,
                url = if (urlSet) url else result.url,
                playlistToken = if (playlistTokenSet) playlistToken else result.playlistToken
        )
    }

    /**
     * A null Chapter is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles nulls.
     */
    override fun toJson(writer: JsonWriter, value: Chapter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names match those in options, so fromJson can read back what this method writes.
        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("part_number")
        intAdapter.toJson(writer, value.part)
        writer.name("chapter_number")
        intAdapter.toJson(writer, value.chapter)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("downloadStatus")
        downloadStatusAdapter.toJson(writer, value.downloadStatus)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("playlistToken")
        nullableStringAdapter.toJson(writer, value.playlistToken)
        writer.endObject()
    }
}
