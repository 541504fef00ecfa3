package io.audioengine.mobile

import java.util.Hashtable
import javax.inject.Inject

/**
 * Keeps track of all downloads that are queued up
 */
internal class DownloadQueue @Inject
/**
 * Keyed by DownloadRequest, so lookups depend on its equals and hashCode; Hashtable rejects null
 * keys and values.
 */
constructor() : Hashtable<DownloadRequest, Download>()
