/*
 * Pairs an EPUB highlight's locator with its creation time in epoch milliseconds.
 */
package com.gallevex.cloudlibrary.db.model

import com.rentaria.d2.extensions.generateId
import org.joda.time.DateTime
import org.readium.r2.shared.publication.Locator

class EpubHighlight(
  var locator: Locator? = null,
  var creationDate: Long = DateTime().toDate().time
) {

  /**
   * Computed on every read and throws while locator is still null.
   */
  val id: String
    get() = locator!!.generateId()

}
