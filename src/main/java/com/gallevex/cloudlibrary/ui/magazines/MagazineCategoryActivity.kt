/*
 * Shows one magazine category, passed in as a JSON string extra, in a RecyclerView that toggles
 * between a grid adapter and a list adapter. setupView builds both adapters from the category's
 * plain contents, continue-reading issues or favorites. For a plain category with an id, it
 * fetches the first page through magazinesClient.getCategoryMore, and the shared scrollListener
 * then requests further pages while lastPage exceeds currentPage. On the favorites and
 * continue-reading screens, onResume refetches from MagazineSDK and rebuilds the view, or closes
 * the screen when the result is empty. A connectivity observer schedules finish one second after
 * going offline and cancels it on reconnect.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMagazineCategoryBinding
import com.gallevex.cloudlibrary.ui.magazines.utils.ContinueReadingIssue
import com.gallevex.cloudlibrary.ui.magazines.utils.Magazine
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineRecyclerTitleGridViewAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineRecyclerTitleListViewAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesSwimlane
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesClient
import com.gallevex.cloudlibrary.ui.magazines.utils.transform
import com.gallevex.cloudlibrary.ui.movies.utils.VerticalSpaceItemDecoration
import com.gallevex.cloudlibrary.ui.movies.utils.json
import com.gallevex.cloudlibrary.utils.ConnectionLiveData
import com.evrorex.gallevex.MagazineSDK
import io.multimoon.colorful.Colorful
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class MagazineCategoryActivity : AppCompatActivity() {
    companion object {

        /**
         * Intent extra key whose value is the category serialized as JSON, decoded in onCreate.
         */
        const val CATEGORY = "CATEGORY"
        /**
         * Intent extra key for the language string passed to every page request.
         */
        const val LANGUAGE = "LANGUAGE"

    }

    internal lateinit var binding: ActivityMagazineCategoryBinding
    var category: MagazinesSwimlane? = null
    var selectedLanguage: String? = null
    var categoryMagazines = mutableListOf<Magazine>()
    /**
     * These initializers run before onCreate assigns category, so category is null here and both
     * lists start empty; setupView replaces them on every call.
     */
    var continueReadingIssues: MutableList<ContinueReadingIssue> =
        (category?.continueReadingContents ?: mutableListOf()) as MutableList<ContinueReadingIssue>
    var favoritesIssues: MutableList<ContinueReadingIssue> =
        (category?.favoritesContents ?: mutableListOf()) as MutableList<ContinueReadingIssue>
    /**
     * Page index sent to getCategoryMore; setupView resets it to 0, responses overwrite it, and
     * the scroll listener increments it before each next-page request.
     */
    var currentPage = 1
    /**
     * Set true when a next-page request starts; while it is true, idle scroll events hide the
     * progress bar instead of requesting another page.
     */
    var isLoading = false
    /**
     * Taken from the response's nbPages; more pages are requested only while this is greater than
     * currentPage.
     */
    var lastPage = 1
    lateinit var titleGridAdapter: MagazineRecyclerTitleGridViewAdapter

    lateinit var listAdapter: MagazineRecyclerTitleListViewAdapter

    /**
     * Chooses which adapter and layout manager are attached; switchView flips it after swapping
     * them.
     */
    var isGrid = true
    var actionMenu: Menu? = null
    /**
     * The translucent flag is cleared and system bar drawing enabled so that statusBarColor takes
     * effect; the color is the dark shade of the Colorful primary color.
     */
    private fun setStatusBarColor() {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorDrawable(Colorful().primaryColor.colorPack.dark().asInt()).color
    }

    private val connectionLiveData: ConnectionLiveData = ConnectionLiveData(this)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted with a delay when the connection drops and removed when it returns, so only a
     * sustained outage closes the screen.
     */
    private val endActivity = Runnable {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close the screen shortly after the connection is lost
        connectionLiveData.observe(this) { isOnline ->
            if (isOnline != null && isOnline.isConnected) {
                Timber.tag("magazines").d("isOnline: true ${isOnline.type}")
                handler.removeCallbacks(endActivity)
            } else {
                Timber.tag("magazines").d("isOnline: false")
                // Each offline event posts another delayed finish; Handler.removeCallbacks on
                // reconnect drops every pending post of this Runnable at once.
                handler.postDelayed(endActivity, 1000)
            }
        }
        binding = ActivityMagazineCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setStatusBarColor()
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                Colorful().primaryColor.colorPack.normal().asInt()
            )
        )

        // The category arrives as a JSON string and is decoded with the shared json instance into
        // a MagazinesSwimlane.
        val gson = json.decodeFromString<MagazinesSwimlane>(
            intent.getStringExtra(
                CATEGORY
            ).toString()
        )
        category = gson
        selectedLanguage = intent.getStringExtra(LANGUAGE)

        // onResume compares this title with the favorites and continue-reading strings, so those
        // two screens are recognized only by the category name.
        title = category?.name

        setupView()
    }

    override fun onResume() {
        super.onResume()
        if (title == getString(R.string.MagFavorites) || title == getString(R.string.ContinueReading)) {
            val magazineSDK = MagazineSDK.getInstance()
            // Refreshes only when the category already carried a favorites list; each returned
            // item is mapped to a ContinueReadingIssue by transform.
            if (title == getString(R.string.MagFavorites) && category?.favoritesContents != null) {
                magazineSDK.getUserFavourites { r ->
                    if (r != null) {
                        r.data?.let {
                            Timber.d(it.toString())
                            val favorites = it.map { favorite ->
                                favorite.transform()
                            } as MutableList<ContinueReadingIssue>
                            if (favorites.isNotEmpty()) {
                                // The refreshed list is stored on category and setupView rebuilds
                                // both adapters from it.
                                category?.favoritesContents = favorites
                                setupView()
                            } else {
                                // An empty result closes the activity rather than leaving an empty
                                // grid on screen.
                                finish()
                            }
                        }
                    }
                }
            }
            // Same refresh for the continue-reading screen, using the shelf issues from
            // MagazineSDK.
            if (title == getString(R.string.ContinueReading) && category?.continueReadingContents != null) {
                magazineSDK.getShelfIssues { r ->
                    if (r != null) {
                        r.data?.let {
                            Timber.d(it.toString())
                            val shelfIssues = it.map { favorite ->
                                favorite.transform()
                            } as MutableList<ContinueReadingIssue>
                            if (shelfIssues.isNotEmpty()) {
                                category?.continueReadingContents = shelfIssues
                                setupView()
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // On the favorites screen no toggle menu is inflated, and returning false shows no options
        // menu.
        if (favoritesIssues.isNotEmpty()) {
            return false
        }

        // Kept so switchView can change the toggle icon, which is menu item 0.
        actionMenu = menu
        menuInflater.inflate(R.menu.movie_display_style_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.switchView -> {
                switchView()
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    private fun setupView() {
        val recyclerView = binding.recyclerView
        // Fresh copies are taken from category on every call, so the onResume refresh replaces the
        // lists and both adapters instead of mutating the old ones.
        categoryMagazines = category?.contents?.toMutableList() ?: mutableListOf()
        continueReadingIssues = category?.continueReadingContents?.toMutableList() ?: mutableListOf()
        favoritesIssues = category?.favoritesContents?.toMutableList() ?: mutableListOf()

        titleGridAdapter = MagazineRecyclerTitleGridViewAdapter(
            this@MagazineCategoryActivity,
            categoryMagazines,
            continueReadingIssues,
            favoritesIssues
        )
        listAdapter = MagazineRecyclerTitleListViewAdapter(
            this@MagazineCategoryActivity,
            categoryMagazines,
            continueReadingIssues,
            favoritesIssues
        )
        if (isGrid) {
            recyclerView.adapter = titleGridAdapter
            setGridSpanCount(resources.configuration.orientation)
        } else {
            recyclerView.adapter = listAdapter
        }
        // The VerticalSpaceItemDecoration is added only once to the RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(VerticalSpaceItemDecoration(4))
        }
        // For a category with an id, paging restarts at 0 and the list is emptied before the first
        // request.
        category?.id?.let { catId ->
            currentPage = 0
            runOnUiThread {
                categoryMagazines.clear()
                if (isGrid) {
                    titleGridAdapter.notifyDataSetChanged()
                } else {
                    listAdapter.notifyDataSetChanged()
                }
            }
        }
        initScrollListener()
        // Only plain categories, with no continue-reading or favorites items, are paged from
        // magazinesClient and get pull-to-refresh; the others disable the swipe refresh.
        if (continueReadingIssues.isEmpty() && favoritesIssues.isEmpty()) {
            if (category != null && category?.id != null) {
                // Requests page currentPage (0 here) with a page size of 20 for the chosen
                // language.
                magazinesClient.getCategoryMore(
                    category!!.id!!.toString(),
                    currentPage,
                    20,
                    true,
                    selectedLanguage,
                    callback = { l, e ->
                        runOnUiThread {
                            // A null response sets both values to 0. Example: nbPages 5 and page 0
                            // give lastPage 5 and currentPage 0, the hits replace the list, and
                            // scrolling may then request page 1.
                            lastPage = l?.nbPages ?: 0
                            currentPage = l?.page ?: 0
                            // Items are replaced only when the response reports page 0; any other
                            // page leaves the list as it is and only refreshes the adapter.
                            if (currentPage == 0) {
                                categoryMagazines.clear()
                                categoryMagazines.addAll(l?.hits?.toMutableList() ?: mutableListOf())
                            }
                            if (isGrid) {
                                titleGridAdapter.notifyDataSetChanged()
                            } else {
                                listAdapter.notifyDataSetChanged()
                            }
                            recyclerView.visibility = View.VISIBLE
                        }
                    })
            } else {
                binding.swiperefresh.isRefreshing = false
                binding.swiperefresh.isEnabled = false
            }
            // Pull-to-refresh may start only when the list cannot scroll further up, i.e.
            // canScrollVertically(-1) is false at the top.
            binding.swiperefresh.setOnChildScrollUpCallback { parent, child ->
                binding.recyclerView.canScrollVertically(-1)
            }
            // A refresh empties the list on the UI thread, resets to page 0 and hands the response
            // to MagazineCategoryFirstPageCallback.
            binding.swiperefresh.setOnRefreshListener {
                category?.id?.let { catId ->
                    runOnUiThread {
                        categoryMagazines.clear()
                        if (isGrid) {
                            titleGridAdapter.notifyDataSetChanged()
                        } else {
                            listAdapter.notifyDataSetChanged()
                        }
                    }
                    currentPage = 0
                    magazinesClient.getCategoryMore(
                        catId.toString(),
                        currentPage,
                        20,
                        true,
                        selectedLanguage,
                        callback = MagazineCategoryFirstPageCallback(
                            this@MagazineCategoryActivity,
                            recyclerView
                        )
                    )
                }
            }
        } else {
            binding.swiperefresh.isEnabled = false
        }
    }

    private fun switchView() {
        // Listeners are cleared first because initScrollListener at the end adds the shared
        // listener again.
        binding.recyclerView.clearOnScrollListeners()
        // The branch tests the old value: when isGrid is false the list is showing, so this
        // switches to the grid and the icon changes to offer the list.
        if (!isGrid) {

            setGridSpanCount(resources.configuration.orientation)
            binding.recyclerView.adapter = titleGridAdapter
            val itemSwitch = actionMenu?.getItem(0)
            itemSwitch?.icon = ContextCompat.getDrawable(this, R.drawable.ic_list_48px)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@MagazineCategoryActivity)
            binding.recyclerView.adapter = listAdapter
            val itemSwitch = actionMenu?.getItem(0)
            itemSwitch?.icon = ContextCompat.getDrawable(this, R.drawable.ic_apps_48px)
        }
        // Keeps the view near the end of the data, e.g. with 20 items it scrolls to position 17.
        binding.recyclerView.scrollToPosition(categoryMagazines.size - 3)
        isGrid = !isGrid
        initScrollListener()
    }

    /**
     * Span counts: portrait gives 3 on phones and 6 on tablets, landscape gives 6 and 8. Any other
     * orientation value leaves the current layout manager unchanged.
     */
    private fun setGridSpanCount(orientation: Int) {
        val tablet = resources.getBoolean(R.bool.isTablet)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(this@MagazineCategoryActivity, if (tablet) 6 else 3)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(this@MagazineCategoryActivity, if (tablet) 8 else 6)
        }
    }


    // Loads the next page once the list has been scrolled near its end
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Paging applies only to plain categories and acts only once scrolling has settled.
            if (continueReadingIssues.isEmpty() && favoritesIssues.isEmpty()) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        val layoutManager = binding.recyclerView.layoutManager
                        // In grid mode a GridLayoutManager is attached, otherwise a
                        // LinearLayoutManager, so each cast matches the current mode.
                        val lastVisibleItem = if (isGrid) {
                            (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                        } else {
                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        }
                        // The grid triggers within the last 3 positions and the list only at the
                        // last one. Example: 20 items in grid mode load more once position 17 is
                        // visible and lastPage exceeds currentPage.
                        if (lastVisibleItem >= layoutManager.itemCount - (if (isGrid) 3 else 1) && lastPage > currentPage) {
                            recyclerView.stopScroll()
                            isLoading = true
                            binding.loadProgress.visibility = View.VISIBLE
                            // The page is incremented before the request, so the request asks for
                            // the next page and MagazineCategoryNextPageCallback receives its
                            // response.
                            currentPage++
                            category?.id?.let { catId ->
                                magazinesClient.getCategoryMore(
                                    catId.toString(),
                                    currentPage,
                                    20,
                                    true,
                                    selectedLanguage,
                                    callback = MagazineCategoryNextPageCallback(
                                        this@MagazineCategoryActivity
                                    )
                                )
                            }
                        }
                    } else {
                        binding.loadProgress.visibility = View.GONE
                    }
                }
            }
        }
    }

    @Synchronized
    fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the grid depends on orientation; in list mode nothing changes, and switchView reads
        // the current orientation when it returns to the grid.
        if (isGrid) setGridSpanCount(newConfig.orientation)
    }
}
