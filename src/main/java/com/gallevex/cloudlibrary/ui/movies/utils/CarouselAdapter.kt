/*
 * Feeds a ViewPager carousel of movies, one inflated card per list position. Each card shows the
 * movie's name and short description, a cover image and a blurred copy as its backdrop. Tapping a
 * card opens DetailActivity with the movie serialized to JSON. The card view itself serves as the
 * page key, so instantiateItem adds and returns it, and isViewFromObject compares by equality.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.gallevex.cloudlibrary.databinding.ItemRecycleCarouselBinding
import com.gallevex.cloudlibrary.ui.movies.DetailActivity
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.BlurTransformation

class CarouselAdapter(
    private val activity: Activity,
    private var movies: List<Movie>
) : PagerAdapter() {
    override fun getCount(): Int {
        return movies.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = ItemRecycleCarouselBinding.inflate(LayoutInflater.from(activity), collection, false)
        val movie = movies[position]

        binding.apply {
            this.titleTextView.text = movie.name
            this.detailTextView.text = movie.description_short
            // vertical_image wins. tile_image is tried only when it is null, because the let block
            // otherwise yields Unit, which is non-null. With both null, no image is loaded.
            movie.vertical_image?.let { image_url ->
                Picasso.get().load(image_url).into(this.coverImageView)
                Picasso.get().load(image_url).fit().transform(BlurTransformation(activity, 20, 8)).into(this.backgroundImage)
            }?: movie.tile_image?.let {   image_url ->
                Picasso.get().load(image_url).into(this.coverImageView)
                Picasso.get().load(image_url).fit().transform(BlurTransformation(activity, 20, 8)).into(this.backgroundImage)
            }
        }

        binding.cardView.setOnClickListener {
            activity.startActivity(Intent(activity, DetailActivity::class.java).apply {
                // The receiver has to decode the MOVIE extra with the same Movie serializer.
                putExtra("MOVIE", json.encodeToString(Movie.serializer(), movie))
            })
        }

        collection.addView(binding.cardView)

        return binding.cardView
    }
}
