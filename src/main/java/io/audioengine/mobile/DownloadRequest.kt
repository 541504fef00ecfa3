/*
 * Describes one download command for a piece of content, optionally narrowed to a part and
 * chapter, with how far past that chapter to keep downloading. It crosses Android component
 * boundaries as a Parcelable: writeToParcel and Creator write and read the same fields in the same
 * order, storing enums by name. Two requests count as equal when their ids match, or else when
 * content, part, chapter and type match, and hashCode uses only those last four fields. Instances
 * come from the primary constructor, from the secondary constructors, which each draw a fresh
 * random id, or from Builder.
 */
package io.audioengine.mobile

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import timber.log.Timber

/**
 * Because equals, hashCode and toString are written by hand, the data class generates only copy
 * and the componentN functions. action is a var, and since neither hashCode nor the field-by-field
 * part of equals reads it, changing it keeps a request's hash.
 */
data class DownloadRequest(
    val id: String = UUID.randomUUID().toString(),
    val contentId: String,
    val part: Int = CHAPTER_NOT_SET,
    val chapter: Int = CHAPTER_NOT_SET,
    val licenseId: String,
    var action: Action = Action.START,
    val type: Type = Type.TO_END_WRAP,
    val restrictToWifi: Boolean = false
) : Parcelable {

    enum class Action {
        START,
        STOP,
        PAUSE,
        PAUSE_ALL,
        CANCEL,
        CANCEL_ALL,
        DELETE,
        DELETE_ALL
    }

    enum class Type {
        SINGLE,        // Download the chapter being requested
        TO_END,        // Continue downloading to the end
        TO_END_WRAP    // Continue downloading to the end and wrap around
    }

    /**
     * Requests the whole content; part and chapter are left at CHAPTER_NOT_SET
     */
    constructor(
        contentId: String,
        licenseId: String,
        action: Action = Action.START,
        type: Type = Type.TO_END_WRAP,
        restrictToWifi: Boolean = false
    ) : this(
        id = UUID.randomUUID().toString(),
        contentId = contentId,
        part = CHAPTER_NOT_SET,
        chapter = CHAPTER_NOT_SET,
        licenseId = licenseId,
        action = action,
        type = type,
        restrictToWifi = restrictToWifi
    )

    /**
     * Requests the whole content with the default action and type
     */
    constructor(
        contentId: String,
        licenseId: String,
        restrictToWifi: Boolean = false
    ) : this(
        id = UUID.randomUUID().toString(),
        contentId = contentId,
        part = CHAPTER_NOT_SET,
        chapter = CHAPTER_NOT_SET,
        licenseId = licenseId,
        action = Action.START,
        type = Type.TO_END_WRAP,
        restrictToWifi = restrictToWifi
    )

    /**
     * Generates a random id for the request
     */
    constructor(
        contentId: String,
        part: Int = CHAPTER_NOT_SET,
        chapter: Int = CHAPTER_NOT_SET,
        licenseId: String,
        action: Action = Action.START,
        type: Type = Type.TO_END_WRAP,
        restrictToWifi: Boolean = false
    ) : this(
        id = UUID.randomUUID().toString(),
        contentId = contentId,
        part = part,
        chapter = chapter,
        licenseId = licenseId,
        action = action,
        type = type,
        restrictToWifi = restrictToWifi
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the reads in Creator.createFromParcel. Enums are written as their
     * names so Creator can rebuild them with valueOf, and the Boolean is written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(contentId)
        parcel.writeInt(part)
        parcel.writeInt(chapter)
        parcel.writeString(licenseId)
        parcel.writeString(action.name)
        parcel.writeString(type.name)
        parcel.writeInt(if (restrictToWifi) 1 else 0)
    }

    /**
     * Matching ids return true at once, even when the other fields differ. With different ids,
     * licenseId, action and restrictToWifi are ignored. Example: a START and a CANCEL for content
     * "a", part 0, chapter 3, type TO_END, with different random ids, are equal.
     */
    override fun equals(other: Any?): Boolean {
        Timber.d("Comparing download requests...")
        if (this === other) return true
        // This check also rejects null, because null's javaClass is null.
        if (javaClass != other?.javaClass) return false
        other as DownloadRequest
        if (id == other.id) return true
        if (contentId != other.contentId) return false
        if (part != other.part) return false
        if (chapter != other.chapter) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes contentId, part, chapter and type, so two requests with different ids that equals
     * accepts on those fields get the same hash, and a hash lookup such as DownloadQueue finds
     * the other.
     */
    override fun hashCode(): Int {
        // An unset part and chapter each contribute -1. Int overflow wraps and still yields a
        // stable hash.
        return ((contentId.hashCode() * 31 + part) * 31 + chapter) * 31 + type.hashCode()
    }

    override fun toString(): String {
        return "DownloadRequest(id='" + id + "', contentId=" + contentId + ", part=" + part + ", chapter=" + chapter +
                ", licenseId=" + licenseId + ", type=" + type + ", action=" + action + ", restrictToWifi=" +
                restrictToWifi + ")"
    }

    /**
     * Each !! throws NullPointerException if a string slot is null, and valueOf throws
     * IllegalArgumentException for an unknown enum name.
     */
    class Creator : Parcelable.Creator<DownloadRequest> {
        override fun createFromParcel(parcel: Parcel) = DownloadRequest(
            id = parcel.readString()!!,
            contentId = parcel.readString()!!,
            part = parcel.readInt(),
            chapter = parcel.readInt(),
            licenseId = parcel.readString()!!,
            action = Action.valueOf(parcel.readString()!!),
            type = Type.valueOf(parcel.readString()!!),
            restrictToWifi = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<DownloadRequest>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DownloadRequest> = Creator()

        /**
         * -1 marks a part or chapter that the request does not narrow to.
         */
        const val CHAPTER_NOT_SET = -1

        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Java-style builder with the constructor's defaults; a request built without a license (as for
     * delete) carries an empty licenseId.
     */
    class Builder {
        private var id: String = UUID.randomUUID().toString()
        private var contentId: String = ""
        private var part: Int = CHAPTER_NOT_SET
        private var chapter: Int = CHAPTER_NOT_SET
        private var licenseId: String = ""
        private var type: Type = Type.TO_END_WRAP

        fun id(id: String) = apply { this.id = id }
        fun contentId(contentId: String) = apply { this.contentId = contentId }
        fun part(part: Int) = apply { this.part = part }
        fun chapter(chapter: Int) = apply { this.chapter = chapter }
        fun licenseId(licenseId: String) = apply { this.licenseId = licenseId }
        fun type(type: Type) = apply { this.type = type }
        /**
         * Builder has no setters for action or restrictToWifi, so every built request gets START
         * and false. A contentId that is never set stays empty.
         */
        fun build() = DownloadRequest(id = id, contentId = contentId, part = part, chapter = chapter, licenseId = licenseId, type = type)
    }
}
