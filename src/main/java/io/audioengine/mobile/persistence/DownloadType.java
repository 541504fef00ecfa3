package io.audioengine.mobile.persistence;

/**
 * SINGLE          - Download single chapter.
 * TO_END          - Download the specified chapter and everything after it to end.
 * TO_END_WRAP     - Download every chapter, starting at the specified chapter and wrapping around.
 */
public enum DownloadType {
  /**
   * Order the chapters are fetched in is built by DownloadManager.getChapters.
   */
  SINGLE, TO_END, TO_END_WRAP
}
