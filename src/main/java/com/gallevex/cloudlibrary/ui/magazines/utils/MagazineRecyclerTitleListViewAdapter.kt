/*
 * Shows magazines as list rows in a RecyclerView. The count and each bound row both come from
 * magazineItems, which uses the magazines list when it is non-empty, else the continue-reading
 * issues, else the favourites. The three lists are read again on every call, so changes appear
 * once the owner notifies the adapter. A tap on a row opens the detail screen through the shared
 * openMagazine helper.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.databinding.ItemRecycleMagazineTitleListBinding
import com.squareup.picasso.Picasso

/**
 * List rows (cover, name, publisher) over the same shared lists as the grid adapter.
 */
class MagazineRecyclerTitleListViewAdapter(
    private val activity: Activity,
    private val magazines: List<Magazine>,
    private val continueReading: List<ContinueReadingIssue>,
    private val favorites: List<ContinueReadingIssue>
) : RecyclerView.Adapter<MagazineRecyclerTitleListViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRecycleMagazineTitleListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecycleMagazineTitleListBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = magazineItems(magazines, continueReading, favorites).size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val magazine = magazineItems(magazines, continueReading, favorites)[position]
        holder.binding.nameLabel.text = magazine.magName
        holder.binding.detailLabel.text = magazine.pubName
        // Both buttons are hidden on every bind, and nothing in this adapter shows them again, so
        // reused rows never display them.
        holder.binding.previewButton.visibility = View.GONE
        holder.binding.removeButton.visibility = View.GONE
        Picasso.get().load(magazine.new_imgPath ?: magazine.imgPath).into(holder.binding.coverImageView)
        holder.binding.cardView.setOnClickListener { openMagazine(activity, magazine) }
    }
}
