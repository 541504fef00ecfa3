/*
 * Holds one chapter's identity (content id, part, chapter) plus its duration, download state, size
 * and access strings as an immutable value. It can be passed between Android components as a
 * Parcelable, and Moshi reads and writes it as JSON through ChapterJsonAdapter. Two instances are
 * equal when content id, part and chapter match, even if the other fields differ. The no-argument
 * accessors and the Builder hand Java-style callers the same values as the properties.
 */
package io.audioengine.mobile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor argument has a default, so Chapter() is a valid instance: zeros,
 * NOT_DOWNLOADED and null strings. The JSON adapter reads its defaults from that instance, and
 * only part and chapter use JSON names that differ from the property names.
 */
@JsonClass(generateAdapter = true)
@Parcelize
open class Chapter(
    val contentId: String? = null,
    @Json(name = PART_NUMBER) val part: Int = 0,
    @Json(name = CHAPTER_NUMBER) val chapter: Int = 0,
    val duration: Long = 0,
    val downloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    val size: Long = 0,
    val key: String? = null,
    val url: String? = null,
    val playlistToken: String? = null
): Parcelable {

    /**
     * This function and every accessor below it return the matching property unchanged, and
     * ReplaceWith lets the IDE rewrite calls as property access.
     */
    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("contentId"),
            DeprecationLevel.WARNING)
    fun contentId() = contentId

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("part"),
            DeprecationLevel.WARNING)
    fun part() = part

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("chapter"),
            DeprecationLevel.WARNING)
    fun chapter() = chapter

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("duration"),
            DeprecationLevel.WARNING)
    fun duration() = duration

    /**
     * Only a zero part changes the wording: part 0, chapter 0 gives "Introduction"; part 0,
     * chapter 3 gives "Chapter 3"; part 2, chapter 0 gives "Part 2, Chapter 0".
     */
    fun friendlyName(): String {
        return when {
            part == 0 && chapter == 0 -> "Introduction"
            part == 0 -> "Chapter $chapter"
            else -> "Part $part, Chapter $chapter"
        }
    }

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("downloadStatus"),
            DeprecationLevel.WARNING)
    fun downloadStatus() = downloadStatus

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("size"),
            DeprecationLevel.WARNING)
    fun size() = size

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("key"),
            DeprecationLevel.WARNING)
    fun key() = key

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("url"),
            DeprecationLevel.WARNING)
    fun url() = url

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            ReplaceWith("playlistToken"),
            DeprecationLevel.WARNING)
    fun playlistToken() = playlistToken

    // Identity is defined by contentId, part and chapter only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using is keeps equals symmetric, because an instance of a
        // subclass of this open class never equals a plain Chapter.
        if (javaClass != other?.javaClass) return false

        other as Chapter

        if (contentId != other.contentId) return false
        if (part != other.part) return false
        return chapter == other.chapter
    }

    /**
     * Uses the same three fields as equals, so equal chapters hash alike; content id null, part 1,
     * chapter 2 gives (0*31+1)*31+2 = 33.
     */
    override fun hashCode(): Int {
        return ((contentId?.hashCode() ?: 0) * 31 + part) * 31 + chapter
    }

    /**
     * Prints all nine fields, so two equal chapters can still print differently.
     */
    override fun toString(): String {
        return "Chapter(contentId=$contentId, part=$part, chapter=$chapter, duration=$duration, " +
                "downloadStatus=$downloadStatus, size=$size, key=$key, url=$url, playlistToken=$playlistToken)"
    }

    companion object {
        /**
         * The adapter spells these names out literally, so a change here must also be made there.
         */
        const val PART_NUMBER = "part_number"
        const val CHAPTER_NUMBER = "chapter_number"

        @Deprecated("With the move to Kotlin you should use constructor with named arguments.",
                ReplaceWith("Chapter()"),
                DeprecationLevel.WARNING)
        @JvmStatic
        fun builder() = Builder()
    }

    @Deprecated("With the move to Kotlin you should use constructor with named arguments.",
            ReplaceWith("Chapter()"),
            DeprecationLevel.WARNING)
    /**
     * Copies all nine fields, so calling build() on the result returns a Chapter equal to this one
     * in every field.
     */
    fun toBuilder(): Builder {
        return Builder()
            .contentId(contentId)
            .part(part)
            .chapter(chapter)
            .duration(duration)
            .downloadStatus(downloadStatus)
            .size(size)
            .key(key)
            .url(url)
            .playlistToken(playlistToken)
    }

    @Deprecated("With the move to Kotlin you should use constructor with named arguments.",
            ReplaceWith("Chapter()"),
            DeprecationLevel.WARNING)
    /**
     * Mutable holder with the same defaults as the constructor; each setter returns the builder
     * for chaining, and every build() call creates a new Chapter.
     */
    class Builder {

        private var contentId: String? = null
        private var part: Int = 0
        private var chapter: Int = 0
        private var duration: Long = 0
        private var downloadStatus = DownloadStatus.NOT_DOWNLOADED
        private var size: Long = 0
        private var key: String? = null
        private var url: String? = null
        private var playlistToken: String? = null

        fun contentId(contentId: String?) = apply { this.contentId = contentId }

        fun part(part: Int) = apply { this.part = part }

        fun chapter(chapter: Int) = apply { this.chapter = chapter }

        fun duration(duration: Long) = apply { this.duration = duration }

        fun downloadStatus(downloadStatus: DownloadStatus) = apply { this.downloadStatus = downloadStatus }

        fun size(size: Long) = apply { this.size = size }

        fun key(key: String?) = apply { this.key = key }

        fun url(url: String?) = apply { this.url = url }

        fun playlistToken(playlistToken: String?) = apply { this.playlistToken = playlistToken }

        /**
         * Arguments are positional, so their order must follow the constructor's parameter order.
         */
        fun build() = Chapter(contentId, part, chapter, duration, downloadStatus, size, key, url, playlistToken)
    }
}
