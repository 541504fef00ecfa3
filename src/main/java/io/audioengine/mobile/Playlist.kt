/*
 * Models a playlist as an ordered chapter list with an optional expiry string and token, read from
 * JSON under the annotated names and passed between Android components as a Parcelable. Navigation
 * works on list position: getChapter finds an entry by part and chapter numbers, and the next and
 * previous lookups step one index from that entry. An out-of-range index becomes
 * AudioEngineException. writeToParcel and Creator.createFromParcel must keep one field order:
 * chapter count, each chapter, expiry, then token.
 */
package io.audioengine.mobile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Playlist(
    @Json(name = "playlist") val chapters: List<Chapter> = emptyList(),
    @Json(name = "expires") val expirationDate: String? = null,
    @Json(name = "playlist_token") val token: String? = null
) : Parcelable {
    val firstChapter: Chapter?
        get() = if (chapters.isNotEmpty()) chapters[0] else null

    /**
     * Returns the first entry in list order whose part and chapter both match, and a null argument
     * or no match raises AudioEngineException. For example, with entries (1,1), (1,2), (2,1),
     * getChapter(1, 2) returns the second entry.
     */
    fun getChapter(part: Int?, chapter: Int?): Chapter {
        if (part == null) {
            throw AudioEngineException("Part number cannot be null.")
        }

        if (chapter == null) {
            throw AudioEngineException("Chapter number cannot be null.")
        }

        for (playlistChapter in chapters) {
            if (part != null && playlistChapter.part == part) {
                if (chapter != null && playlistChapter.chapter == chapter) {
                    return playlistChapter
                }
            }
        }

        throw AudioEngineException("No chapter found for Part $part, Chapter $chapter")
    }

    /**
     * Uses list equality, so the argument must equal a playlist entry in every field. If it is
     * absent, the index stays -1 and AudioEngineException is raised.
     */
    fun getNextChapter(chapter: Chapter): Chapter {
        try {
            val index = chapters.indexOf(chapter).let { if (it < 0) it else it + 1 }
            return chapters[index]
        } catch (e: IndexOutOfBoundsException) {
            // Reached from the last entry, an absent chapter or an empty list; rewraps the index
            // error as AudioEngineException.
            throw AudioEngineException("No next chapter found for Part ${chapter.part}, Chapter ${chapter.chapter}")
        }

    }

    /**
     * Resolves the entry with getChapter first, so numbers with no entry raise getChapter's "No
     * chapter found" exception. A match on the last entry instead gives the next-chapter message
     * from the inner call.
     */
    fun getNextChapter(part: Int?, chapter: Int?): Chapter {
        if (part == null) {
            throw AudioEngineException("Part number cannot be null.")
        }

        if (chapter == null) {
            throw AudioEngineException("Chapter number cannot be null.")
        }

        try {
            // The playlist entry for the given part and chapter is looked up first, so list
            // equality matches it in every field.
            return getNextChapter(getChapter(part, chapter))
        } catch (e: IndexOutOfBoundsException) {
            throw AudioEngineException("No next chapter found for Part $part, Chapter $chapter")
        }

    }

    /**
     * Steps back one from the argument's first index, found with equals. The first entry gives
     * index -1 and an absent chapter gives -2, and the catch turns both into AudioEngineException.
     */
    fun getPreviousChapter(chapter: Chapter): Chapter {
        try {
            val index = chapters.indexOf(chapter) - 1
            return chapters[index]
        } catch (e: IndexOutOfBoundsException) {
            throw AudioEngineException("No previous chapter found for Part ${chapter.part}, Chapter ${chapter.chapter}")
        }

    }

    fun getPreviousChapter(part: Int?, chapter: Int?): Chapter {
        if (part == null) {
            throw AudioEngineException("Part number cannot be null.")
        }

        if (chapter == null) {
            throw AudioEngineException("Chapter number cannot be null.")
        }

        try {
            return getPreviousChapter(getChapter(part, chapter))
        } catch (e: IndexOutOfBoundsException) {
            throw AudioEngineException("No previous chapter found for Part $part, Chapter $chapter")
        }

    }

    /**
     * Compares the argument's first index, found with equals, to the last index. With three
     * entries it is true only for a chapter equal to the one at index 2.
     */
    fun isLastChapter(chapter: Chapter): Boolean {
        val lastChapterInPlaylist = chapters.size - 1
        val chapterInPlaylist = chapters.indexOf(chapter)
        return chapterInPlaylist == lastChapterInPlaylist
    }

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            replaceWith = ReplaceWith("chapters"),
            level = DeprecationLevel.WARNING)
    fun chapters() = chapters

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            replaceWith = ReplaceWith("expirationDate"),
            level = DeprecationLevel.WARNING)
    fun expirationDate() = expirationDate

    @Deprecated("With the move to Kotlin you should use the generated accessor method.",
            replaceWith = ReplaceWith("token"),
            level = DeprecationLevel.WARNING)
    fun token() = token

    override fun describeContents() = 0

    /**
     * The count goes first so createFromParcel knows how many chapters to read before the two
     * strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapters.size)
        chapters.forEach { out.writeParcelable(it, flags) }
        out.writeString(expirationDate)
        out.writeString(token)
    }

    class Creator : Parcelable.Creator<Playlist> {
        override fun createFromParcel(source: Parcel): Playlist {
            val chapterCount = source.readInt()
            val chapters = ArrayList<Chapter>(chapterCount)

            // Counting down from chapterCount to 1 just repeats the read chapterCount times, so 3
            // gives three reads and 0 gives none. The Playlist class loader resolves Chapter, and
            // a null entry fails the non-null assertion.
            for (i in chapterCount downTo 1)
                chapters.add(source.readParcelable<Chapter>(Playlist::class.java!!.classLoader)!!)

            val expirationDate: String? = source.readString()
            val token: String? = source.readString()

            return Playlist(chapters, expirationDate, token)
        }

        override fun newArray(size: Int): Array<Playlist?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks for a static Java field named CREATOR to find the factory that rebuilds a
         * Playlist from a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<Playlist> = Creator()
    }

    @Deprecated("With the move to Kotlin you should use constructor with named arguments.",
            replaceWith = ReplaceWith("Playlist()"),
            level = DeprecationLevel.WARNING)
    class Builder {

        private var chapters = emptyList<Chapter>()
        private var expirationDate: String? = null
        private var token: String? = null

        fun chapters(chapters: List<Chapter>): Builder {
            this.chapters = chapters
            return this
        }

        fun expirationDate(expirationDate: String?): Builder {
            this.expirationDate = expirationDate
            return this
        }

        fun token(token: String?): Builder {
            this.token = token
            return this
        }

        fun build(): Playlist {
            return Playlist(chapters = chapters, expirationDate = expirationDate, token = token)
        }
    }
}
