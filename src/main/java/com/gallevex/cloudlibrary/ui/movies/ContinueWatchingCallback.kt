/*
 * Binds a continue-watching movie list to a RecyclerView and makes a header open CategoryActivity
 * with that same list. The class is itself a two-argument function, so it can be passed wherever
 * such a callback is expected.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.Swimlane
import com.gallevex.cloudlibrary.ui.movies.utils.SwimlaneAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.json

internal class ContinueWatchingCallback(private val activity: MoviesActivity,
                                           private val headerAll: TextView,
                                           private val recycler: RecyclerView, private val profile: BProfile) :
    (List<Movie>?, String?) -> Unit {

    override fun invoke(data: List<Movie>?, detail: String?) {
        // Both steps touch views, so they run on the UI thread.
        activity.runOnUiThread {
            headerAll.setOnClickListener {
                val intent = Intent(
                    activity,
                    CategoryActivity::class.java
                )
                // The list travels as a JSON-encoded Swimlane under the CATEGORY key. A null list
                // is encoded as null there, while the adapter below gets an empty list instead.
                intent.putExtra(
                    "CATEGORY",
                    json.encodeToString(
                        Swimlane.serializer(),
                        Swimlane("Continue Watching", null, null, data)
                    )
                )
                activity.startActivity(intent)
            }
            recycler.adapter =
                SwimlaneAdapter(
                    activity,
                    data?: emptyList(),
                    true,
                    profile
                )
        }
    }
}
