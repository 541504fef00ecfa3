/*
 * Binds one horizontal lane of cover cards in a RecyclerView. getItemCount and onBindViewHolder
 * both call magazineItems on the same three lists, so each position indexes the same derived list
 * as long as the lists stay unchanged between calls. For example, with magazines empty and two
 * continue-reading issues, the lane shows two covers built from those issues. Tapping a card opens
 * that magazine's detail screen.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleSwimlaneBinding
import com.squareup.picasso.Picasso

/**
 * One horizontal lane of covers: a category's magazines, the continue-reading issues or the
 * favourites (the screen passes the one it shows, the others empty).
 */
class MagazineSwimlaneAdapter(
    private val activity: Activity,
    private val magazines: List<Magazine>,
    private val continueReading: List<ContinueReadingIssue>,
    private val favorites: List<ContinueReadingIssue>
) : RecyclerView.Adapter<MagazineSwimlaneAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleSwimlaneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleSwimlaneBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = magazineItems(magazines, continueReading, favorites).size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val magazine = magazineItems(magazines, continueReading, favorites)[position]
        holder.binding.progressView.visibility = View.GONE
        val imgPath = magazine.new_imgPath ?: magazine.imgPath
        if (imgPath != null) {
            Picasso.get().load(imgPath).into(holder.binding.coverImageView)
        } else {
            // With no path, the holder's pending load is cancelled and the image cleared, so a
            // recycled card cannot show an earlier magazine's cover.
            Picasso.get().cancelRequest(holder.binding.coverImageView)
            holder.binding.coverImageView.setImageDrawable(null)
        }
        holder.binding.cardView.setOnClickListener { openMagazine(activity, magazine) }
    }
}
