package com.gallevex.cloudlibrary.ui.movies.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleGridBinding
import com.gallevex.cloudlibrary.ui.movies.DetailActivity
import com.squareup.picasso.Picasso

/**
 * Grid of title tiles; the list is shared with the screen, which notifies after changing it.
 * A tap opens the detail screen with the title as JSON under "MOVIE".
 */
class RecyclerTitleGridViewAdapter(
    private val activity: Activity,
    private val movies: List<Movie>
) : RecyclerView.Adapter<RecyclerTitleGridViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleGridBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = movies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = movies[position]
        holder.binding.titleTextView.text = movie.name
        Picasso.get().load(movie.vertical_image ?: movie.tile_image).into(holder.binding.coverImageView)
        holder.binding.cardView.setOnClickListener {
            activity.startActivity(Intent(activity, DetailActivity::class.java).apply {
                putExtra(DetailActivity.MOVIE, json.encodeToString(Movie.serializer(), movie))
            })
        }
    }
}
