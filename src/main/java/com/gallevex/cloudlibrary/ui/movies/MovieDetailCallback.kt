/*
 * Fills the movie detail screen once a movie lookup finishes, and wires up its play and trailer
 * buttons. The callback stores the movie on the activity, then on the UI thread builds the info
 * lines, episode list, images and click handlers from the activity's movie, series list and
 * profile. It flattens episodes from nested contents into the activity's series list, which both
 * the episode list and the play button use. A play tap resolves a stream through the client with
 * one of three stream callbacks, guarded by the activity's isLoadingMovie flag.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerEpisodeListViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.VerticalSpaceItemDecoration
import com.gallevex.cloudlibrary.ui.movies.utils.client
import com.gallevex.cloudlibrary.ui.movies.utils.json
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * A function-typed callback taking the loaded movie or null plus an error string; the error string
 * is not read here.
 */
internal class MovieDetailCallback (private val detailActivity: DetailActivity) : (Movie?, String?) -> Unit {
    override fun invoke(movie: Movie?, error: String?) {
        // A null movie keeps whatever movie the activity already holds, and the UI below is still
        // built from that.
        if (movie != null) detailActivity.movie = movie
        // setup ui
        detailActivity.runOnUiThread {
            detailActivity.binding.progressBar.visibility = View.GONE
            // Episodes sit one level down, in each content's own contents; they are appended to
            // the activity's series list, not swapped in.
            detailActivity.movie?.contents?.forEach {
                it.contents?.let { episodes -> detailActivity.series.addAll(episodes) }
            }

            // The release line starts as the production year, or empty, and the duration and
            // genres below are appended with " • " separators.
            detailActivity.movie?.metadata?.production_year?.let {
                detailActivity.binding.releaseDate.text = it.toString()
            } ?: run {
                detailActivity.binding.releaseDate.text = null
            }

            // Duration is treated as seconds; for example, 5430 gives 90 minutes and 1 hour, so
            // "1h 30m", while 2700 gives "45m" and anything under 60 gives "0m".
            detailActivity.movie?.duration?.let {
                val minutes = it / 60
                val hours = minutes / 60
                if (hours > 0) {
                    // For any hour count above zero, minutes is below twice hours*60, so this
                    // remainder equals minutes minus whole hours, e.g. 150 % 120 = 30.
                    val minutedHours = minutes % (hours * 60)
                    if (detailActivity.binding.releaseDate.text.isEmpty()) {
                        detailActivity.binding.releaseDate.text = "${hours}h ${minutedHours}m"
                    } else {
                        detailActivity.binding.releaseDate.text =
                            "${detailActivity.binding.releaseDate.text} • ${hours}h ${minutedHours}m"
                    }
                } else {
                    if (detailActivity.binding.releaseDate.text.isEmpty()) {
                        detailActivity.binding.releaseDate.text = "${minutes}m"
                    } else {
                        detailActivity.binding.releaseDate.text =
                            "${detailActivity.binding.releaseDate.text} • ${minutes}m"
                    }
                }
            }

            detailActivity.movie?.categories?.let { categories ->
                val actors = ArrayList<String?>()
                val genres = ArrayList<String?>()
                val languages = ArrayList<String?>()
                // A category is sorted by its parents' slugs, so one with several matching parents
                // lands in several lists, and a category without parents is skipped.
                categories.forEach { category ->
                    (category.parents ?: ArrayList()).forEach { parent ->
                        if (parent.slug == "actors") {
                            actors.add(category.name)
                        }
                        if (parent.slug == "genres") {
                            genres.add(category.name)
                        }
                        if (parent.slug == "languages-audio") {
                            languages.add(category.name)
                        }
                    }
                }

                if (actors.isEmpty()) {
                    detailActivity.binding.cast.text = null
                } else {
                    detailActivity.binding.cast.text = "Cast: ${actors.joinToString(", ")}"
                }
                if (languages.isEmpty()) {
                    detailActivity.binding.languages.text = null
                } else {
                    detailActivity.binding.languages.text = "Language: ${ languages.joinToString(", ")}"
                }
                // Genres have no line of their own and go at the end of the release line, e.g.
                // "2019 • 1h 30m • Drama, Comedy".
                if (genres.isNotEmpty()) {
                    if (detailActivity.binding.releaseDate.text.isEmpty()) {
                        detailActivity.binding.releaseDate.text = genres.joinToString(", ")
                    } else {
                        detailActivity.binding.releaseDate.text = "${detailActivity.binding.releaseDate.text} • ${genres.joinToString(", ")}"
                    }
                }
            }

            // Each empty line is hidden, so the block only shows rows that have text.
            if (detailActivity.binding.releaseDate.text.isEmpty()) {
                detailActivity.binding.releaseDate.visibility = View.GONE
            }
            // With the cast row gone, the release line gets a 16dp top margin to keep the gap
            // above the block.
            if (detailActivity.binding.cast.text.isEmpty()) {
                detailActivity.binding.cast.visibility = View.GONE
                if (detailActivity.binding.releaseDate.text.isNotEmpty()) {
                    val lp1 =
                        detailActivity.binding.releaseDate.layoutParams as ViewGroup.MarginLayoutParams
                    lp1.topMargin = 16.dp
                    detailActivity.binding.releaseDate.layoutParams = lp1
                }
            }
            if (detailActivity.binding.languages.text.isEmpty()) {
                detailActivity.binding.languages.visibility = View.GONE
            }

            // Languages get the same 16dp margin only when they are the sole visible row.
            if (detailActivity.binding.releaseDate.text.isEmpty() && detailActivity.binding.cast.text.isEmpty() && detailActivity.binding.languages.text.isNotEmpty()) {
                val lp2 =
                    detailActivity.binding.languages.layoutParams as ViewGroup.MarginLayoutParams
                lp2.topMargin = 16.dp
                detailActivity.binding.languages.layoutParams = lp2
            }

            // set data
            detailActivity.binding.name.text = detailActivity.movie?.name
            detailActivity.binding.detail.text = detailActivity.movie?.description_short
            // A stream URL counts only when longer than five characters; this check only sets
            // visibility, and the click handler below uses any non-null URL.
            if (detailActivity.movie?.stream_url != null && detailActivity.movie?.stream_url!!.length > 5) {
                detailActivity.binding.movie.visibility = View.VISIBLE
            } else {
                // check for series
                if (detailActivity.series.size > 0) {
                    detailActivity.binding.movie.visibility = View.VISIBLE
                    detailActivity.binding.recyclerView.visibility = View.VISIBLE
                    detailActivity.binding.movie.text =
                        "Watch ${detailActivity.series.first().name}"
                }
            }

            if (detailActivity.movie?.trailer_stream_url != null && detailActivity.movie?.trailer_stream_url!!.length > 5) {
                detailActivity.binding.trailer.visibility = View.VISIBLE
            }

            // DRM content shows the play button even without a stream URL or episodes, so a tap
            // may reach the slug-based lookup branch below.
            if (detailActivity.movie?.drm == true) {
                detailActivity.binding.movie.visibility = View.VISIBLE
            }

            // setup series list
            val recyclerEpisodeListViewAdapter =
                RecyclerEpisodeListViewAdapter(detailActivity, detailActivity.series, detailActivity.profile)
            // Adapter, layout manager and a 10-unit vertical spacing decoration are attached on
            // every invocation of this callback.
            detailActivity.binding.recyclerView.adapter = recyclerEpisodeListViewAdapter
            val linearLayoutManager = LinearLayoutManager(detailActivity)
            detailActivity.binding.recyclerView.layoutManager = linearLayoutManager
            val itemDecoration = VerticalSpaceItemDecoration(10)
            detailActivity.binding.recyclerView.addItemDecoration(itemDecoration)

            // The poster is preferred and the tile image is the fallback; each is loaded twice,
            // sharp into the cover and blurred (radius 20, sampling 8) to fill the background.
            val posterImage = detailActivity.movie?.poster_image
            if (posterImage != null) {
                Picasso.get().load(posterImage).into(detailActivity.binding.coverImageView)
                Picasso.get().load(posterImage)
                    .fit()
                    .transform(BlurTransformation(detailActivity, 20, 8))
                    .into(detailActivity.binding.backgroundImageView)
            } else {
                val tileImage = detailActivity.movie?.tile_image
                if (tileImage != null) {
                    Picasso.get().load(tileImage).into(detailActivity.binding.coverImageView)
                    Picasso.get().load(tileImage)
                        .fit()
                        .transform(BlurTransformation(detailActivity, 20, 8))
                        .into(detailActivity.binding.backgroundImageView)
                }
            }

            // This blank check runs after the length check above and has the final say on the
            // trailer button; a non-blank URL of five characters or fewer still shows it here.
            if (!detailActivity.movie?.trailer_stream_url.isNullOrBlank()) {
                detailActivity.binding.trailer.visibility = View.VISIBLE
                detailActivity.binding.trailer.setOnClickListener {
                    val intent = Intent(detailActivity, MoviePlayerActivity::class.java)
                    intent.putExtra("URL", detailActivity.movie?.trailer_stream_url)
                    // movie is force-unwrapped, so a tap with it null throws; profile is added only when present.
                    intent.putExtra(
                        "MOVIE",
                        json.encodeToString(Movie.serializer(), detailActivity.movie!!)
                    )
                    detailActivity.profile?.let {
                        intent.putExtra(
                            "PROFILE",
                            json.encodeToString(BProfile.serializer(), it)
                        )
                    }
                    // The player is told not to track this playback, unlike the main-stream paths
                    // handled by the stream callbacks.
                    intent.putExtra("TRACK", false)
                    detailActivity.startActivity(intent)
                }
            } else {
                detailActivity.binding.trailer.visibility = View.GONE
            }

            detailActivity.binding.movie.setOnClickListener {
                // Ignores taps while a stream lookup is pending; the flag is set here and nothing
                // in this file clears it.
                if (!detailActivity.isLoadingMovie) {
                    detailActivity.isLoadingMovie = true

                    val intent = Intent(detailActivity, MoviePlayerActivity::class.java)
                    // Branch order is movie stream URL, then first episode, then the slug lookup;
                    // the movie branch takes any non-null URL, including short ones hidden by the
                    // visibility check.
                    if (detailActivity.movie?.stream_url != null) {
                        client.getStreamLink(
                            detailActivity.movie!!.stream_url!!,
                            MovieStreamLinkCallback(
                                intent,
                                detailActivity
                            )
                        )
                    } else if (detailActivity.series.size > 0) {
                        // Only the first episode is played from this button, and its id must be
                        // non-null or the tap throws.
                        val first = detailActivity.series[0]
                        client.getStreamLink(
                            "${client.API_URL}/pages/proxy/content/${first.id!!}/stream_url?lang=en",
                            EpisodeStreamLinkCallback(
                                intent,
                                first,
                                detailActivity
                            )
                        )
                    } else {
                        // Last resort for a movie with no stream URL and no episodes; the slug is
                        // force-unwrapped, so a missing movie or slug throws on tap.
                        client.getDetailStream(
                            detailActivity.movie!!.slug!!,
                            MovieDetailStreamCallback(
                                intent,
                                detailActivity
                            )
                        )
                    }
                }
            }
        }
    }
}
