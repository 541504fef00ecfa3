package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.json

/**
 * Playback callback for the main movie; the url is passed on as is, even when null, and the error
 * is not checked.
 */
internal class DetailActivityOnCreateClosure3x1x1x1x4x1(private val intent: Intent, private val activity: DetailActivity) : (String?, String?) -> Unit {
  override fun invoke(url: String?, error: String?) {
    intent.putExtra("URL", url)
    // Both the movie and the profile must already be loaded, or the forced unwrap throws.
    intent.putExtra("MOVIE", json.encodeToString(Movie.serializer(), activity.movie!!))
    intent.putExtra("PROFILE", json.encodeToString(BProfile.serializer(), activity.profile!!))

    intent.putExtra("TRACK", true)
    activity.startActivity(intent)
  }
}
