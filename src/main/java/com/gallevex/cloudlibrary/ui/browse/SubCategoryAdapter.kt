/*
 * Binds SubcategoryPreview rows into the same card layout used for non-fiction categories. Each
 * card has a position-based pastel background, a title, a count in parentheses and up to four
 * Picasso-loaded covers. Every tap builds an AdvancedSearch for that row's own bisacCode and sets
 * it on the fragment's browseKidsModeViewModel, with no prefix matching or further subcategory
 * step. The fourth cover appears only when the fragment's resources report isTablet.
 */
package com.gallevex.cloudlibrary.ui.browse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.api.SortOptions
import com.gallevex.cloudlibrary.model.AdvancedSearch
import com.gallevex.cloudlibrary.model.BookResult
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository
import com.gallevex.cloudlibrary.utils.KidsModeGradients
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * fragment may be null while binding, but the click listener dereferences it and its
 * browseKidsModeViewModel with !!, so both must exist before a tap. mItemList is read on every
 * count and bind, and a change only shows up after the adapter is notified.
 */
class SubCategoryAdapter(private val fragment: BrowseSubcategoryKidsModeFragment?,
                         var mItemList : MutableList<SubcategoryPreview>?,
                         catalogApiRepository: CatalogApiRepository
                                 ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @set:Inject
    var catalogApiRepository: CatalogApiRepository

    init {
        this.catalogApiRepository = catalogApiRepository
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One layout serves every viewType, and attachToRoot is false because RecyclerView
        // attaches the row view itself.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout
                .item_recycle_non_fiction_category, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return mItemList?.size ?: 0

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is ViewHolder) {
            //this makes the code easier to read.
            //takes in the KidsModeGradients pastel colors and sets them to the cards.
            fun cardViewColor(position: Int){
                // Colors wrap by position: if pastelColors held 4 entries, position 9 would get
                // index 9 % 4 = 1, and positions below the size use their own index.
                val background = KidsModeGradients().pastelColors
                if (position < background.size) {
                    holder.cardView.setBackgroundResource(background[position])
                } else {
                    holder.cardView.setBackgroundResource(background[position % background.size])
                }
                }
            cardViewColor(position)

            // A null fragment or null resources makes this false, so the fourth cover is removed
            // as on a phone.
            if (fragment?.resources?.getBoolean(R.bool.isTablet) == true) {
                holder.previewCoverArtImage4.visibility = View.VISIBLE
            } else {
                holder.previewCoverArtImage4.visibility = View.GONE
            }
            // Read once at bind time, and the click listener captures this value, so a tap
            // searches the row that was bound even if mItemList changes later without a rebind.
            val subcategory = mItemList?.get(position)

            holder.itemView.setOnClickListener {
                  val advancedSearch = AdvancedSearch()
                    advancedSearch.shelfId = null
                    advancedSearch.totalBookCount = 0
                    // The subject is the row's code as it stands, or null when the row is null.
                    advancedSearch.subject = subcategory?.bisacCode
                    advancedSearch.sortOptions = SortOptions.BROWSE_SORT_DEFAULT
                    // Navigation is not done here; the adapter only sets this value on the view
                    // model.
                    fragment!!.browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.value = advancedSearch
                }

            // A null row or null title shows a question mark.
            val categoryType = subcategory?.localizedTitle ?: "?"
            holder.nonFictionCategoryName.text = categoryType
            holder.nonFictionCategoryName.text = subcategory?.localizedTitle ?: "?"

            // Only an exact 0 blanks the label, and any other count is wrapped in parentheses, so
            // 3 shows as (3).
            if (subcategory?.totalCount == 0) {
                holder.nonFictionCategoryItemCountTextView.text = ""
            } else
                holder.nonFictionCategoryItemCountTextView.text = "(${subcategory?.totalCount})"

            if (subcategory != null) {
                // Each of the four slots is cleared to transparent when there are fewer preview
                // books than slots. This stops a recycled holder from showing covers from an
                // earlier row. A book whose cover URL is null has its slot cleared as well.
                for (index in 0..3) {
                    // Slot i shows previewBooks[i] only when the list has more than i entries.
                    // cancelRequest comes before the transparent clear so a slower load begun for
                    // an earlier row on this recycled view cannot land afterwards.
                    when (index) {
                        0 -> {
                            if (subcategory.previewBooks.size > 0) {
                                val imageUrl = subcategory.previewBooks[0].getCoverUrlLarge()
                                if (imageUrl != null) {
                                    Picasso.get().load(imageUrl).into(holder.previewCoverArtImage1)
                                } else {
                                    Picasso.get().cancelRequest(holder.previewCoverArtImage1)
                                    holder.previewCoverArtImage1.setImageResource(android.R.color.transparent)
                                }
                            } else {
                                Picasso.get().cancelRequest(holder.previewCoverArtImage1)
                                holder.previewCoverArtImage1.setImageResource(android.R.color.transparent)
                            }
                        }
                        1 -> {
                            if (subcategory.previewBooks.size > 1) {
                                val imageUrl = subcategory.previewBooks[1].getCoverUrlLarge()
                                if (imageUrl != null) {
                                    Picasso.get().load(imageUrl).into(holder.previewCoverArtImage2)
                                } else {
                                    Picasso.get().cancelRequest(holder.previewCoverArtImage2)
                                    holder.previewCoverArtImage2.setImageResource(android.R.color.transparent)
                                }
                            } else {
                                Picasso.get().cancelRequest(holder.previewCoverArtImage2)
                                holder.previewCoverArtImage2.setImageResource(android.R.color.transparent)
                            }
                        }
                        2 -> {
                            if (subcategory.previewBooks.size > 2) {
                                val imageUrl = subcategory.previewBooks[2].getCoverUrlLarge()
                                if (imageUrl != null) {
                                    Picasso.get().load(imageUrl).into(holder.previewCoverArtImage3)
                                } else {
                                    Picasso.get().cancelRequest(holder.previewCoverArtImage3)
                                    holder.previewCoverArtImage3.setImageResource(android.R.color.transparent)
                                }
                            } else {
                                Picasso.get().cancelRequest(holder.previewCoverArtImage3)
                                holder.previewCoverArtImage3.setImageResource(android.R.color.transparent)
                            }
                        }
                        3 -> {
                            if (subcategory.previewBooks.size > 3) {
                                // This cover is loaded even on phones, where the slot was set to
                                // GONE above.
                                val imageUrl = subcategory.previewBooks[3].getCoverUrlLarge()
                                if (imageUrl != null) {
                                    Picasso.get().load(imageUrl).into(holder.previewCoverArtImage4)
                                } else {
                                    Picasso.get().cancelRequest(holder.previewCoverArtImage4)
                                    holder.previewCoverArtImage4.setImageResource(android.R.color.transparent)
                                }
                            } else {
                                Picasso.get().cancelRequest(holder.previewCoverArtImage4)
                                holder.previewCoverArtImage4.setImageResource(android.R.color.transparent)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Each holder finds its views once and keeps them for every later bind of that row view.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nonFictionCategoryName: TextView = itemView.findViewById(R.id.nonFictionCategoryTextView)
        val previewCoverArtImage1: ImageView = itemView.findViewById(R.id.preview_cover_1)
        val previewCoverArtImage2: ImageView = itemView.findViewById(R.id.preview_cover_2)
        val previewCoverArtImage3: ImageView = itemView.findViewById(R.id.preview_cover_3)
        val previewCoverArtImage4: ImageView = itemView.findViewById(R.id.preview_cover_4)
        val nonFictionCategoryItemCountTextView: TextView = itemView.findViewById(R.id.nonFictionCategoryItemCountTextView)
        val cardView: CardView = itemView.findViewById(R.id.card_view)
        var books: List<BookResult> = ArrayList()
    }
}
