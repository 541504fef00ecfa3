/*
 * Parcelable pair of a bookmark title and an optional URL, written to and read back from a parcel
 * as two strings in the same order.
 */
package com.gallevex.cloudlibrary.model

import android.os.Parcel
import android.os.Parcelable
import java.net.MalformedURLException
import java.net.URL

data class Bookmark(
  val title: String,
  val url: URL?
) : Parcelable {
  /**
   * A missing title becomes an empty string, and a URL string that fails to parse yields a null
   * url.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    try {
      URL(parcel.readString())
    } catch (e: MalformedURLException) {
      null
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    // A null url is written as a null string.
    parcel.writeString(url?.toString())
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Bookmark> {
    override fun createFromParcel(parcel: Parcel): Bookmark {
      return Bookmark(parcel)
    }

    override fun newArray(size: Int): Array<Bookmark?> {
      return arrayOfNulls(size)
    }
  }
}
