package com.quaranix.android.cloudlibrary.ui.audio;

/**
 * How much a progress bar covers, for both playback and download.
 */
enum ProgressBarScope {
   /**
    * For playback: Show the user progress across the entire book<br/>
    * For download: Show the user progress on downloading the entire book
    */
   FULL_BOOK,
   /**
    * For playback and download use the same functionality: Show the progress of the current chapter being played/downloaded
    */
   PER_CHAPTER
}
