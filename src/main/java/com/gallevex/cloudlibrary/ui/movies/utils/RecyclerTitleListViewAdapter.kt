/*
 * Binds each title of a shared list to a list row and opens the detail screen on tap. The adapter
 * keeps the list reference without copying it and reads it by index on every bind, so whoever
 * changes the list must call a notify method for the rows to update.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleTitleListBinding
import com.gallevex.cloudlibrary.ui.movies.DetailActivity
import com.squareup.picasso.Picasso

/**
 * List rows (artwork, name, short description) over the same shared list as the grid adapter.
 */
class RecyclerTitleListViewAdapter(
    private val activity: Activity,
    private val movies: List<Movie>
) : RecyclerView.Adapter<RecyclerTitleListViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleTitleListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated against the parent for layout params but not attached, since RecyclerView adds rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleTitleListBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = movies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = movies[position]
        holder.binding.nameLabel.text = movie.name
        holder.binding.detailLabel.text = movie.description_short
        holder.binding.previewButton.visibility = View.GONE
        // Tile artwork comes first, with the vertical image as fallback, the reverse of the grid
        // adapter.
        Picasso.get().load(movie.tile_image ?: movie.vertical_image).into(holder.binding.coverImageView)
        holder.binding.cardView.setOnClickListener {
            // Each bind replaces the listener, so a recycled row opens the title it shows now.
            activity.startActivity(Intent(activity, DetailActivity::class.java).apply {
                putExtra(DetailActivity.MOVIE, json.encodeToString(Movie.serializer(), movie))
            })
        }
    }
}
