/*
 * Timber tree that holds a LoggingConfig; its log override has an empty body.
 */
package io.audioengine.mobile

import timber.log.Timber

class DebugTree(val loggingConfig: LoggingConfig) : Timber.Tree() {
  // Discards every message.
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

  }
}
