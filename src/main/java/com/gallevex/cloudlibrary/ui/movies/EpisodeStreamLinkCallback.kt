/*
 * Handles the stream-link reply for one episode and launches the player with the given intent.
 * When the link lookup reports an error, it falls back to getDetailStream for the episode's slug.
 * That path takes the HLS Widevine stream and license URLs and the DRM flag; if it also fails, it
 * clears the loading flag on the activity and adapter and starts nothing. Both paths add the
 * episode as JSON, the profile when loaded, and TRACK true.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerEpisodeListViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.Stream
import com.gallevex.cloudlibrary.ui.movies.utils.client
import com.gallevex.cloudlibrary.ui.movies.utils.json

internal class EpisodeStreamLinkCallback(private val intent: Intent, private val episode: Movie, private val activity: DetailActivity) :
  (String?, String?) -> Unit {
  override fun invoke(url: String?, error: String?) {
    if (error != null) {
      // The forced unwrap throws if the episode has no slug.
      client.getDetailStream(episode.slug!!) { stream: Stream?, streamError: String? ->
        if (streamError != null) {
          activity.isLoadingMovie = false
          (activity.binding.recyclerView.adapter as? RecyclerEpisodeListViewAdapter)?.loadingMovie = false
          return@getDetailStream
        }
        // A null stream or hls_widevine puts null extras rather than skipping them.
        intent.putExtra("URL", stream?.hls_widevine?.stream_url)
        intent.putExtra("LICENSE", stream?.hls_widevine?.license_url)
        intent.putExtra("DRM", stream?.is_drm)
        intent.putExtra("MOVIE", json.encodeToString(Movie.serializer(), episode))
        // The profile is added only when it is loaded.
        activity.profile?.let { intent.putExtra("PROFILE", json.encodeToString(BProfile.serializer(), it)) }

        intent.putExtra("TRACK", true)
        activity.startActivity(intent)
      }
    } else {
      // Success path: only the URL is set, with no license or DRM extras, and a null url is passed
      // through as is.
      intent.putExtra("URL", url)
      intent.putExtra("MOVIE", json.encodeToString(Movie.serializer(), episode))
      activity.profile?.let { intent.putExtra("PROFILE", json.encodeToString(BProfile.serializer(), it)) }
      intent.putExtra("TRACK", true)
      activity.startActivity(intent)
    }
  }
}
