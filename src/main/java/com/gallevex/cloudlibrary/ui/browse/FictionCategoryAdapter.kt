/*
 * Shows kids-mode browse categories as cards. The layout is picked from a tablet resource flag,
 * and each card is tinted from a pastel palette that repeats by position. A tap sends one of two
 * values to the fragment's view model. It sends an AdvancedSearch for the read-along shortcut or
 * for a category with exactly one subcategory. Otherwise it sends the subcategory list for
 * navigation, and the selected category is recorded only while the fragment is showing fiction.
 */
package com.gallevex.cloudlibrary.ui.browse

import android.content.res.Configuration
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
import com.gallevex.cloudlibrary.utils.KidsModeGradients
import java.util.Locale

class FictionCategoryAdapter(private val fragment: BrowseKidsModeFragment?, var mItemList: List<KidsModeCategory>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With no fragment, the flag reads as false and the phone layout is inflated.
        val tabletSize = fragment?.resources?.getBoolean(R.bool.isTablet) ?: false
        return if (tabletSize) {
            val layoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_fiction_category_tablet, parent, false)
            ViewHolder(layoutView)
        } else {
            val layoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_fiction_category, parent, false)
            ViewHolder(layoutView)
        }
    }

    override fun getItemCount(): Int {
        return mItemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val kidsModeGradients = KidsModeGradients()
            val pastelColors: Array<Int> = kidsModeGradients.pastelColors
            // Both branches pick the same index for positions inside the palette, and later
            // positions wrap. If the palette held 5 colors, position 7 would use index 7 % 5 = 2.
            if (position < pastelColors.size) {
                holder.cardView.setBackgroundResource(pastelColors[position])
            } else {
                holder.cardView.setBackgroundResource(pastelColors[position % pastelColors.size])
            }
            holder.itemView.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The category is looked up by the position given to this bind call,
                            // not re-read when the click happens.
                            val category: KidsModeCategory? = mItemList?.get(position)
                            // A missing category falls back to resource id 0, which is passed on
                            // to getString.
                            val title: String? = englishTitle(category?.titleStringResource ?: 0)
                            // Matched against the English title, so this shortcut fires
                            // whatever language the device is set to.
                            if (title == "Read Along") {
                                // This search ignores the category's own subcategories and uses a
                                // fixed subject string with the default browse sort.
                                val readAlongSearch = AdvancedSearch()
                                readAlongSearch.setShelfId(null)
                                readAlongSearch.setTotalBookCount(0)
                                readAlongSearch.setSubject("JUV000000|JNF000000")
                                readAlongSearch.setSortOptions(SortOptions.BROWSE_SORT_DEFAULT)
                                fragment!!.browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.setValue(readAlongSearch)
                                return
                            }
                            // Exactly one subcategory skips the subcategory screen and searches by
                            // that subject directly. Empty lists, longer lists and a null category
                            // take the else branch.
                            if (category?.subcategories?.size == 1) {
                                val search = AdvancedSearch()
                                search.setShelfId(null)
                                search.setTotalBookCount(0)
                                search.setSubject(category.subcategories.firstOrNull())
                                search.setSortOptions(SortOptions.BROWSE_SORT_DEFAULT)
                                fragment!!.browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.setValue(search)
                            } else {
                                // When fiction is not showing, any earlier selection is cleared,
                                // so only fiction taps leave a category selected.
                                if (fragment != null && fragment.isShowingFiction) {
                                    fragment.selectedFictionCategory = category
                                } else if (fragment != null) {
                                    fragment.selectedFictionCategory = null
                                }
                                fragment!!.browseKidsModeViewModel!!.shouldNavigateToSubcategories.setValue(category?.subcategories)
                            }
                        }
                    })
            // The displayed title is resolved in the device locale, unlike the English lookup used
            // for matching.
            holder.fictionCategoryName.text = fragment?.getString(mItemList?.get(position)?.titleStringResource ?: 0)
            val imageResource: Int? = mItemList?.get(position)?.imageResource
            // A missing category or image gives 0, which is passed straight to setImageResource.
            val resourceId: Int = imageResource ?: 0
            holder.fictionCategoryImageView.setImageResource(resourceId)
        }
    }

    /**
     * Resolves a string in English, whatever the device language is. It copies the fragment's
     * configuration so the fragment's own resources are untouched, sets the copy's locale to
     * English and reads the string through a context built from it. It returns null when there is
     * no fragment.
     */
    private fun englishTitle(resId: Int): String? {
        val f = fragment ?: return null
        val config = Configuration(f.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return f.requireContext().createConfigurationContext(config).getString(resId)
    }

    /**
     * Finds the three child views once per inflated row. Both the tablet and phone layouts must
     * contain these ids.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fictionCategoryName: TextView
        val fictionCategoryImageView: ImageView
        val cardView: CardView

        init {
            fictionCategoryName = view.findViewById(R.id.fictionCategoryTextView)
            fictionCategoryImageView = view.findViewById(R.id.fictionCategoryImageView)
            cardView = view.findViewById(R.id.card_view)
        }
    }
}
