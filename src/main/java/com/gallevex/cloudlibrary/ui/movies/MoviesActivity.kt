/*
 * Shows a browse screen of horizontal swimlanes under a featured carousel, plus a search mode that
 * lists paged results as a grid or a list. loadMovies asks the client for one section's lanes and
 * adds a "Continue Watching" lane, appending each lane's views under binding.categories; the
 * section menu items change currentTop and reload it. Submitting a query hides the browse scroll
 * view, clears searchResult and requests page 1, and the scroll listener requests later pages
 * while lastPage exceeds searchPage. Both result adapters share searchResult, so switching between
 * grid and list only swaps the adapter and the layout manager. If connectivity is lost and not
 * back within a second, the activity finishes.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMoviesBinding
import com.gallevex.cloudlibrary.ui.movies.utils.CarouselAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.MovieServiceClient
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleGridViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleListViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.Swimlane
import com.gallevex.cloudlibrary.ui.movies.utils.SwimlaneAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.VerticalSpaceItemDecoration
import com.gallevex.cloudlibrary.ui.movies.utils.getClient
import com.gallevex.cloudlibrary.ui.movies.utils.getJson
import com.gallevex.cloudlibrary.utils.ConnectionLiveData

import io.multimoon.colorful.Colorful

import timber.log.Timber

class MoviesActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityMoviesBinding
    lateinit var pageradapter: PagerAdapter
    var actionMenu: Menu? = null
    /**
     * Set to true just before a next-page request; while it stays true, an idle scroll hides
     * loadProgress instead of asking for another page.
     */
    var isLoading = false
    var currentTitle: CharSequence = "Home"
    /**
     * Section whose lanes are on screen; pull-to-refresh in browse mode reloads this value.
     */
    var currentTop: MovieServiceClient.Top = MovieServiceClient.Top.HOME
    var searchQuery: String? = null
    /**
     * Last search page requested, reset to 1 on every new query, refresh or close; the listener
     * asks for more only while lastPage is greater than this.
     */
    var searchPage = 1
    var lastPage = 1
    lateinit var searchTitlelistAdapter: RecyclerTitleListViewAdapter
    /**
     * One list backs both the grid and the list adapter, so clearing it and notifying whichever
     * adapter is shown empties the visible results.
     */
    var searchResult = mutableListOf<Movie>()
    lateinit var searchTitleGridAdapter: RecyclerTitleGridViewAdapter
    /**
     * Picks the layout manager type the scroll listener casts to, and which adapter gets notified
     * after searchResult changes.
     */
    var isGrid = true
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // load the next search page once the list has been scrolled near its end
                if (!isLoading) {
                    val layoutManager = binding.recyclerView.layoutManager
                    val lastVisible: Int = when (isGrid) {
                        true -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                        false -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    }

                    // The grid starts loading three items before the end and the list one item
                    // before it: with 30 results, the grid triggers once item 27 is visible and
                    // the list only at item 29.
                    if (lastVisible >= layoutManager!!.itemCount - (if (isGrid) 3 else 1) &&
                        lastPage > searchPage
                    ) {
                        // Stops the fling so no further idle events arrive while this page is
                        // being requested.
                        recyclerView.stopScroll()
                        isLoading = true
                        binding.loadProgress.isVisible = true
                        searchPage += 1

                        // The new page number goes with the query; the callback is given the
                        // activity.
                        searchQuery?.let { getClient().search(it, searchPage, MovieSearchNextPageCallback(this@MoviesActivity)) }
                    }
                } else {
                    // An idle scroll while a page is still loading only hides the progress
                    // indicator.
                    binding.loadProgress.isVisible = false
                }
            }
        }
    }

    /**
     * Bound to the main looper so endActivity can be posted with a delay and cancelled again from
     * the connection observer.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    private val connectionLiveData = ConnectionLiveData(this)
    private val endActivity = Runnable {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lost connection schedules finish() one second later and a restored one removes it, so
        // a drop shorter than a second leaves the activity open.
        connectionLiveData.observe(this@MoviesActivity, {
            if (it != null && it.isConnected) {
                Timber.tag("movies").d("isOnline: true ${it.type}")
                handler.removeCallbacks(endActivity)
            } else {
                Timber.tag("movies").d("isOnline: false")
                handler.postDelayed(endActivity, 1000)
            }
        })
        binding = ActivityMoviesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setStatusBarColor()
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                Colorful().primaryColor.colorPack.normal().asInt()
            )
        )
        setTitle("Home")
        // Saves the section title so that closing search can put it back in place of "Search".
        currentTitle = title
        loadMovies(currentTop)
        setupView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(null)
        // In browse mode this reloads the current section; in search mode it stops the refresh
        // spinner at once, shows the progress view, clears the results and asks for page 1 of the
        // same query again.
        binding.swiperefresh.setOnRefreshListener {
            if (binding.scrollView.isVisible) {
                loadMovies(currentTop, true)
            } else {
                binding.progress.isVisible = true
                binding.swiperefresh.isRefreshing = false
                runOnUiThread {
                    searchResult.clear()
                    if (isGrid)
                        searchTitleGridAdapter.notifyDataSetChanged()
                    else
                        searchTitlelistAdapter.notifyDataSetChanged()
                }
                searchQuery?.let {
                    searchPage = 1
                    getClient().search(it, searchPage, MovieSearchCallback(this))
                }
            }
        }
        // Tells the refresh layout whether the visible content can still scroll up, so a pull only
        // starts a refresh at the top of either the browse view or the result list.
        binding.swiperefresh.setOnChildScrollUpCallback { _, _ ->
            if (binding.scrollView.isVisible) {
                binding.scrollView.canScrollVertically(-1)
            } else {
                binding.recyclerView.canScrollVertically(-1)
            }
        }
    }

    /**
     * Applies the primary colour again on each resume, so a colour chosen while another screen was
     * in front shows on return.
     */
    override fun onResume() {
        super.onResume()
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                Colorful().primaryColor.colorPack.normal()
                    .asInt()
            )
        )
    }

    /**
     * Only the grid's span count depends on orientation; the list layout manager is left as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isGrid) {
            setGridSpanCount(newConfig.orientation)
        }
    }

    /**
     * Joins the profile's watched ids into a comma-separated string, mapping a null id to 0, and
     * builds a lane only when that string is not empty; an empty or missing watched list adds no
     * lane. Unlike the category lanes, its header link gets no click listener here.
     */
    private fun loadContinueWatching() {
        getClient().getUserProfile(null) { profile, _ ->
            profile?.watched?.map { it.id ?: 0 }?.joinToString(",")?.let {
                if (it.isNotEmpty()) {
                    runOnUiThread {
                        val horizontalLayoutManager = LinearLayoutManager(this)
                        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        val layout = layoutInflater.inflate(R.layout.movies_swimlane, binding.categories, false) as LinearLayout
                        // The lane is appended when the profile response is handled, so its place
                        // among the category lanes follows the order in which the responses are
                        // handled.
                        binding.categories.addView(layout)
                        val header = layoutInflater.inflate(R.layout.swimlane_header, layout, false) as ConstraintLayout
                        val headerTitle = header.getViewById(R.id.header_title) as TextView
                        val headerAll = header.getViewById(R.id.header_all) as TextView
                        headerTitle.text = "Continue Watching"
                        headerAll.text = getString(R.string.ExpandView)
                        headerAll.setTextColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
                        layout.addView(header)
                        val recycler = layoutInflater.inflate(R.layout.swimlane_recycler, layout, false) as RecyclerView
                        layout.addView(recycler)
                        val line = layoutInflater.inflate(R.layout.swimlane_line, layout, false) as ImageView
                        layout.addView(line)
                        line.background = ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt())
                        line.setBackgroundColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
                        recycler.layoutManager = horizontalLayoutManager
                        getClient().getWatching(it, ContinueWatchingCallback(this, headerAll, recycler, profile))
                    }
                }
            }
        }
    }

    private fun loadMovies(category: MovieServiceClient.Top, reset: Boolean = false) {
        if (reset)
            // Keeps the first two children and removes every lane after them; with 7 children this
            // removes 5 starting at index 2. Continue Watching is rebuilt each time, because
            // loadContinueWatching runs on every load.
            binding.categories.removeViews(2, binding.categories.childCount - 2)
        loadContinueWatching()
        getClient().getMovies(category) { t, _ ->
            runOnUiThread {
                // Categories whose contents are null or empty get no lane.
                t?.categories?.forEach { category ->
                    if (category.contents?.isNotEmpty() == true) {
                        val horizontalLayoutManager = LinearLayoutManager(this)
                        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        val layout = layoutInflater.inflate(R.layout.movies_swimlane, binding.categories, false) as LinearLayout
                        binding.categories.addView(layout)
                        val header = layoutInflater.inflate(R.layout.swimlane_header, layout, false) as ConstraintLayout
                        val headerTitle = header.getViewById(R.id.header_title) as TextView
                        val headerAll = header.getViewById(R.id.header_all) as TextView
                        headerTitle.text = category.name
                        headerAll.text = getString(R.string.ExpandView)
                        headerAll.setTextColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
                        headerAll.setOnClickListener {
                            val intent = Intent(this@MoviesActivity, CategoryActivity::class.java)
                            // The whole category is sent as JSON under "CATEGORY", so the category
                            // screen gets its contents without making its own request.
                            intent.putExtra("CATEGORY", getJson().encodeToString(Swimlane.serializer(), category))
                            startActivity(intent)
                        }
                        layout.addView(header)
                        val recycler = layoutInflater.inflate(R.layout.swimlane_recycler, layout, false) as RecyclerView
                        layout.addView(recycler)
                        val line = layoutInflater.inflate(R.layout.swimlane_line, layout, false) as ImageView
                        layout.addView(line)
                        line.background = ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt())
                        line.setBackgroundColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
                        recycler.layoutManager = horizontalLayoutManager
                        recycler.adapter = SwimlaneAdapter(this, category.contents)
                    }
                }
                // The carousel adapter is replaced only when featured data comes back; without
                // it, the carousel keeps what it shows.
                t?.featured?.let { featured ->
                    pageradapter = CarouselAdapter(this, featured)
                    binding.featuredPager.adapter = pageradapter
                    binding.featuredIndicator.setViewPager(binding.featuredPager)
                }
                // Reached whether or not data came back, so a failed load still stops the refresh
                // spinner.
                binding.swiperefresh.isRefreshing = false
            }
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu. The section items are always inflated but are
     * hidden in search mode, and the display-style item is added only in search mode, with an icon
     * for the layout it switches to.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        actionMenu = menu
        menuInflater.inflate(R.menu.movie_section_menu, menu)
        val mainLayout = binding.scrollView.isVisible
        menu.forEach {
            it.isVisible = mainLayout
        }
        if (!mainLayout) {
            menuInflater.inflate(R.menu.movie_display_style_menu, menu)
            when (isGrid) {
                true -> actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_list_48px)
                false -> actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_apps_48px)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only section items change the title, and currentTitle keeps it for when search is
        // closed.
        if (item.itemId != android.R.id.home && item.itemId != R.id.switchView) {
            title = item.title
            currentTitle = title
        }
        return when (item.itemId) {
            android.R.id.home -> {
                // While the result list is gone this acts as back; otherwise it presses the search
                // close button, which returns to browse mode.
                if (binding.recyclerView.isGone) {
                    onBackPressed()
                } else {
                    (binding.searchView.findViewById<View>(R.id.search_close_btn) as ImageView).callOnClick()
                }
                true
            }
            R.id.documentaries -> {
                currentTop = MovieServiceClient.Top.DOCUMENTARIES
                loadMovies(currentTop, true)
                true
            }
            R.id.home -> {
                currentTop = MovieServiceClient.Top.HOME
                loadMovies(currentTop, true)
                true
            }
            R.id.movies -> {
                currentTop = MovieServiceClient.Top.MOVIES
                loadMovies(currentTop, true)
                true
            }
            R.id.series -> {
                currentTop = MovieServiceClient.Top.SERIES
                loadMovies(currentTop, true)
                true
            }
            R.id.switchView -> {
                switchView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun switchView() {
        // The scroll listener casts the layout manager according to isGrid, which flips only after
        // the manager is swapped, so it is detached first and re-attached only once the two match
        // again.
        binding.recyclerView.clearOnScrollListeners()

        when (isGrid) {
            false -> {
                setGridSpanCount(resources.configuration.orientation)
                binding.recyclerView.adapter = searchTitleGridAdapter
                actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_list_48px)
            }
            true -> {
                val layoutManager = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = searchTitlelistAdapter
                actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_apps_48px)
            }
        }
        // Keeps the view near the end of the loaded results; with 10 results this scrolls to index
        // 7.
        binding.recyclerView.scrollToPosition(searchResult.size - 3)
        isGrid = !isGrid

        initScrollListener()
    }

    /**
     * Portrait uses 3 columns (6 on tablets) and landscape 6 (8 on tablets); any other orientation
     * value leaves the current layout manager in place.
     */
    private fun setGridSpanCount(orientation: Int) {
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.recyclerView.layoutManager = GridLayoutManager(this, if (isTablet) 6 else 3)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerView.layoutManager = GridLayoutManager(this, if (isTablet) 8 else 6)
        }
    }

    private fun setStatusBarColor() {
        // The translucent flag is cleared and system bar drawing is enabled so that the status bar
        // colour set below is the one drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val color =
            ColorDrawable(
                Colorful().primaryColor.colorPack.dark().asInt()
            )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color.color
    }


    private fun setupView() {
        val recyclerView = binding.recyclerView

        // Both adapters get the same searchResult list; the grid is shown first, which matches
        // isGrid starting as true.
        searchTitleGridAdapter = RecyclerTitleGridViewAdapter(this, searchResult)
        searchTitlelistAdapter = RecyclerTitleListViewAdapter(this, searchResult)
        recyclerView.adapter = searchTitleGridAdapter

        setGridSpanCount(resources.configuration.orientation)

        // Added once to the RecyclerView, so the spacing stays through later swaps of the adapter
        // and layout manager.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(10))

        val searchView = binding.searchView
        // Keeps the search field open but without focus, so the keyboard does not appear when the
        // screen opens.
        searchView.isIconified = false
        searchView.isFocusable = false
        searchView.isEnabled = true
        searchView.clearFocus()
        searchView.setQuery(null, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Search mode is entered even when the query is null; the menu is rebuilt so the
            // section items are hidden and the display-style item appears.
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.txtNoMovieResults.isVisible = false
                query?.let {
                    searchQuery = it
                    binding.progress.isVisible = true
                    runOnUiThread {
                        searchResult.clear()
                        if (isGrid)
                            searchTitleGridAdapter.notifyDataSetChanged()
                        else
                            searchTitlelistAdapter.notifyDataSetChanged()
                    }
                    searchPage = 1
                    // This callback also receives the RecyclerView the results are shown in.
                    getClient().search(it, searchPage, MovieSearchSubmitCallback(this@MoviesActivity, recyclerView))
                }

                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                binding.scrollView.isVisible = false
                title = "Search"
                invalidateOptionsMenu()
                searchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                return false
            }
        })
        (searchView.findViewById<View>(R.id.search_close_btn) as ImageView).setOnClickListener {
            // Returns to browse mode: hides the result list, restores the section title and menu,
            // and resets paging and results; searchQuery keeps the last query.
            searchView.setQuery(null, false)
            recyclerView.isGone = true
            supportActionBar?.setHomeAsUpIndicator(null)
            binding.scrollView.isVisible = true
            title = currentTitle
            invalidateOptionsMenu()
            searchView.clearFocus()
            binding.txtNoMovieResults.isVisible = false
            searchPage = 1
            runOnUiThread {
                searchResult.clear()
                if (isGrid)
                    searchTitleGridAdapter.notifyDataSetChanged()
                else
                    searchTitlelistAdapter.notifyDataSetChanged()
            }
        }
        initScrollListener()
    }

    /**
     * Adds the single shared listener; setupView calls this once and switchView clears all
     * listeners before calling it, so the listener is attached only once.
     */
    @Synchronized
    fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }
}
