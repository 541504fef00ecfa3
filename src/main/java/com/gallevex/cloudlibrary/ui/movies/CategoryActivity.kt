/*
 * Shows the movies of one category, decoded from a JSON string passed in the launching intent, in
 * a RecyclerView that switches between a grid adapter and a list adapter. Both adapters share one
 * mutable list, so clearing or filling it and then notifying the active adapter updates the
 * screen. setupView requests the first page, and the scroll listener requests later pages when
 * scrolling stops near the end. Swipe-to-refresh starts again from page one. The network state is
 * watched, and the screen closes if the device stays offline for a second.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMovieCategoryBinding
import com.gallevex.cloudlibrary.model.ConnectionModel
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleGridViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleListViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.Swimlane
import com.gallevex.cloudlibrary.ui.movies.utils.VerticalSpaceItemDecoration
import com.gallevex.cloudlibrary.ui.movies.utils.client
import com.gallevex.cloudlibrary.ui.movies.utils.json
import com.gallevex.cloudlibrary.utils.ConnectionLiveData
import io.multimoon.colorful.Colorful
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class CategoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityMovieCategoryBinding
    var category: Swimlane? = null
    /**
     * Set to true just before a next-page request. While it is true, the scroll listener starts no
     * further request.
     */
    var isLoading = false
    lateinit var titleGridAdapter: RecyclerTitleGridViewAdapter
    lateinit var listAdapter: RecyclerTitleListViewAdapter
    /**
     * Replaced in setupView before either adapter is built, so both adapters hold this same
     * instance.
     */
    var categoryMovies = mutableListOf<Movie>()
    /**
     * Together with lastPage, this decides whether more pages exist. For example, with currentPage
     * 1 and lastPage 3, two more loads can happen.
     */
    var currentPage: Int = 1
    var lastPage: Int = 1
    var isGrid = true
    // Define a listener to handle scrolling
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView, newState: Int
        ) {
            // Acts only once scrolling has settled, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    val layoutManager = binding.recyclerView.layoutManager
                    // The cast relies on isGrid matching the attached layout manager. switchView
                    // swaps the manager first and flips isGrid afterwards.
                    val lastVisibleItem =
                        if (isGrid) (layoutManager as GridLayoutManager).findLastVisibleItemPosition() else (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // Grid mode triggers within 3 items of the end, list mode only on the last
                    // item. For example, with 20 items in a grid, a last visible index of 17
                    // passes (17 >= 20 - 3), provided lastPage is greater than currentPage.
                    if (lastVisibleItem >= layoutManager.itemCount - (if (isGrid) 3 else 1) && lastPage > currentPage) {
                        // Stop recyclerView scrolling
                        recyclerView.stopScroll()

                        // Load More
                        isLoading = true
                        binding.loadProgress.visibility = View.VISIBLE
                        // Incremented before the request, so the page fetched is the next page.
                        currentPage++
                        category?.slug?.let {
                            client.getCategoryMore(
                                it,
                                currentPage,
                                CategoryNextPageCallback(this@CategoryActivity)
                            )
                        }
                    }

                } else {
                    // Reached when scrolling settles while a load is still flagged. The progress
                    // indicator is hidden here.
                    binding.loadProgress.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Main-thread handler, used only to delay and cancel endActivity.
     */
    val handler = Handler(Looper.getMainLooper())
    private val connectionLiveData = ConnectionLiveData(this)
    var actionMenu: Menu? = null
    /**
     * Posted one second after an offline report and removed again on reconnect, so a short drop
     * does not close the screen.
     */
    private val endActivity = Runnable {
        finish()
    }
    private fun setStatusBarColor() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Colors the status bar with the dark shade of the Colorful primary color. The action bar
        // uses the normal shade.
        window.statusBarColor = ColorDrawable(Colorful().primaryColor.colorPack.dark().asInt()).color
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each online report removes any pending close, so only an offline state that lasts a full
        // second finishes the activity.
        connectionLiveData.observe(this, CategoryFunctionObserver { isNetworkAvailable: ConnectionModel? ->
            // Update your UI based on the network status
            if (isNetworkAvailable?.isConnected == true) {
                Timber.tag("movies").d("isOnline: true ${isNetworkAvailable.type}")
                handler.removeCallbacks(endActivity)
            } else {
                Timber.tag("movies").d("isOnline: false")
                // Close the screen if still offline after a second
                handler.postDelayed(endActivity, 1000)
            }
        })
        // Inflate the layout
        binding  = ActivityMovieCategoryBinding.inflate(layoutInflater)
        val view : View = binding.root
        setContentView(view)

        // Enable back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setStatusBarColor()
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()))
        // The CATEGORY extra is expected to hold a Swimlane encoded as JSON with the shared json
        // instance.
        val categoryJson: String = intent.getStringExtra(CATEGORY).toString()
        category = json.decodeFromString<Swimlane>(categoryJson)

        title = category?.name

        setupView()
    }
    companion object {
        /**
         * Intent extra key under which the caller passes the encoded category.
         */
        const val CATEGORY: String = "CATEGORY"
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so switchView can change the icon of the first menu item.
        actionMenu = menu
        menuInflater.inflate(R.menu.movie_display_style_menu,menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.switchView -> {
                switchView()
                true
            }

            android.R.id.home ->{
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupView() {
        val recyclerView =  binding.recyclerView
        // The category's embedded contents are shown until a fetch replaces them. A null category
        // or null contents gives an empty list.
        categoryMovies = category?.contents?.toMutableList() ?: mutableListOf()
        titleGridAdapter = RecyclerTitleGridViewAdapter(this, categoryMovies)
        listAdapter = RecyclerTitleListViewAdapter(this, categoryMovies)
        recyclerView.adapter = titleGridAdapter
        setGridSpanCount(resources.configuration.orientation)
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(4))

        // Check if a category has a slug
        // Clear the list before the first fetch
        if (category?.slug != null) {
            // When a slug exists, the preloaded contents are dropped at once, so the list stays
            // empty until page one arrives.
            runOnUiThread {
                categoryMovies.clear()
                if (isGrid) titleGridAdapter.notifyDataSetChanged() else listAdapter.notifyDataSetChanged()
            }
            currentPage = 1
        }
        initScrollListener()
        // Fetch the first page of movies
        category?.slug?.let {
            // The response sets lastPage and currentPage. A null response defaults both to 1,
            // which stops further page loads.
            client.getCategoryMore(
                it, currentPage
            ) { contents, _ ->
                runOnUiThread {

                    lastPage = contents?.lastPage ?: 1
                    currentPage= contents?.page ?: 1

                    // Only a page-one response replaces the list. Other pages leave it untouched
                    // here.
                    if (currentPage == 1) {  // If first page then clear array as we are refreshing with current onscreen items
                        categoryMovies.clear()
                        categoryMovies.addAll(contents?.data?.toMutableList() ?: mutableListOf())
                    }

                    if (isGrid) titleGridAdapter.notifyDataSetChanged() else listAdapter.notifyDataSetChanged()
                    recyclerView.visibility = View.VISIBLE
                }
            }
        } ?: run {
            // Without a slug there is nothing to fetch, so refresh is turned off and the preloaded
            // contents remain.
            binding.swiperefresh.isRefreshing = false
            binding.swiperefresh.isEnabled = false
        }

        // The refresh gesture is allowed only when the list cannot scroll further up, that is, at
        // the top.
        binding.swiperefresh.setOnChildScrollUpCallback { _, _ ->
            binding.recyclerView.canScrollVertically(-1)
        }

        // Listen for user to swipe to refresh
        binding.swiperefresh.setOnRefreshListener {
            val myCategory = category  //Grab current category
            myCategory?.slug?.let {
                runOnUiThread {
                    categoryMovies.clear()
                    if (isGrid) titleGridAdapter.notifyDataSetChanged() else listAdapter.notifyDataSetChanged()
                }
                currentPage = 1
                // A refresh resets to page one and hands the response to
                // CategoryFirstPageCallback.
                client.getCategoryMore(
                    it,
                    currentPage, CategoryFirstPageCallback(this, recyclerView)
                )
            }
        }

    }

    private fun switchView() {
        // All scroll listeners are removed first so that the later initScrollListener call does
        // not register scrollListener a second time.
        binding.recyclerView.clearOnScrollListeners()
        if (!isGrid) {  // Switch to Grid Mode
            setGridSpanCount(resources.configuration.orientation)
            binding.recyclerView.adapter = titleGridAdapter
            val menuItem = actionMenu?.getItem(0)
            menuItem?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list_48px))
        } else {  // Switch to List Mode
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = listAdapter
            val menuItem = actionMenu?.getItem(0)
            menuItem?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_apps_48px))
        }
        // Scrolls close to the end of the list, so a 30-item list lands on position 27.
        binding.recyclerView.scrollToPosition(categoryMovies.size - 3)
        // Flipped only after the new layout manager and adapter are attached, which keeps the cast
        // in scrollListener consistent.
        isGrid = !isGrid
        initScrollListener()
    }

    //Set RecyclerView Grid to 3 span if phone and 6 span if tablet in portrait, 6-span phone landscape,
    // 8-span tablet landscape
    private fun setGridSpanCount(orientation: Int) {
        // Read from a boolean resource, so its value depends on the device's resource qualifiers.
        val isTablet = resources.getBoolean(R.bool.isTablet)

        // Phones get 3 columns in portrait and 6 in landscape, tablets 6 and 8. Any other
        // orientation value leaves the layout manager unchanged.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.recyclerView.layoutManager =
                    if (isTablet) GridLayoutManager(this, 6)
                    else GridLayoutManager(this, 3)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.recyclerView.layoutManager =
                    if (isTablet) GridLayoutManager(this, 8)
                    else GridLayoutManager(this, 6)
            }
        }
    }


    @Synchronized
    fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In list mode the LinearLayoutManager needs no span count, so nothing changes on
        // rotation.
        if (isGrid) {
            val orientation: Int = newConfig.orientation
            setGridSpanCount(orientation)
        }
    }


}
