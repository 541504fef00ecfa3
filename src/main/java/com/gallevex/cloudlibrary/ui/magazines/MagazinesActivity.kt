/*
 * Shows the magazines home screen: a featured carousel, a continue-reading shelf, favorites and
 * per-category swimlanes, plus a search mode with paged results shown as a grid or a list. Startup
 * runs getAccessToken, then MagazineSDK.initSDK, then loadMagazines. The shelf callback receives
 * the SDK instance and language, and loadFavs and loadCategories can chain further swimlanes
 * through loadUI. Both result adapters share the searchResult list, so search callbacks and clears
 * only need to notify the adapter on screen. The searchPage, lastPage, isLoading, isGrid and
 * invalidating fields are shared between the scroll listener, the menu callbacks and the async
 * search callbacks. The screen finishes itself if connectivity stays lost for one second.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.gallevex.cloudlibrary.CloudLibraryApp
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMagazinesBinding
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration
import com.gallevex.cloudlibrary.model.ConnectionModel
import com.gallevex.cloudlibrary.model.Language
import com.gallevex.cloudlibrary.ui.magazines.utils.ContinueReadingIssue
import com.gallevex.cloudlibrary.ui.magazines.utils.Magazine
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineCarouselAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineCategory
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineRecyclerTitleGridViewAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineRecyclerTitleListViewAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineSwimlaneAdapter
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesSwimlane
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesClient
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesJson
import com.gallevex.cloudlibrary.ui.magazines.utils.transform
import com.gallevex.cloudlibrary.ui.movies.utils.VerticalSpaceItemDecoration
import com.gallevex.cloudlibrary.utils.ConnectionLiveData
import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.utils.Result
import io.multimoon.colorful.Colorful
import timber.log.Timber

class MagazinesActivity : AppCompatActivity() {
    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint its own status bar, so the dark shade of the Colorful primary color set on the next
     * lines takes effect.
     */
    private fun setStatusBarColor() {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color = Colorful().primaryColor.colorPack.dark().asInt()
        this.window.statusBarColor = ColorDrawable(color).color
    }

    lateinit var binding: ActivityMagazinesBinding

    var actionMenu: Menu? = null
        set(value) {
            field = value
        }

    /**
     * Picks the layout manager and adapter used by the search results, and changes the scroll
     * threshold in scrollListener: the grid triggers 3 items from the end, the list 1 item from
     * the end.
     */
    var isGrid: Boolean = true
        set(value) {
            field = value
        }

    /**
     * Blocks scrollListener from asking for another page while a next-page request is still
     * outstanding.
     */
    var isLoading: Boolean = false

    lateinit var pageradapter: PagerAdapter

    lateinit var searchTitleGridAdapter: MagazineRecyclerTitleGridViewAdapter
    lateinit var searchTitleListAdapter: MagazineRecyclerTitleListViewAdapter

    /**
     * The language chosen in the options menu, also passed to MagazineCategoryActivity as
     * "LANGUAGE" when a swimlane's view-all is tapped.
     */
    var selectedLanguage: Language? = null

    /**
     * Restored as the title when search is closed.
     */
    var currentTitle: CharSequence = "Magazines"
    var searchQuery: String? = null
    /**
     * Set to true just before invalidateOptionsMenu on search submit or close, so
     * onCreateOptionsMenu shows the menu item instead of the loading spinner. onCreateOptionsMenu
     * resets it to false.
     */
    var invalidating: Boolean = false

    /**
     * Paging cursor for the current query: the scroll listener fetches another page only while
     * lastPage > searchPage.
     */
    var searchPage = 1
    var lastPage = 1
    /**
     * The same list instance is handed to both result adapters in setupView, so it must be cleared
     * in place and never reassigned.
     */
    var searchResult: MutableList<Magazine> = mutableListOf()

    /**
     * Reset by each loadMagazines call. loadFavs appends the favorites swimlane to it.
     */
    var categories: MutableList<MagazinesSwimlane> = mutableListOf()

    /**
     * Loads the next search page when scrolling stops near the end of the results. The listener is
     * added once by setupView, and switchView clears it before adding it again, which avoids
     * double registration.
     */
    val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isLoading) {
                            val layoutManager = binding.recyclerView.layoutManager
                            // The cast follows isGrid, so isGrid must always match the layout
                            // manager currently set on the recycler.
                            val lastVisibleItem: Int =
                                    if (isGrid) (layoutManager as GridLayoutManager).findLastVisibleItemPosition() else (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            // With 20 items in grid mode, the threshold is 20 - 3 = 17, so the
                            // next page loads once item 17 or later is visible. In list mode it
                            // loads only when item 19 is visible.
                            if (lastVisibleItem >= layoutManager!!.itemCount - (if (isGrid) 3 else 1)) {
                                if (lastPage > searchPage) {
                                    // Stops the fling so the progress indicator and the appended
                                    // results aren't scrolled past.
                                    recyclerView.stopScroll()

                                    isLoading = true
                                    binding.loadProgress.visibility = View.VISIBLE
                                    searchPage++

                                    if (searchQuery != null) {
                                        // Requests 20 results per page; the callback receives the
                                        // activity.
                                        magazinesClient.search(searchQuery!!, searchPage, 20, null, MagazineSearchNextPageCallback(this@MagazinesActivity))
                                    }
                                }
                            }
                        } else {
                            // Reached when scrolling stops while a page load is still marked in
                            // progress; the progress bar is hidden then.
                            binding.loadProgress.visibility = View.GONE
                        }
                    }
                }
            }

    /**
     * Main-looper handler that schedules and cancels the delayed finish below.
     */
    val handler = Handler(Looper.getMainLooper())
    private val connectionLiveData = ConnectionLiveData(this)
    private val endActivity = Runnable {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each disconnect posts endActivity after a one-second delay. A later connected event
        // removes every pending post of that runnable, so brief drops don't close the screen.
        val onConnectionChanged: (ConnectionModel?) -> Unit = { model ->
            if (model != null && model.isConnected) {
                Timber.tag("magazines").d("isOnline: true ${model.type}")
                handler.removeCallbacks(endActivity)
            } else {
                Timber.tag("magazines").d("isOnline: false")
                // Close the screen unless the connection comes back within a second
                handler.postDelayed(endActivity, 1000)
            }
        }
        connectionLiveData.observe(this, MagazinesFunctionObserver(onConnectionChanged))
        binding = ActivityMagazinesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()));
        title = "Magazines"
        currentTitle = getString(R.string.Magazines)
        // Reads the current library card and its configuration, which supply the newsstand library
        // id, the environment name and the usage-stat flag for SDK setup.
        val database = CloudLibraryApp.initDatabase(CloudLibraryApp())
        val libraryCardDao = database.libraryCardsDao()
        val configurationDao = database.libraryConfigurationDao()
        val currentLibraryCard = libraryCardDao.currentLibraryCard
        val configuration: LibraryConfiguration = configurationDao.getLibraryConfiguration(currentLibraryCard?.libraryId)
        val environment = currentLibraryCard?.environmentName
        // The SDK is set up and magazines are loaded only when all four token values arrive
        // non-null; otherwise the home content stays empty. initSDK needs a current library card,
        // because the usage-stat flag is read with !!.
        magazinesClient.getAccessToken { consumerKey, environmentId, uid, baseURL ->
            if (consumerKey != null && environmentId != null && uid != null && baseURL != null) {
                MagazineSDK.initSDK(
                        this,
                        environmentId,
                        uid,
                        configuration.newsStandLibraryId.toString(),
                        consumerKey,
                        environment == "Production",
                        currentLibraryCard?.isSendAnonymousUsageStatEnabled!!,
                        baseURL)
            loadMagazines()
        } }

        // Runs synchronously, so the search adapters and the scroll listener exist before any
        // token callback can arrive.
        setupView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(null)
        // On the home layout, a pull reloads every swimlane with reset. In search mode it clears
        // the shared results and searches the current query again from page 0, using its own
        // progress bar instead of the swipe spinner.
        binding.swiperefresh.setOnRefreshListener {
            if (binding.scrollView.visibility == View.VISIBLE) {
                loadMagazines(null, true)
            } else {
                binding.progress.visibility = View.VISIBLE
                binding.swiperefresh.isRefreshing = false
                runOnUiThread {
                    searchResult.clear()
                    if (isGrid) searchTitleGridAdapter.notifyDataSetChanged() else searchTitleListAdapter.notifyDataSetChanged()
                }
                if (searchQuery != null) {
                    searchPage = 0
                    magazinesClient.search(searchQuery!!, searchPage, 20, null, MagazineSearchCallback(this@MagazinesActivity))
                }
            }
        }
        // Lets the pull gesture start only when whichever container is visible is already scrolled
        // to its top.
        binding.swiperefresh.setOnChildScrollUpCallback { _, _ ->
            if (binding.scrollView.visibility == View.VISIBLE)
                binding.scrollView.canScrollVertically(-1)
            else binding.recyclerView.canScrollVertically(-1)
        }

    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()));
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // List mode uses a plain LinearLayoutManager, so only the grid needs a new span count for
        // the new orientation.
        if (isGrid) setGridSpanCount(newConfig.orientation)

    }

    /**
     * With reset, the old swimlanes are removed first. When the featured pager is in categories, the
     * first two children of categories are kept and only the views after them are removed.
     */
    private fun loadMagazines(language: Language? = null, reset: Boolean = false) {
        if (reset) {
            if (binding.featuredPager.parent != binding.categories) {
                binding.categories.removeViews(0, binding.categories.childCount)
            } else {
                binding.categories.removeViews(2, binding.categories.childCount - 2)
            }
        }

        // A fresh list so swimlanes from a previous load aren't carried into this one.
        categories = mutableListOf()

        // Pull-to-refresh stays disabled, and every menu item shows a progress view, until loading
        // ends. The null-category branch of loadCategories turns them back on.
        binding.swiperefresh.isEnabled = false

        actionMenu.takeIf {
            it != null
        }?.let {
            val size = it.size()
            for (i in 0 until size) {
                val item: MenuItem = it.getItem(i)
                item.isEnabled = false
                val prgView: View =
                    (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.progress_layout,
                        null
                    )
                item.actionView = prgView
            }
        }
        // Asks for the first 10 featured items in the language, or with no language filter when
        // none is given. The shelf request below is made even when contents or hits are null, in
        // which case the carousel is left as it was.
        magazinesClient.getFeatured(0, 10, language?.languageCode) { contents, _ ->
            contents?.hits?.let { hits ->
                runOnUiThread {
                    // An empty hit list hides both the pager and its indicator instead of showing
                    // an empty carousel.
                    if (hits.isNotEmpty()) {
                        pageradapter = MagazineCarouselAdapter(this, hits)
                        binding.featuredPager.adapter = pageradapter
                        binding.featuredIndicator.setViewPager(binding.featuredPager)
                        binding.featuredPager.visibility = View.VISIBLE
                        binding.featuredIndicator.visibility = View.VISIBLE
                    } else {
                        binding.featuredPager.visibility = View.GONE
                        binding.featuredIndicator.visibility = View.GONE
                    }
                }
            }
            val instance = MagazineSDK.getInstance()
            instance.getShelfIssues(ContinueReadingShelfCallback(this@MagazinesActivity, instance, language))
        }
    }

    /**
     * Builds the favorites swimlane if the user has any. Its LoadCategoriesAfterFavs callback
     * receives the activity and language once loadUI has added the swimlane. With no favorites,
     * categories load directly.
     */
    fun loadFavs(magazineSDK: MagazineSDK, language: Language?) {
        magazineSDK.getUserFavourites { result ->
            result?.data?.let { data ->
                Timber.d(data.toString())
                // The mapped list is cast to MutableList so it can go straight into the swimlane's
                // favorites contents.
                val favourites = data.map { it.transform() } as MutableList<ContinueReadingIssue>
                if (favourites.isNotEmpty()) {
                    // The swimlane id is MagazinesSections.favorites.index (-2), which makes
                    // loadUI give it the favorites adapter.
                    val swimlane = MagazinesSwimlane(getString(R.string.MagFavorites), MagazinesSections.favorites.index, null, 999, null, favourites)
                    categories.add(swimlane)
                    loadUI(swimlane, LoadCategoriesAfterFavs(this@MagazinesActivity, language))
                } else {
                    loadCategories(language)
                }
            } ?: run { if (result !is Result.Loading) loadCategories(language) }
        }
    }

    /**
     * Fetches the category list and sorts it with FavoriteCategoriesFirstOrder. It then starts one
     * contents request per category, each with up to 10 items, all at once. Every callback gets
     * the category, the whole sorted list and its index in that list.
     */
    fun loadCategories(language: Language? = null) {
        magazinesClient.categories { categoryList, _ ->
            categoryList?.let { list ->
                val sortedCategories = list.sortedWith(FavoriteCategoriesFirstOrder<MagazineCategory>())
                sortedCategories.forEachIndexed { index, category ->
                    magazinesClient.getCategoryMore(category.category_id, 0, 10, false, language?.languageCode,
                        MagazineCategoryContentsCallback(this@MagazinesActivity, category, sortedCategories, index))
                }
            } ?: run {
                // A null category list ends loading: the swipe spinner stops, pull-to-refresh is
                // re-enabled, and menu items lose their progress views and are enabled again.
                runOnUiThread {
                    Timber.tag("code=").d("finished loading data")
                    binding.swiperefresh.isRefreshing = false
                    binding.swiperefresh.isEnabled = true
                    actionMenu?.let {
                        val size = it.size()
                        for (i in 0 until size) {
                            val item: MenuItem = it.getItem(i)
                            item.isEnabled = true
                            item.actionView = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one swimlane to the categories container, so swimlanes appear in the order this
     * method is called. It builds a header, a horizontal recycler and a divider line, and runs
     * callback on the UI thread once the views are in place, which lets callers chain the next
     * load.
     */
    fun loadUI(swimlane: MagazinesSwimlane, callback: () -> Unit) {
        runOnUiThread {
            val horizontalLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
            horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            val fragment = layoutInflater.inflate(
                R.layout.magazines_swimlane, binding.categories, false
            ) as LinearLayout
            binding.categories.addView(fragment)

            val name = layoutInflater.inflate(
                R.layout.swimlane_header, fragment,
                false
            ) as ConstraintLayout
            val title = name.getViewById(R.id.header_title) as TextView
            val viewAll = name.getViewById(R.id.header_all) as TextView
            title.text = swimlane.name
            viewAll.text = getString(R.string.ExpandView)
            viewAll.setTextColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
            // View-all opens MagazineCategoryActivity with the whole swimlane as JSON under
            // "CATEGORY", plus the selected language code under "LANGUAGE" when one exists.
            viewAll.setOnClickListener {
                val intent = Intent(this, MagazineCategoryActivity::class.java)
                intent.putExtra("CATEGORY", magazinesJson.encodeToString(MagazinesSwimlane.serializer(), swimlane))

                selectedLanguage?.let {
                    it.languageCode?.let {
                        intent.putExtra("LANGUAGE", it)
                    }
                }
                startActivity(intent)
            }
            fragment.addView(name)
            val favoriteTitleMagazine = layoutInflater.inflate(
                R.layout.swimlane_recycler, fragment, false
            ) as RecyclerView

            fragment.addView(favoriteTitleMagazine)

            val line = layoutInflater.inflate(R.layout.swimlane_line, fragment, false) as ImageView

            fragment.addView(line)
            line.background =
                    ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt())
            line.setBackgroundColor(ColorDrawable(Colorful().primaryColor.colorPack.normal().asInt()).color)
            favoriteTitleMagazine.layoutManager = horizontalLayoutManager


            // The adapter's three lists are regular contents, continue-reading issues and
            // favorites, and only the list matching the swimlane id is filled. Any other id needs
            // non-null contents, because contents is read with !!.
            when(swimlane.id) {
                MagazinesSections.continueReading.index -> {
                    favoriteTitleMagazine.adapter = MagazineSwimlaneAdapter(this, emptyList(), swimlane.continueReadingContents?: mutableListOf(), mutableListOf())
                }
                MagazinesSections.favorites.index -> {
                    favoriteTitleMagazine.adapter = MagazineSwimlaneAdapter(this, emptyList(), mutableListOf(), swimlane.favoritesContents?: mutableListOf())
                }
                else -> {
                    favoriteTitleMagazine.adapter = MagazineSwimlaneAdapter(
                        this, swimlane.contents!!,
                        mutableListOf(), mutableListOf()
                    )
                }
            }

            callback()
        }
    }

    /**
     * Span counts: a tablet uses 6 in portrait and 8 in landscape; a phone uses 3 in portrait and
     * 6 in landscape. Any other orientation value leaves the current layout manager in place.
     */
    private fun setGridSpanCount(orientation: Int) {
        if (resources.getBoolean(R.bool.isTablet)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val gridLayoutManager = GridLayoutManager(this, 6)
                binding.recyclerView.layoutManager = gridLayoutManager
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val gridLayoutManager = GridLayoutManager(this, 8)
                binding.recyclerView.layoutManager = gridLayoutManager
            }
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val gridLayoutManager = GridLayoutManager(this, 3)
                binding.recyclerView.layoutManager = gridLayoutManager
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val gridLayoutManager = GridLayoutManager(this, 6)
                binding.recyclerView.layoutManager = gridLayoutManager
            }
        }
    }

    /**
     * Pairs the display-name and code string arrays by index, so entry i of each array must
     * describe the same language. Menu item ids are used as indexes into this list.
     */
    fun languages(): ArrayList<Language> {
        val languages: ArrayList<Language> = arrayListOf()
        val languagesLiteralArray: Array<String> = resources.getStringArray(R.array.available_languages_filter_text_array)
        val languagesCodesArray: Array<String> = resources.getStringArray(R.array.available_languages_code_array)
        for (i in languagesLiteralArray.indices) {
            val language = Language(languageLiteral = languagesLiteralArray[i], languageCode = languagesCodesArray[i])
            languages.add(language)
        }
        return languages
    }

    /**
     * Rebuilt on every invalidateOptionsMenu call. It adds one item with id -1, visible only while
     * the home layout is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.actionMenu = menu
        val inflater = menuInflater
        val isMenuOptions = binding.scrollView.visibility == View.VISIBLE

        menu.clear()
        menu.add(0, -1, 0, "")
        val size = this.actionMenu!!.size()
        for (i in 0 until size) {
            val item: MenuItem = this.actionMenu!!.getItem(i)
            item.isVisible = isMenuOptions
            // After a search submit or close, the item is simply shown. On other rebuilds, such as
            // the first creation, the -1 item gets a progress view and every item is disabled
            // until loading finishes.
            if (invalidating) {
                if (item.itemId > -1 && selectedLanguage != null) {
                    val language = languages()[item.itemId]
                    if (selectedLanguage == language) item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                } else if (item.itemId == -1) {
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            } else {
                if (item.itemId == -1) {
                    val prgView: View =
                            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.progress_layout, null)
                    item.actionView = prgView
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
                item.isEnabled = false
            }
        }
        // In search mode the display-style menu is added. Its switchView icon shows the other
        // mode: the list icon while in grid, the grid icon while in list.
        if (!isMenuOptions) {
            inflater.inflate(R.menu.movie_display_style_menu, menu)
            if (isGrid) {
                actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_list_48px)
            } else {
                actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_apps_48px)
            }
        }
        invalidating = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The home button closes search when results are showing by clicking the search close
        // button, and otherwise goes back.
        return if (id != android.R.id.home) {
            if (id == R.id.switchView) {
                switchView()
                true
            } else {
                Timber.tag("language").d(item.itemId.toString())
                // Any other item reloads the swimlanes. All items are first pushed to the
                // overflow, then the tapped item is shown with a spinner.
                this.actionMenu.let {
                    it?.let {
                        val size = it.size()
                        for (i in 0 until size) {
                            val item: MenuItem = it.getItem(i)
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                        }
                    }
                }
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)

                val prgView: View =
                        (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.progress_layout, null)
                item.actionView = prgView
                // Item -1 reloads without a language filter. Any other id selects languages()[id]
                // and reloads with it.
                if (item.itemId == -1) {
                    loadMagazines(reset = true)
                } else {
                    selectedLanguage = languages()[item.itemId]
                    Timber.tag("language").d(selectedLanguage?.languageCode)
                    loadMagazines(selectedLanguage, reset = true)
                }
                super.onOptionsItemSelected(item)
            }
        } else {
            if (binding.recyclerView.visibility == View.GONE) {
                onBackPressed()
            } else {
                val closeButton = binding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!
                closeButton.callOnClick()
            }
            true
        }
    }

    /**
     * The branch reads isGrid before it is flipped at the end, so !isGrid means the list is
     * showing now and the grid is set up.
     */
    private fun switchView() {
        // Listeners are cleared before the swap, and initScrollListener adds scrollListener back
        // afterwards, so only one copy stays registered.
        binding.recyclerView.clearOnScrollListeners()
        if (!isGrid) {
            setGridSpanCount(resources.configuration.orientation)
            binding.recyclerView.adapter = searchTitleGridAdapter
            actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_list_48px)
        } else {
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = searchTitleListAdapter
            actionMenu?.findItem(R.id.switchView)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_apps_48px)
        }
        // Keeps the view near the end of the results: with 40 results it scrolls to position 37.
        binding.recyclerView.scrollToPosition(searchResult.size - 3)
        isGrid = !isGrid
        initScrollListener()
    }

    /**
     * Builds both result adapters over the shared searchResult list, starts in grid mode and wires
     * the search box. Submitting switches the screen to search mode; the close button returns it
     * to the home layout.
     */
    private fun setupView() {
        val recyclerView = binding.recyclerView
        searchTitleGridAdapter = MagazineRecyclerTitleGridViewAdapter(this, searchResult, mutableListOf(), mutableListOf())
        searchTitleListAdapter = MagazineRecyclerTitleListViewAdapter(this, searchResult, mutableListOf(), mutableListOf())
        recyclerView.adapter = searchTitleGridAdapter
        setGridSpanCount(resources.configuration.orientation)
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration((10)))
        val searchView = binding.searchView
        searchView.isIconified = false
        searchView.isFocusable = false
        searchView.isEnabled = true
        searchView.clearFocus()
        searchView.setQuery(null, false)
        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // A new query restarts paging at page 0 and clears the shared results in place before
            // searching. The home scroll view is hidden, the up button turns into a close icon and
            // the menu is rebuilt for search mode.
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.txtNoMovieResults.visibility = View.GONE
                if (query != null) {
                    searchQuery = query
                    binding.progress.visibility = View.VISIBLE
                    runOnUiThread {
                        searchResult.clear()
                        if (isGrid) searchTitleGridAdapter.notifyDataSetChanged()
                        else searchTitleListAdapter.notifyDataSetChanged()
                    }
                    searchPage = 0
                    magazinesClient.search(query, searchPage, 20, null, MagazineSearchSubmitCallback(this@MagazinesActivity, recyclerView))
                }
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                binding.scrollView.visibility = View.GONE
                title = "Search"
                invalidating = true
                invalidateOptionsMenu()
                searchView.clearFocus()
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                return false
            }
        })
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        // Returns to the home layout: hides the results, restores currentTitle and rebuilds the
        // menu with invalidating set. It also sets searchPage back to 1 and empties the shared
        // results.
        closeButton.setOnClickListener {
            searchView.setQuery(null, false)
            recyclerView.visibility = View.GONE
            supportActionBar?.setHomeAsUpIndicator(null)
            binding.scrollView.visibility = View.VISIBLE
            title = currentTitle
            invalidating = true
            invalidateOptionsMenu()
            searchView.clearFocus()
            binding.txtNoMovieResults.visibility = View.GONE
            searchPage = 1
            runOnUiThread {
                searchResult.clear()
                if (isGrid) searchTitleGridAdapter.notifyDataSetChanged()
                else searchTitleListAdapter.notifyDataSetChanged()
            }
        }
        initScrollListener()
    }

    /**
     * Synchronized on the activity instance. Each call adds the same listener again, so callers
     * have to clear listeners before calling it a second time.
     */
    @Synchronized
    fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Negative ids for special swimlanes. loadUI matches continueReading (-1) and favorites (-2)
     * to choose an adapter, and any other id is treated as a category swimlane.
     */
    enum class MagazinesSections(val index: Int) {
        featured(-3),
        continueReading(-1),
        favorites(-2)
    }
}
