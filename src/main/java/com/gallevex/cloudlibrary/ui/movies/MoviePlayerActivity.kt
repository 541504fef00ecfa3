/*
 * Builds a player from the launch extras, then reports progress and releases it as the activity
 * winds down. onCreate reads the movie, profile and stream extras and creates the player. onStop
 * pauses it and may send the position reached. onDestroy releases it. The player field is shared
 * state: while it is null, both later methods skip their player work.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.client
import com.gallevex.cloudlibrary.ui.movies.utils.json
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

import timber.log.Timber

/**
 * Plays the stream the detail screen found (extras URL, LICENSE and DRM for a protected stream,
 * MOVIE and PROFILE as JSON). With TRACK set, the position reached is saved to the service as
 * watching progress of the profile named "Default" when playback stops.
 */
class MoviePlayerActivity : AppCompatActivity() {

    private var player: SimpleExoPlayer? = null
    private var movie: Movie? = null
    private var profile: BProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PlayerView(this)
        setContentView(view)
        supportActionBar?.hide()

        // Missing or absent MOVIE and PROFILE extras leave these fields null, which later stops
        // progress from being saved.
        movie = intent.getStringExtra(DetailActivity.MOVIE)?.let { json.decodeFromString(Movie.serializer(), it) }
        profile = intent.getStringExtra(DetailActivity.PROFILE)?.let { json.decodeFromString(BProfile.serializer(), it) }
        val url = intent.getStringExtra("URL")
        // Finishing here leaves player null, so onStop and onDestroy skip their player work.
        if (url == null) {
            finish()
            return
        }
        val item = MediaItem.Builder().setUri(url)
        val license = intent.getStringExtra("LICENSE")
        // Widevine is configured only when the DRM flag is true and a license URL exists;
        // otherwise the stream plays without DRM.
        if (intent.getBooleanExtra("DRM", false) && license != null) {
            item.setDrmUuid(C.WIDEVINE_UUID).setDrmLicenseUri(license)
        }
        player = SimpleExoPlayer.Builder(this).build().also {
            view.player = it
            it.setMediaItem(item.build())
            it.prepare()
            // Playback starts on its own once preparation completes.
            it.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        player?.let { p ->
            p.pause()
            val id = movie?.id
            val profileId = profile?.profiles?.find { it.name == "Default" }?.id
            if (intent.getBooleanExtra("TRACK", false) && id != null && profileId != null) {
                val device = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                // currentPosition is in milliseconds and is truncated to whole seconds, e.g. 95400
                // becomes 95.
                client.watching(id, device, profileId, (p.currentPosition / 1000).toInt()) { saved, error ->
                    Timber.tag("movies").d("watching saved: $saved $error")
                }
            }
        }
    }

    override fun onDestroy() {
        // Nulling after release keeps any later call from reaching a released player.
        player?.release()
        player = null
        super.onDestroy()
    }
}
