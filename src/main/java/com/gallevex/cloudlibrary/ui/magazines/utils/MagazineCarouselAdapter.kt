/*
 * Builds ViewPager carousel pages from a fixed list of magazines. The pager takes its page count
 * from getCount, then calls instantiateItem to inflate and attach one card for a position. That
 * card view is returned as the page key, which isViewFromObject matches back to its view and
 * destroyItem detaches. A card with no image path keeps the layout's default images.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.gallevex.cloudlibrary.databinding.ItemRecycleCarouselBinding
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * The featured magazines as carousel cards (name, publisher, cover on its blurred copy); a tap
 * opens the magazine's detail screen.
 */
class MagazineCarouselAdapter(
    private val activity: Activity,
    private val magazines: List<Magazine>
) : PagerAdapter() {
    override fun getCount(): Int = magazines.size

    /**
     * The key is the card view itself, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // This cast holds because instantiateItem returns the view it added.
        container.removeView(view as View)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = ItemRecycleCarouselBinding.inflate(LayoutInflater.from(activity), collection, false)
        val magazine = magazines[position]
        binding.titleTextView.text = magazine.magName
        binding.detailTextView.text = magazine.pubName
        (magazine.new_imgPath ?: magazine.imgPath)?.let { image_url ->
            Picasso.get().load(image_url).into(binding.coverImageView)
            Picasso.get().load(image_url).fit().transform(BlurTransformation(activity, 20, 8)).into(binding.backgroundImage)
        }
        binding.cardView.setOnClickListener { openMagazine(activity, magazine) }
        collection.addView(binding.cardView)
        return binding.cardView
    }
}
