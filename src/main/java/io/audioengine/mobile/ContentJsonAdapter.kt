/*
 * Converts Content objects to and from JSON objects with Moshi, using snake_case keys. fromJson
 * reads the object once. It matches each key against the options table by position and reads the
 * value with a delegate adapter for that property's type. It then builds the result, taking each
 * missing property from a Content made with only the id. toJson writes all 25 properties back
 * under the same keys in a fixed order, so output from one method can be read by the other.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  /**
   * The position of each name here is the case number in fromJson's when, so inserting or
   * reordering a name shifts every later case. Note that "actual_size" at position 9 feeds the
   * size property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "sub_title",
      "chapters",
      "description",
      "abridgement",
      "authors",
      "narrators",
      "publisher",
      "actual_size",
      "cover_url",
      "sample_url",
      "runtime",
      "copyright",
      "series",
      "grade_level",
      "street_date",
      "language",
      "awards",
      "times_bestseller_date",
      "common_core",
      "chapterized",
      "title_acquisition_status",
      "bisac_codes",
      "metadata_sig")

  /**
   * Delegate adapters are looked up once per adapter instance and reused for every call, so later
   * registrations on the Moshi instance do not affect them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Uses the same Java type as stringAdapter and differs only in Kotlin nullability. The non-null
   * checks for required fields are done by hand in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val listOfChapterAdapter: JsonAdapter<List<Chapter>> = moshi.adapter<List<Chapter>>(Types.newParameterizedType(List::class.java, Chapter::class.java), emptySet(), "chapters")

  /**
   * Shared by authors, narrators, series and awards. Elements may be null, but fromJson rejects a
   * null list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String?>> = moshi.adapter<List<String?>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authors")

  /**
   * Looked up for the primitive long type because size is a non-null Long property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "size")

  /**
   * Resolved from the Moshi instance passed in, so the way dates are encoded depends on what that
   * instance has registered.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), "streetDate")

  /**
   * Shared by commonCore and chapterized, which are both required to be non-null when present.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "commonCore")

  /**
   * Has the same element type as listOfStringAdapter. It is kept separate because bisacCodes is
   * the only list whose whole value may be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bisacCodes")

  /**
   * Non-null properties are tracked by whether their local is still null. Nullable properties need
   * a separate Set flag, because an explicit JSON null is a real value. For example, "title": null
   * gives title = null and titleSet = true, so the result's title is null even if the default is
   * not. A missing title key leaves titleSet false and keeps defaults.title.
   */
  override fun fromJson(reader: JsonReader): Content {
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var chapters: List<Chapter>? = null
    var description: String? = null
    var abridgement: String? = null
    var authors: List<String?>? = null
    var narrators: List<String?>? = null
    var publisher: String? = null
    var size: Long? = null
    var coverUrl: String? = null
    var sampleUrl: String? = null
    var runtime: String? = null
    var copyright: String? = null
    var series: List<String?>? = null
    var gradeLevel: String? = null
    var streetDate: Date? = null
    var language: String? = null
    var awards: List<String?>? = null
    var timesBestsellerDate: Date? = null
    var commonCore: Boolean? = null
    var chapterized: Boolean? = null
    var titleAcquisitionStatus: String? = null
    var bisacCodes: List<String?>? = null
    var metadataSig: String? = null
    // Each flag turns true only when its key appears, whatever value it held.
    var titleSet: Boolean = false
    var subTitleSet: Boolean = false
    var descriptionSet: Boolean = false
    var abridgementSet: Boolean = false
    var publisherSet: Boolean = false
    var coverUrlSet: Boolean = false
    var sampleUrlSet: Boolean = false
    var runtimeSet: Boolean = false
    var copyrightSet: Boolean = false
    var gradeLevelSet: Boolean = false
    var streetDateSet: Boolean = false
    var languageSet: Boolean = false
    var timesBestsellerDateSet: Boolean = false
    var titleAcquisitionStatusSet: Boolean = false
    var bisacCodesSet: Boolean = false
    var metadataSigSet: Boolean = false
    // Throws if the next token is not the start of an object, so arrays or scalars fail before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key that is not in the
      // table.
      when (reader.selectName(options)) {
        // id must be a non-null string. An explicit null fails here, and a missing id fails later
        // when the defaults are built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> {
          // An explicit null is kept as the value, and the flag records that the key was present.
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          subTitleSet = true
        }
        // Required-type fields reject an explicit null. If the key is absent, the local stays null
        // and the default is used instead.
        3 -> chapters = listOfChapterAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chapters' was null at ${reader.path}")
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        5 -> {
          abridgement = nullableStringAdapter.fromJson(reader)
          abridgementSet = true
        }
        6 -> authors = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'authors' was null at ${reader.path}")
        7 -> narrators = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'narrators' was null at ${reader.path}")
        8 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          publisherSet = true
        }
        // Reads the JSON key actual_size into the size property.
        9 -> size = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'size' was null at ${reader.path}")
        10 -> {
          coverUrl = nullableStringAdapter.fromJson(reader)
          coverUrlSet = true
        }
        11 -> {
          sampleUrl = nullableStringAdapter.fromJson(reader)
          sampleUrlSet = true
        }
        12 -> {
          runtime = nullableStringAdapter.fromJson(reader)
          runtimeSet = true
        }
        13 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          copyrightSet = true
        }
        14 -> series = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'series' was null at ${reader.path}")
        15 -> {
          gradeLevel = nullableStringAdapter.fromJson(reader)
          gradeLevelSet = true
        }
        16 -> {
          streetDate = nullableDateAdapter.fromJson(reader)
          streetDateSet = true
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          languageSet = true
        }
        18 -> awards = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'awards' was null at ${reader.path}")
        19 -> {
          timesBestsellerDate = nullableDateAdapter.fromJson(reader)
          timesBestsellerDateSet = true
        }
        20 -> commonCore = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'commonCore' was null at ${reader.path}")
        21 -> chapterized = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chapterized' was null at ${reader.path}")
        22 -> {
          titleAcquisitionStatus = nullableStringAdapter.fromJson(reader)
          titleAcquisitionStatusSet = true
        }
        23 -> {
          // Unlike the other lists, a null bisacCodes value is accepted and kept.
          bisacCodes = nullableListOfStringAdapter.fromJson(reader)
          bisacCodesSet = true
        }
        24 -> {
          metadataSig = nullableStringAdapter.fromJson(reader)
          metadataSigSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays on the next key.
          // Unknown keys are therefore ignored rather than treated as errors.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object for any enclosing
    // adapter.
    reader.endObject()
    // Instance holding the default values for properties absent from the JSON.
    val defaults = Content(id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"))
    // The defaults instance above throws if id never appeared. Each property then takes the parsed
    // value when its key was seen and otherwise the constructor default. Because every read
    // overwrites the local, a duplicated key keeps its last value. For example,
    // {"id":"a","actual_size":5} yields id "a" and size 5, with every other property taken from
    // the defaults.
    return Content(
        id = id,
        title = if (titleSet) title else defaults.title,
        subTitle = if (subTitleSet) subTitle else defaults.subTitle,
        chapters = if (chapters != null) chapters else defaults.chapters,
        description = if (descriptionSet) description else defaults.description,
        abridgement = if (abridgementSet) abridgement else defaults.abridgement,
        authors = if (authors != null) authors else defaults.authors,
        narrators = if (narrators != null) narrators else defaults.narrators,
        publisher = if (publisherSet) publisher else defaults.publisher,
        size = if (size != null) size else defaults.size,
        coverUrl = if (coverUrlSet) coverUrl else defaults.coverUrl,
        sampleUrl = if (sampleUrlSet) sampleUrl else defaults.sampleUrl,
        runtime = if (runtimeSet) runtime else defaults.runtime,
        copyright = if (copyrightSet) copyright else defaults.copyright,
        series = if (series != null) series else defaults.series,
        gradeLevel = if (gradeLevelSet) gradeLevel else defaults.gradeLevel,
        streetDate = if (streetDateSet) streetDate else defaults.streetDate,
        language = if (languageSet) language else defaults.language,
        awards = if (awards != null) awards else defaults.awards,
        timesBestsellerDate = if (timesBestsellerDateSet) timesBestsellerDate else defaults.timesBestsellerDate,
        commonCore = if (commonCore != null) commonCore else defaults.commonCore,
        chapterized = if (chapterized != null) chapterized else defaults.chapterized,
        titleAcquisitionStatus = if (titleAcquisitionStatusSet) titleAcquisitionStatus else defaults.titleAcquisitionStatus,
        bisacCodes = if (bisacCodesSet) bisacCodes else defaults.bisacCodes,
        metadataSig = if (metadataSigSet) metadataSig else defaults.metadataSig
    )
  }

  /**
   * Writes every property under the same keys fromJson accepts. Whether null values appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      // A null value is rejected outright. Callers that need null support must use the nullSafe
      // wrapper named in the message.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("chapters")
    listOfChapterAdapter.toJson(writer, value.chapters)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("abridgement")
    nullableStringAdapter.toJson(writer, value.abridgement)
    writer.name("authors")
    listOfStringAdapter.toJson(writer, value.authors)
    writer.name("narrators")
    listOfStringAdapter.toJson(writer, value.narrators)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value.publisher)
    // Writing size under actual_size mirrors options position 9, so a written object reads back
    // into the same property.
    writer.name("actual_size")
    longAdapter.toJson(writer, value.size)
    writer.name("cover_url")
    nullableStringAdapter.toJson(writer, value.coverUrl)
    writer.name("sample_url")
    nullableStringAdapter.toJson(writer, value.sampleUrl)
    writer.name("runtime")
    nullableStringAdapter.toJson(writer, value.runtime)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value.copyright)
    writer.name("series")
    listOfStringAdapter.toJson(writer, value.series)
    writer.name("grade_level")
    nullableStringAdapter.toJson(writer, value.gradeLevel)
    writer.name("street_date")
    nullableDateAdapter.toJson(writer, value.streetDate)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("awards")
    listOfStringAdapter.toJson(writer, value.awards)
    writer.name("times_bestseller_date")
    nullableDateAdapter.toJson(writer, value.timesBestsellerDate)
    writer.name("common_core")
    booleanAdapter.toJson(writer, value.commonCore)
    writer.name("chapterized")
    booleanAdapter.toJson(writer, value.chapterized)
    writer.name("title_acquisition_status")
    nullableStringAdapter.toJson(writer, value.titleAcquisitionStatus)
    writer.name("bisac_codes")
    nullableListOfStringAdapter.toJson(writer, value.bisacCodes)
    writer.name("metadata_sig")
    nullableStringAdapter.toJson(writer, value.metadataSig)
    writer.endObject()
  }

  /**
   * Returns a fixed label; 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}
