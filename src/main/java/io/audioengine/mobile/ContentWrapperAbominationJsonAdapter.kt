/*
 * Reads and writes a one-key JSON object whose "audiobook" value is a Content. The inner value is
 * passed to whatever Content adapter the Moshi instance supplies, such as ContentJsonAdapter when
 * that adapter is the one registered. toJson reverses the same single step.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentWrapperAbominationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentWrapperAbomination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("audiobook")

  /**
   * The Content adapter is looked up once here, so every nested parse uses the same delegate.
   */
  private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): ContentWrapperAbomination {
    var content: Content? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "audiobook" throws here. Unknown keys are skipped rather than
        // rejected.
        0 -> content = contentAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'content' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "audiobook" key throws, so a wrapper always holds a Content.
    return ContentWrapperAbomination(
        content = content ?: throw JsonDataException("Required property 'content' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentWrapperAbomination?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("audiobook")
    // The nested Content is written entirely by the delegate, between this object's open and close
    // braces.
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ContentWrapperAbomination").append(')')
    }
}
