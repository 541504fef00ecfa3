/*
 * Turns a list of SubcategoryPreview rows into RecyclerView cards. Each card has a pastel
 * background picked by position, a title, a count in parentheses and up to four cover previews
 * loaded through Picasso. A tap compares the row's bisacCode, by its first six characters, with
 * the non-fiction codes from KidsModeCategoryDefinitions. The result goes to the fragment's
 * browseKidsModeViewModel: the matching code list when there are several, otherwise an
 * AdvancedSearch. The fourth cover is visible only when the fragment's resources report isTablet,
 * and mItemList is read both at bind time and inside each click listener.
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
 * fragment may be null while binding, which only hides the fourth cover, but a click dereferences
 * it and its browseKidsModeViewModel with !!, so both must be set before a row is tapped.
 * Assigning a new mItemList does not redraw anything by itself.
 */
class NonFictionCategoryAdapter(private val fragment: BrowseKidsModeFragment?,
                                var mItemList : List<SubcategoryPreview>?,
                                catalogApiRepository: CatalogApiRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @set:Inject
    var catalogApiRepository: CatalogApiRepository

    init {
        this.catalogApiRepository = catalogApiRepository
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout whatever the viewType, and attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout
                .item_recycle_non_fiction_category, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached.
        return mItemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            // A null fragment or null resources makes this comparison false, which gives the phone
            // layout with the fourth cover removed.
            if (fragment?.resources?.getBoolean(R.bool.isTablet) == true) {
                    holder.previewCoverArtImage4.visibility = View.VISIBLE
            } else {
                holder.previewCoverArtImage4.visibility = View.GONE
            }

            //this makes the code easier to read
            fun cardViewColor(position: Int) {
                // Colors wrap around by position: if pastelColors held 5 entries, position 7 would
                // use index 7 % 5 = 2, while positions 0 to 4 use their own index.
                val background = KidsModeGradients().pastelColors
                if (position < background.size) {
                    holder.cardView.setBackgroundResource(background[position])
                } else {
                    holder.cardView.setBackgroundResource(background[position % background.size])
                }
            }
            cardViewColor(position)

            // This copy feeds the title, count and covers, while the listener below looks the row
            // up again at tap time.
            val subcategory = mItemList?.get(position)
            holder.itemView.setOnClickListener {
                val currentCategory = mItemList?.get(position)
                // Only the first six characters are compared, so made-up codes ABC123000 and
                // ABC123010 both match a row whose code starts ABC123. A null row or code compares
                // against null, which no string equals, so nothing matches.
                val matchingBisacCodes = KidsModeCategoryDefinitions().getNonFictionBisacCodes().filter { it.take(6) == currentCategory?.bisacCode?.take(6) }
                // Two or more matches lead to a subcategory screen listing them, and one match or
                // none goes straight to search results.
                if (matchingBisacCodes.size > 1) {
                    fragment!!.browseKidsModeViewModel!!.shouldNavigateToSubcategories.value = matchingBisacCodes
                } else {
                    val advancedSearch = AdvancedSearch()
                    advancedSearch.shelfId = null
                    advancedSearch.totalBookCount = 0
                    // With no match the subject is null, because firstOrNull returns null on an
                    // empty list.
                    advancedSearch.subject = matchingBisacCodes.firstOrNull()
                    advancedSearch.sortOptions = SortOptions. BROWSE_SORT_DEFAULT

                    // The adapter does not navigate itself; it only sets this value on the view
                    // model.
                    fragment!!.browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.value = advancedSearch
                }
            }


            // Falls back to a question mark when the row or its title is null.
            val categoryType = subcategory?.localizedTitle ?: "?"
            holder.nonFictionCategoryName.text = categoryType

            // Only a count of exactly 0 blanks the label, and any other count is wrapped in
            // parentheses, so 12 shows as (12).
            if (subcategory?.totalCount == 0) {
                holder.nonFictionCategoryItemCountTextView.text = ""
            } else
                holder.nonFictionCategoryItemCountTextView.text = "(${subcategory?.totalCount})"

            if (subcategory != null) {
                // Each slot is handled separately because recycled holders keep old images. A slot
                // with no preview book is cleared to transparent so it shows no stale cover. When
                // a book exists but has no cover URL, the slot is cleared the same way.
                for (index in 0..3) {
                    // Each index selects one slot, and slot i shows previewBooks[i] only when the
                    // list has more than i entries. cancelRequest runs before clearing so that a
                    // load started for an earlier row on this recycled view cannot finish
                    // afterwards and put its cover back.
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
                                val imageUrl = subcategory.previewBooks[3].getCoverUrlLarge()
                                if (imageUrl != null) {
                                    // The fourth cover is loaded whether or not its slot is
                                    // visible, and on phones it stays GONE because of the tablet
                                    // check above.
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
     * Views are looked up once per holder and reused on every bind, so scrolling does not repeat
     * findViewById.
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
