package com.gallevex.cloudlibrary.ui.movies.utils

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleTitleListBinding
import com.gallevex.cloudlibrary.ui.movies.DetailActivity
import com.gallevex.cloudlibrary.ui.movies.EpisodeStreamLinkCallback
import com.gallevex.cloudlibrary.ui.movies.MoviePlayerActivity
import com.squareup.picasso.Picasso

/**
 * Episode rows of a series. A tap looks up the episode's stream link and starts the player, the
 * same way the detail screen's watch button does for the first episode; loadingMovie blocks
 * further taps until the detail screen resumes or the stream lookup fails.
 */
class RecyclerEpisodeListViewAdapter(
    private val activity: DetailActivity,
    private val episodes: List<Movie>,
    private val profile: BProfile?
) : RecyclerView.Adapter<RecyclerEpisodeListViewAdapter.ViewHolder>() {

    var loadingMovie = false

    class ViewHolder(val binding: ItemRecycleTitleListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleTitleListBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = episodes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val episode = episodes[position]
        holder.binding.nameLabel.text = episode.name
        holder.binding.detailLabel.text = episode.description_short
        holder.binding.previewButton.visibility = View.GONE
        Picasso.get().load(episode.tile_image ?: episode.vertical_image).into(holder.binding.coverImageView)
        holder.binding.cardView.setOnClickListener {
            if (!loadingMovie && profile != null) {
                loadingMovie = true
                activity.isLoadingMovie = true
                val intent = Intent(activity, MoviePlayerActivity::class.java)
                client.getStreamLink(
                    "${client.API_URL}/pages/proxy/content/${episode.id!!}/stream_url?lang=en",
                    EpisodeStreamLinkCallback(intent, episode, activity)
                )
            }
        }
    }
}
