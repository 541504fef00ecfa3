/*
 * Binds each movie in a horizontal lane to a tile. The cover comes from the vertical image,
 * falling back to the tile image, and a tap opens DetailActivity with the movie encoded as JSON.
 * In the continue-watching lane, a progress bar appears for titles found in the profile's watched
 * list.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleSwimlaneBinding
import com.gallevex.cloudlibrary.ui.movies.DetailActivity
import com.squareup.picasso.Picasso

/**
 * One horizontal lane of tiles. For the continue-watching lane (watching = true) each tile shows
 * how far the title was watched, from the profile's watched list (time and duration in seconds).
 */
class SwimlaneAdapter(
    private val activity: Activity,
    private val movies: List<Movie>?,
    private val watching: Boolean = false,
    private val profile: BProfile? = null
) : RecyclerView.Adapter<SwimlaneAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleSwimlaneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleSwimlaneBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = movies?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // movies is null only when getItemCount returns 0, so no position is bound in that case.
        val movie = movies!![position]
        Picasso.get().load(movie.vertical_image ?: movie.tile_image).into(holder.binding.coverImageView)
        val watched = profile?.watched?.find { it.id == movie.id }
        // The duration prefers the watched entry's value, then the movie's, then 0; a zero hides
        // the bar below.
        val duration = watched?.duration ?: movie.duration ?: 0
        if (watching && watched != null && duration > 0) {
            holder.binding.progressView.visibility = View.VISIBLE
            holder.binding.progressView.max = duration
            // time is a number held as text; "754.6" becomes 754, and text that is not a number
            // gives 0.
            holder.binding.progressView.progress = watched.time?.toFloatOrNull()?.toInt() ?: 0
        } else {
            // This resets recycled holders that showed a bar for an earlier item.
            holder.binding.progressView.visibility = View.GONE
        }
        holder.binding.cardView.setOnClickListener {
            activity.startActivity(Intent(activity, DetailActivity::class.java).apply {
                putExtra(DetailActivity.MOVIE, json.encodeToString(Movie.serializer(), movie))
            })
        }
    }
}
