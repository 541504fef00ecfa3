package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.json

/**
 * Playback callback for the main movie; the url is passed on as is, even when null, and the error
 * is not checked.
 */
internal class MovieStreamLinkCallback(private val intent: Intent, private val activity: DetailActivity) : (String?, String?) -> Unit {
  override fun invoke(url: String?, error: String?) {
    intent.putExtra("URL", url)
    // The movie must already be loaded, or the forced unwrap throws; the profile is added only when present.
    intent.putExtra("MOVIE", json.encodeToString(Movie.serializer(), activity.movie!!))
    activity.profile?.let { intent.putExtra("PROFILE", json.encodeToString(BProfile.serializer(), it)) }

    intent.putExtra("TRACK", true)
    activity.startActivity(intent)
  }
}
