/*
 * Carries the license, content id, part, chapter, start position, speed and Wi-Fi flag needed to
 * start playback. It writes these fields to a Parcel, and CREATOR rebuilds an equal request from
 * one.
 */
package io.audioengine.mobile

import android.os.Parcel
import android.os.Parcelable

/**
 * Defines the information required to play a piece of content
 */
data class PlayRequest @JvmOverloads constructor(val license: String, val contentId: String, val part: Int, val chapter: Int, val position: Long = 0L, val speed: Float = 1.0f, val restrictToWifi: Boolean? = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(license)
        parcel.writeString(contentId)
        parcel.writeInt(part)
        parcel.writeInt(chapter)
        parcel.writeLong(position)
        parcel.writeFloat(speed)
        // The nullable flag is written as a presence int and then a value int, so null, false and
        // true stay distinct; createFromParcel reads them back in the same order.
        if (restrictToWifi != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (restrictToWifi) {
                1
            } else {
                0
            })
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayRequest> {
            // Reads fields in exactly the order writeToParcel wrote them; a null string read here
            // throws.
            override fun createFromParcel(parcel: Parcel) =
                    PlayRequest(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readFloat(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

            override fun newArray(size: Int): Array<PlayRequest?> = arrayOfNulls(size)

        }
    }
}
