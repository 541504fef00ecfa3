/*
 * Holds the metadata for one piece of audio content, read from JSON through a Moshi-generated
 * adapter and passed between Android components as a Parcelable. The ordered chapters list is the
 * only state the methods work on. getChapter, getNextChapter and getPreviousChapter find a chapter
 * by its part and chapter numbers, then step to a neighbour by list position. Equality and hashing
 * use the id alone, so two records with the same id count as the same content whatever their other
 * fields hold. The deprecated getters and the nested Builder offer an older call style over the
 * same properties, and toBuilder copies an existing record back into a Builder.
 */
package io.audioengine.mobile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Represents all of the metadata available about a piece of audio content
 */
@JsonClass(generateAdapter = true)
@Parcelize
open class Content(
    /**
     * The id of this content.
     *
     * @return The id of this content
     */
    @Json(name = ID) val id: String,

    /**
     * The title of this content.
     *
     * @return The title of this content
     */
    @Json(name = TITLE) val title: String? = null,

    /**
     * The subtitle of this content.
     *
     * @return The subtitle of this content
     */
    @Json(name = SUB_TITLE) val subTitle: String? = null,

    /**
     * The chapters that make up this
     * audio content.
     *
     * @return The chapters that make up this audio content
     */
    @Json(name = CHAPTERS) val chapters: List<Chapter> = emptyList(),

    /**
     * A description of this content.
     *
     * @return A description of this content
     */
    @Json(name = DESCRIPTION) val description: String? = null,

    /**
     * A description of the abridgement
     * applied to this content.
     *
     * @return The abridgement applied to this content
     */
    @Json(name = ABRIDGEMENT) val abridgement: String? = null,

    /**
     * The authors of this content.
     *
     * @return All authors of this content
     */
    @Json(name = AUTHORS) val authors: List<String?> = emptyList(),

    /**
     * The narrators of this content.
     *
     * @return The narrators of this content
     */
    @Json(name = NARRATORS) val narrators: List<String?> = emptyList(),

    /**
     * The publisher of this content.
     *
     * @return The publisher of this content
     */
    @Json(name = PUBLISHER) val publisher: String? = null,

    /**
     * The actual size of this content.
     *
     * @return The size of the content
     */
    @Json(name = SIZE) val size: Long = 0,

    /**
     * The URL of the cover image for
     * this content.
     *
     * @return The URL of this contents cover image
     */
    @Json(name = COVER_URL) val coverUrl: String? = null,

    /**
     * The URL of the sample file for
     * this content.
     *
     * @return the URL of the sample file for this content
     */
    @Json(name = SAMPLE_URL) val sampleUrl: String? = null,

    /**
     * The duration of this content.
     *
     * @return The duration of the content
     */
    @Json(name = RUNTIME) val runtime: String? = null,

    /**
     * The copyright of this content.
     *
     * @return The copyright of this content
     */
    @Json(name = COPYRIGHT) val copyright: String? = null,

    /**
     * This list of strings
     * represents the series this
     * content is a part of.
     *
     * @return The series
     */
    @Json(name = SERIES) val series: List<String?> = emptyList(),

    /**
     * The age range as represented
     * by the content grade level.
     *
     * @return The content grade level
     */
    @Json(name = GRADE_LEVEL) val gradeLevel: String? = null,

    /**
     * The release date of the content.
     *
     * @return The content release date
     */
    @Json(name = STREET_DATE) val streetDate: Date? = null,

    /**
     * The content language.
     *
     * @return The content language
     */
    @Json(name = LANGUAGE) val language: String? = null,

    /**
     * The awards this content
     * has won.
     *
     * @return The content awards
     */
    @Json(name = AWARDS) val awards: List<String?> = emptyList(),

    /**
     * The date the content appeared
     * on the Times bestseller list.
     *
     * @return The content's Times bestseller date
     */
    @Json(name = TIMES_BEST_SELLER) val timesBestsellerDate: Date? = null,

    /**
     * Does this content follow common core standards.
     *
     * @return whether this content follows common core standards
     */
    @Json(name = COMMON_CORE) val commonCore: Boolean = false,

    /**
     * Is this content chapterized.
     *
     * @return whether this content uses chapters
     */
    @Json(name = CHAPTERIZED) val chapterized: Boolean = false,

    /**
     * Returns the acquisition status of the title.
     *
     * @return A String value with the acquisition status of the title.
     */
    @Json(name = TITLE_ACQUISITION_STASTUS) val titleAcquisitionStatus: String? = null,

    /**
     * BISAC Codes for this content.
     *
     * @return The BISAC codes for this content.
     */
    @Json(name = BISAC_CODES) val bisacCodes: List<String?>? = emptyList(),

    /**
     * This content's metadata signature.
     *
     * @return A string containing the signature of the metadata
     */
    @Json(name = METADATA_SIG) val metadataSig: String? = null
) : Parcelable {

    // JSON key names used by the @Json annotations on the constructor properties. Changing a value
    // here changes the name the generated adapter reads and writes, not only a label. Several keys
    // differ from their property names: size is read from "actual_size" and timesBestsellerDate
    // from "times_bestseller_date". Each constant must stay unique, or two properties would claim
    // the same JSON key.
    companion object {
        const val ID = "id"
        const val TITLE = "title"
        const val SUB_TITLE = "sub_title"
        const val CHAPTERS = "chapters"
        const val DESCRIPTION = "description"
        const val ABRIDGEMENT = "abridgement"
        const val AUTHORS = "authors"
        const val NARRATORS = "narrators"
        const val PUBLISHER = "publisher"
        const val SIZE = "actual_size"
        const val COVER_URL = "cover_url"
        const val SAMPLE_URL = "sample_url"
        const val RUNTIME = "runtime"
        const val COPYRIGHT = "copyright"
        const val SERIES = "series"
        const val GRADE_LEVEL = "grade_level"
        const val STREET_DATE = "street_date"
        const val LANGUAGE = "language"
        const val AWARDS = "awards"
        const val TIMES_BEST_SELLER = "times_bestseller_date"
        const val COMMON_CORE = "common_core"
        const val CHAPTERIZED = "chapterized"
        const val TITLE_ACQUISITION_STASTUS = "title_acquisition_status"
        const val BISAC_CODES = "bisac_codes"
        const val METADATA_SIG = "metadata_sig"

        /**
         * @return A new Content builder
         */
        @JvmStatic
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "With the move to Kotlin you should use constructor with named arguments.",
            replaceWith = ReplaceWith("Content()")
        )
        /**
         * Returns a new, empty Builder on every call. Nothing is preset, so the caller must call
         * id() before build(), because the Builder's id is lateinit.
         */
        fun builder(): Builder {
            return Builder()
        }
    }

    /**
     * @return The id of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("id")
    )
    // Returns the non-null id property unchanged, only widened to String? for callers that use the
    // older call style.
    fun id(): String? {
        return id
    }

    /**
     * @return The title of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("title")
    )
    fun title(): String? {
        return title
    }

    /**
     * @return The subtitle of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("subTitle")
    )
    fun subTitle(): String? {
        return subTitle
    }

    /**
     * @return The chapters that make up this audio content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("chapters")
    )
    // Returns the same list the constructor received, in the same order the navigation methods
    // walk.
    fun chapters(): List<Chapter> {
        return chapters
    }

    /**
     * @return A description of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("description")
    )
    fun description(): String? {
        return description
    }

    /**
     * @return The abridgement applied to this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("abridgement")
    )
    fun abridgement(): String? {
        return abridgement
    }

    /**
     * @return All authors of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("authors")
    )
    // Returns the authors property as it stands; the property defaults to an empty list, and its
    // elements may be null.
    fun authors(): List<String?>? {
        return authors
    }

    /**
     * @return The narrators of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("narrators")
    )
    fun narrators(): List<String?>? {
        return narrators
    }

    /**
     * @return The publisher of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("publisher")
    )
    fun publisher(): String? {
        return publisher
    }

    /**
     * @return The size of the content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("size")
    )
    // Returns the value read from the "actual_size" key, or 0 when that key was absent or nothing
    // was set.
    fun size(): Long {
        return size
    }

    /**
     * @return The URL of this contents cover image
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("coverUrl")
    )
    fun coverUrl(): String? {
        return coverUrl
    }

    /**
     * @return the URL of the sample file for this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("sampleUrl")
    )
    fun sampleUrl(): String? {
        return sampleUrl
    }

    /**
     * @return The duration of the content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("runtime")
    )
    fun runtime(): String? {
        return runtime
    }

    /**
     * @return The copyright of this content
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("copyright")
    )
    fun copyright(): String? {
        return copyright
    }

    /**
     * @return The series
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("series")
    )
    fun series(): List<String?>? {
        return series
    }

    /**
     * @return The content grade level
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("gradeLevel")
    )
    fun gradeLevel(): String? {
        return gradeLevel
    }

    /**
     * @return The content release date
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("streetDate")
    )
    // Returns the release date as stored, or null when none was supplied.
    fun streetDate(): Date? {
        return streetDate
    }

    /**
     * @return The content language
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("language")
    )
    fun language(): String? {
        return language
    }

    /**
     * @return The content awards
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("awards")
    )
    fun awards(): List<String?> {
        return awards
    }

    /**
     * @return The content's Times bestseller date
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("timesBestsellerDate")
    )
    fun timesBestsellerDate(): Date? {
        return timesBestsellerDate
    }

    /**
     * @return whether this content follows common core standards
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("commonCore")
    )
    fun commonCore(): Boolean {
        return commonCore
    }

    /**
     * @return whether this content uses chapters
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("chapterized")
    )
    fun chapterized(): Boolean {
        return chapterized
    }

    /**
     * @return A String value with the acquisition status of the title.
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("titleAcquisitionStatus")
    )
    fun titleAcquisitionStatus(): String? {
        return titleAcquisitionStatus
    }

    /**
     * @return The BISAC codes for this content.
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("bisacCodes")
    )
    // Unlike the other list properties, bisacCodes is declared nullable, so callers of this getter
    // must handle a null list as well as an empty one.
    fun bisacCodes(): List<String?>? {
        return bisacCodes
    }

    /**
     * @return A string containing the signature of the metadata
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use the generated accessor method.",
        replaceWith = ReplaceWith("metadataSig")
    )
    fun metadataSig(): String? {
        return metadataSig
    }

    /**
     * Retrieves the content chapter(s) by the provided part and chapter number
     *
     * @param partNumber the part number to which the chapter(s) belong
     * @param chapterNumber the chapter number value of the chapter(s) you want to retrieve
     * @return the Chapter
     * @throws AudioEngineException either the provided part and chapter numbers were null
     * or a chapter could not be found
     */
    @Throws(AudioEngineException::class)
    fun getChapter(partNumber: Int?, chapterNumber: Int?): Chapter? {
        // Both arguments are checked first, so a null part or chapter number throws before the
        // list is searched. After the elvis checks, Kotlin smart-casts both values to Int for the
        // comparisons below.
        partNumber
                ?: throw AudioEngineException("Part number cannot be null.")
        chapterNumber
                ?: throw AudioEngineException("Chapter number cannot be null.")
        // A linear scan in list order that returns the first chapter whose part and chapter
        // numbers both match. If duplicates exist, later ones are never reached. For example,
        // chapters [(1,1), (1,2), (2,1)] with partNumber 2 and chapterNumber 1 returns the third
        // element.
        for (chapter in chapters) {
            if (chapter.part == partNumber) {
                if (chapter.chapter == chapterNumber) {
                    return chapter
                }
            }
        }
        // Reached when nothing matches, including when the chapters list is empty. The method
        // therefore either returns a matching chapter or throws; it never reaches a null return,
        // even though its declared type allows one.
        throw AudioEngineException("No chapter found for Part $partNumber, Chapter $chapterNumber in book $id")
    }

    /**
     * Retrieves the first chapter for the particular content
     * @return a Chapter object or null if no chapters were found
     */
    fun getFirstChapter(): Chapter? {
        // Picks the first element by list position, not the lowest part or chapter number, so the
        // result depends on the order the list was given in. An empty list yields null rather than
        // an exception, unlike the lookup methods.
        return if (chapters.isNotEmpty()) {
            chapters[0]
        } else {
            null
        }
    }

    /**
     * Retrieves the next chapter after the given part and chapter number
     *
     * @param partNumber the part number to which the chapter(s) belong
     * @param chapterNumber the chapter number of the chapter(s) you want to retrieve
     * @return Chapter the next chapter
     * @throws AudioEngineException either the provided part and chapter numbers were null
     * or no next chapter could be found
     */
    @Throws(AudioEngineException::class)
    fun getNextChapter(partNumber: Int?, chapterNumber: Int?): Chapter {
        // Same null checks as getChapter; either null argument throws before any search.
        partNumber
                ?: throw AudioEngineException("Part number cannot be null.")
        chapterNumber
                ?: throw AudioEngineException("Chapter number cannot be null.")
        // The matching step is the same as in getChapter: the first chapter in list order with
        // both numbers equal. The neighbour is then chosen by list position, not by number, so a
        // gap in numbering such as (1,3) followed by (2,1) still moves straight to (2,1).
        for (chapter in chapters) {
            if (chapter.part == partNumber) {
                if (chapter.chapter == chapterNumber) {
                    // indexOf searches again by equality to find where the matched element sits in
                    // the list, and that position is the base for the step forward.
                    val index = chapters.indexOf(chapter)
                    // The last element has no successor. With three chapters, a match at index 2
                    // gives 2 >= 2 and throws, while a match at index 1 returns chapters[2]. A
                    // single-chapter list always throws here.
                    if (index >= chapters.size - 1) {
                        throw AudioEngineException("No next chapter found for Part $partNumber, Chapter $chapterNumber in book $id")
                    }
                    return chapters[index + 1]
                }
            }
        }
        // Reached when no chapter matches the given pair, or the list is empty. This message
        // differs from the "No next chapter" message above, so callers can tell an unknown
        // position apart from the end of the book.
        throw AudioEngineException("No chapter found for Part $partNumber, Chapter $chapterNumber in book $id")
    }

    /**
     * Retrieves the previous chapter before the given part and chapter number
     *
     * @param partNumber the part number to which the chapter(s) belong
     * @param chapterNumber the chapter number value of the chapter(s) you want to retrieve
     * @return Chapter the previous chapter
     * @throws AudioEngineException either the provided part and chapter numbers were null
     * or no previous chapter could be found
     */
    @Throws(AudioEngineException::class)
    fun getPreviousChapter(partNumber: Int?, chapterNumber: Int?): Chapter {
        // Same null checks as the other lookups, done before any search.
        partNumber
                ?: throw AudioEngineException("Part number cannot be null.")
        chapterNumber
                ?: throw AudioEngineException("Chapter number cannot be null.")
        // Finds the first chapter in list order matching both numbers, then steps back one list
        // position, whatever numbers the preceding chapter carries.
        for (chapter in chapters) {
            if (chapter.part == partNumber) {
                if (chapter.chapter == chapterNumber) {
                    // The index is decremented before the bounds check. A match at index 0 gives
                    // -1 and throws, so the first chapter has no predecessor. A match at index 2
                    // gives 1 and returns chapters[1].
                    val index = chapters.indexOf(chapter) - 1
                    if (index < 0 || index >= chapters.size) {
                        throw AudioEngineException("No previous chapter found for Part $partNumber, Chapter $chapterNumber in book $id")
                    }
                    return chapters[index]
                }
            }
        }
        // Reached when the given pair matches no chapter, including on an empty list. Its message
        // differs from the "No previous chapter" message above.
        throw AudioEngineException("No chapter found for Part $partNumber, Chapter $chapterNumber in book $id")
    }

    // Two records are equal when they are the same object, or when they have exactly the same
    // runtime class and the same id. Because javaClass is compared rather than an instanceof
    // check, an instance of a subclass of this open class is never equal to a plain Content.
    // Titles, chapters and every other field are ignored, so two differing records with one id
    // compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (this.id != (other as Content).id) return false
        return true
    }

    // Hashes only the id, which keeps hashing consistent with equals. In a HashSet or as a HashMap
    // key, records sharing an id collapse into one entry.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Lists every property, not just the id that equality uses. Chapters, lists and dates are
    // rendered by their own toString.
    override fun toString(): String {
        return "Content(id=$id, title=$title, subTitle=$subTitle, chapters=$chapters, " +
                "description=$description, abridgement=$abridgement, authors=$authors, " +
                "narrators=$narrators, publisher=$publisher, size=$size, coverUrl=$coverUrl, " +
                "sampleUrl=$sampleUrl, runtime=$runtime, copyright=$copyright, series=$series, " +
                "gradeLevel=$gradeLevel, streetDate=$streetDate, language=$language, " +
                "awards=$awards, timesBestsellerDate=$timesBestsellerDate, commonCore=$commonCore, " +
                "chapterized=$chapterized, titleAcquisitionStatus=$titleAcquisitionStatus, " +
                "bisacCodes=$bisacCodes, metadataSig=$metadataSig)"
    }

    // Copies every property into a fresh Builder, so build() on the result gives a new record
    // equal to this one (same id). Lists and dates are handed over as references, not copied. Any
    // property added to the constructor must also be added to this chain, or it is silently reset
    // to the Builder default.
    fun toBuilder(): Builder {
        return Builder()
                .id(id)
                .title(title)
                .subTitle(subTitle)
                .chapters(chapters)
                .description(description)
                .abridgement(abridgement)
                .authors(authors)
                .narrators(narrators)
                .publisher(publisher)
                .size(size)
                .coverUrl(coverUrl)
                .sampleUrl(sampleUrl)
                .runtime(runtime)
                .copyright(copyright)
                .series(series)
                .gradeLevel(gradeLevel)
                .streetDate(streetDate)
                .language(language)
                .awards(awards)
                .timesBestsellerDate(timesBestsellerDate)
                .commonCore(commonCore)
                .chapterized(chapterized)
                .titleAcquisitionStatus(titleAcquisitionStatus)
                .bisacCodes(bisacCodes)
                .metadataSig(metadataSig)
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "With the move to Kotlin you should use constructor with named arguments.",
        replaceWith = ReplaceWith("Content()")
    )
    // A mutable, chainable way to assemble a Content. Its field defaults match the constructor
    // defaults, so a property that is never set ends up the same as an omitted named argument. The
    // Builder may be reused: each build() reads its current fields.
    class Builder {
        /**
         * lateinit because id has no sensible default. Calling build() before id() throws an
         * UninitializedPropertyAccessException when the field is read.
         */
        private lateinit var id: String
        private var title: String? = null
        private var subTitle: String? = null
        private var chapters: List<Chapter> = emptyList()
        private var description: String? = null
        private var abridgement: String? = null
        private var authors: List<String?> = emptyList()
        private var narrators: List<String?> = emptyList()
        private var publisher: String? = null
        private var size: Long = 0
        private var coverUrl: String? = null
        private var sampleUrl: String? = null
        private var runtime: String? = null
        private var copyright: String? = null
        private var series: List<String?> = emptyList()
        private var gradeLevel: String? = null
        private var streetDate: Date? = null
        private var language: String? = null
        private var awards: List<String?> = emptyList()
        private var timesBestsellerDate: Date? = null
        private var commonCore: Boolean = false
        private var chapterized: Boolean = false
        private var titleAcquisitionStatus: String? = null
        /**
         * Nullable to match the constructor property, so bisacCodes(null) passes null straight
         * through to the built record.
         */
        private var bisacCodes: List<String?>? = emptyList()
        private var metadataSig: String? = null

        /**
         * Each setter stores its argument and returns this for chaining; calling the same setter
         * twice keeps the last value.
         */
        fun id(id: String): Builder {
            this.id = id
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun subTitle(subTitle: String?): Builder {
            this.subTitle = subTitle
            return this
        }

        /**
         * Stores the caller's list reference. Its order becomes the order the built record's
         * navigation methods walk.
         */
        fun chapters(chapters: List<Chapter>): Builder {
            this.chapters = chapters
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun abridgement(abridgement: String?): Builder {
            this.abridgement = abridgement
            return this
        }

        /**
         * Accepts a list whose elements may be null, matching the constructor property type.
         */
        fun authors(authors: List<String?>): Builder {
            this.authors = authors
            return this
        }

        fun narrators(narrators: List<String?>): Builder {
            this.narrators = narrators
            return this
        }

        fun publisher(publisher: String?): Builder {
            this.publisher = publisher
            return this
        }

        /**
         * No range check is made, so any Long, including a negative one, is carried into the built
         * record.
         */
        fun size(size: Long): Builder {
            this.size = size
            return this
        }

        fun coverUrl(coverUrl: String?): Builder {
            this.coverUrl = coverUrl
            return this
        }

        fun sampleUrl(sampleUrl: String?): Builder {
            this.sampleUrl = sampleUrl
            return this
        }

        fun runtime(runtime: String?): Builder {
            this.runtime = runtime
            return this
        }

        fun copyright(copyright: String?): Builder {
            this.copyright = copyright
            return this
        }

        /**
         * The series setter takes a non-null list, even though the matching getter on Content is
         * declared nullable.
         */
        fun series(series: List<String?>): Builder {
            this.series = series
            return this
        }

        fun gradeLevel(gradeLevel: String?): Builder {
            this.gradeLevel = gradeLevel
            return this
        }

        /**
         * Null is allowed and is also the default, so passing null gives the same result as never
         * calling this setter.
         */
        fun streetDate(streetDate: Date?): Builder {
            this.streetDate = streetDate
            return this
        }

        fun language(language: String?): Builder {
            this.language = language
            return this
        }

        fun awards(awards: List<String?>): Builder {
            this.awards = awards
            return this
        }

        /**
         * As with streetDate, null is allowed and matches the default for an unset date.
         */
        fun timesBestsellerDate(timesBestsellerDate: Date?): Builder {
            this.timesBestsellerDate = timesBestsellerDate
            return this
        }

        /**
         * Both boolean flags default to false when their setters are never called.
         */
        fun commonCore(commonCore: Boolean): Builder {
            this.commonCore = commonCore
            return this
        }

        fun chapterized(chapterized: Boolean): Builder {
            this.chapterized = chapterized
            return this
        }

        fun titleAcquisitionStatus(titleAcquisitionStatus: String?): Builder {
            this.titleAcquisitionStatus = titleAcquisitionStatus
            return this
        }

        /**
         * The only list setter that accepts null, in line with the nullable bisacCodes property.
         */
        fun bisacCodes(bisacCodes: List<String?>?): Builder {
            this.bisacCodes = bisacCodes
            return this
        }

        /**
         * The last setter in toBuilder's chain; like the others it only records the value until
         * build() runs.
         */
        fun metadataSig(metadataSig: String?): Builder {
            this.metadataSig = metadataSig
            return this
        }

        /**
         * Passes fields by position, so this argument order must track the constructor parameter
         * order exactly. Swapping two parameters of the same type, such as title and subTitle,
         * would compile and silently exchange their values. Every call creates a new Content
         * object.
         */
        fun build(): Content {
            return Content(
                    id,
                    title,
                    subTitle,
                    chapters,
                    description,
                    abridgement,
                    authors,
                    narrators,
                    publisher,
                    size,
                    coverUrl,
                    sampleUrl,
                    runtime,
                    copyright,
                    series,
                    gradeLevel,
                    streetDate,
                    language,
                    awards,
                    timesBestsellerDate,
                    commonCore,
                    chapterized,
                    titleAcquisitionStatus,
                    bisacCodes,
                    metadataSig
            )
        }
    }
}
