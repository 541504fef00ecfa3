/*
 * Wraps one Content under the JSON key "audiobook". The deprecated content() method returns the
 * same property value.
 */
package io.audioengine.mobile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentWrapperAbomination(
  @Json(name = "audiobook")
  val content: Content
) {
  @Deprecated(
      message = "With the move to Kotlin you should use the generated accessor method.",
      replaceWith = ReplaceWith(expression = "content"),
      level = DeprecationLevel.WARNING
  )
  fun content(): Content = content
}
