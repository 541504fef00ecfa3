/*
 * Rx predicate, usable with filter, keeping chapters whose download status is DOWNLOADING or
 * QUEUED.
 */
package io.audioengine.mobile

import rx.functions.Func1

internal object IsDownloadingOrQueued : Func1<Chapter, Boolean> {
  override fun call(chapter: Chapter): Boolean {
    return chapter.downloadStatus == DownloadStatus.DOWNLOADING || chapter.downloadStatus == DownloadStatus.QUEUED
  }
}
