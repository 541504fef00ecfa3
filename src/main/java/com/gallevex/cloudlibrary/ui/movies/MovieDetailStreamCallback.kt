package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.Stream
import com.gallevex.cloudlibrary.ui.movies.utils.json

internal class MovieDetailStreamCallback( private val intent: Intent,  private val activity: DetailActivity) :
  (Stream?, String?) -> Unit {
  /**
   * Stream callback for the main movie; a failed lookup does not start the player.
   */
  override fun invoke(stream: Stream?, error: String?) {
    if (error != null || stream == null) {
      activity.isLoadingMovie = false
      return
    }
    intent.putExtra("URL", stream?.hls_widevine?.stream_url)
    intent.putExtra("LICENSE", stream?.hls_widevine?.license_url)
    intent.putExtra("DRM", stream?.is_drm)
    // The movie must be set by this point, or the forced unwrap throws; the profile is added only when present.
    intent.putExtra("MOVIE", json.encodeToString(Movie.serializer(), activity.movie!!))
    activity.profile?.let { intent.putExtra("PROFILE", json.encodeToString(BProfile.serializer(), it)) }
    intent.putExtra("TRACK", true)
    activity.startActivity(intent)
  }
}
