package com.gallevex.cloudlibrary.ui.magazines.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleGridBinding
import com.gallevex.cloudlibrary.ui.magazines.MagazineDetailActivity
import com.squareup.picasso.Picasso

/**
 * Grid of magazine covers over the lists the screen shares: the magazines of a category or search,
 * else the continue-reading issues, else the favourites. A tap opens the magazine's detail screen.
 */
class MagazineRecyclerTitleGridViewAdapter(
    private val activity: Activity,
    private val magazines: List<Magazine>,
    private val continueReading: List<ContinueReadingIssue>,
    private val favorites: List<ContinueReadingIssue>
) : RecyclerView.Adapter<MagazineRecyclerTitleGridViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleGridBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = magazineItems(magazines, continueReading, favorites).size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val magazine = magazineItems(magazines, continueReading, favorites)[position]
        holder.binding.titleTextView.text = magazine.magName
        Picasso.get().load(magazine.new_imgPath ?: magazine.imgPath).into(holder.binding.coverImageView)
        holder.binding.cardView.setOnClickListener { openMagazine(activity, magazine) }
    }
}

/**
 * The magazines a lane or grid shows: its magazines, else its issues as magazines (id, name and
 * cover of the issue's magazine).
 */
internal fun magazineItems(magazines: List<Magazine>, continueReading: List<ContinueReadingIssue>, favorites: List<ContinueReadingIssue>): List<Magazine> =
    magazines.ifEmpty {
        continueReading.ifEmpty { favorites }.map {
            Magazine(null, null, it.mag, null, null, it.cover, null, null, null, null, it.mid, it.cover)
        }
    }

internal fun openMagazine(activity: Activity, magazine: Magazine) {
    activity.startActivity(Intent(activity, MagazineDetailActivity::class.java).apply {
        putExtra(MagazineDetailActivity.MAGAZINE, magazinesJson.encodeToString(Magazine.serializer(), magazine))
    })
}
