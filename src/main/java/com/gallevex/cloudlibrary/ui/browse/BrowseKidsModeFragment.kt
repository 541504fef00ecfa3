/*
 * Shows a kids-mode browse screen that lists fiction categories or non-fiction subcategories in a
 * grid and turns view-model events into navigation. onCreateView inflates the binding, gets
 * BrowseKidsModeViewModel, installs the fiction adapter, sizes the grid, fills the library header
 * from the current card in the local database, and registers the observers. The
 * fiction/non-fiction toggle calls switchCategories, which updates isShowingFiction, resizes the
 * grid and swaps adapters. For non-fiction, it sends one catalog request per subcategory and swaps
 * in the previews once all of them have succeeded. isShowingFiction is shared state read by
 * setGridSpanCount and by the subcategory navigation observer, so it must be updated before either
 * of them runs.
 */
package com.gallevex.cloudlibrary.ui.browse

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.gallevex.cloudlibrary.CloudLibraryApp
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.api.SortOptions
import com.gallevex.cloudlibrary.api.model.catalog.SearchResultResponse
import com.gallevex.cloudlibrary.databinding.FragmentBrowseKidsModeBinding
import com.gallevex.cloudlibrary.db.model.LibraryCard
import com.gallevex.cloudlibrary.di.Injectable
import com.gallevex.cloudlibrary.model.AdvancedSearch
import com.gallevex.cloudlibrary.model.BookResult
import com.gallevex.cloudlibrary.model.OpenBookRequest
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository
import com.gallevex.cloudlibrary.repository.catalog.CatalogRepository
import com.gallevex.cloudlibrary.ui.TabFragment
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity
import com.gallevex.cloudlibrary.ui.browse.bookResults.filters.FilterBookResultsActivity
import com.gallevex.cloudlibrary.ui.main.MainActivity
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchActivity
import com.gallevex.cloudlibrary.utils.DisplayUtils
import java.io.Serializable
import javax.inject.Inject

class BrowseKidsModeFragment : TabFragment(), Injectable {

    /**
     * Nullable and assigned only in onCreateView; every later access either uses safe calls or
     * forces it with !! or a cast, so those paths assume the view has been created.
     */
    private var binding: FragmentBrowseKidsModeBinding? = null
    /**
     * Starts true to match the fiction adapter installed in onCreateView; it is updated only by
     * switchCategories, and setGridSpanCount reads it to pick a column rule.
     */
    var isShowingFiction: Boolean = true
    var browseKidsModeViewModel: BrowseKidsModeViewModel? = null
    /**
     * Read only by the subcategory navigation observer to build the screen title; nothing in this
     * class assigns it.
     */
    var selectedFictionCategory: KidsModeCategory? = null

    /**
     * Injected through the setter; it is passed to ViewModelProviders in onCreateView, so
     * injection must happen before the view is created.
     */
    @set:Inject
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Being lateinit, reading it before injection throws; it is used only when non-fiction is
     * selected, both for the adapter and for the preview requests.
     */
    @Inject
    lateinit var catalogApiRepository: CatalogApiRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_kids_mode, container, false)
        // Scoped to this fragment, so the same view model instance survives view recreation;
        // initListeners relies on it being set here, since it dereferences it with !!.
        browseKidsModeViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseKidsModeViewModel::class.java)
        // binding variable id of the view model
        binding?.setVariable(3, browseKidsModeViewModel)
        // Fiction is the default selection, matching isShowingFiction = true.
        val fictionCategories = FictionCategoryAdapter(this, KidsModeCategoryDefinitions().fictionCategories)

        // set up the category list
        binding?.let {
            // A placeholder one-column layout; setGridSpanCount replaces it a few lines later with
            // the column count for this device and orientation.
            val gridLayoutManager = GridLayoutManager(context, 1)
            binding?.kidsModeCategoryRecyclerView?.adapter = fictionCategories
            binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
        }

        setGridSpanCount(resources.configuration.orientation)

        // Only the two toggle ids are handled; any other checked id leaves the list unchanged.
        binding!!.filterFiction.segment.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId)
            {
                R.id.fictionToggleButton ->
                {
                    switchCategories(true)
                }
                R.id.nonFictionToggleButton ->
                {
                    switchCategories(false)
                }
            }
        }

        // Retrieve the current library card from the local db
        val localDb = CloudLibraryApp.initDatabase(requireActivity().applicationContext as CloudLibraryApp)
        // Read synchronously while the view is being built; the header below uses its logo URL and
        // library name.
        val currentLibraryCard : LibraryCard = localDb.libraryCardsDao().getCurrentLibraryCard()

        // Loads the library logo into the header image and passes a placeholder drawable for the
        // image to use.
        LibraryCard.loadAvatar(
            (binding as FragmentBrowseKidsModeBinding).library.imgLibraryLogo,
            currentLibraryCard.libraryLogoUrl,
            ContextCompat.getDrawable(binding!!.library.imgLibraryLogo.context, R.drawable.placeholder_library_logo))
        (binding as FragmentBrowseKidsModeBinding).library.txtLibraryName.text = currentLibraryCard.libraryName
        (binding as FragmentBrowseKidsModeBinding).library.btnViewCard.visibility = View.GONE
        binding?.txtNoBookResultsBrowseKidsMode?.visibility = View.GONE


        initListeners()
        return binding?.root
    }

    /**
     * Rebuilds the layout manager on rotation so the column count follows the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setGridSpanCount(newConfig.orientation)
    }

    /**
     * Picks the column count. Phones always get 1 column. Tablets showing non-fiction get 2.
     * Tablets showing fiction get a count from DisplayUtils, using 333 in landscape and 300 in
     * portrait. For example, a tablet in portrait showing non-fiction gets a 2-column grid. Any
     * other orientation value matches neither branch and leaves the current layout manager in
     * place.
     */
    private fun setGridSpanCount(orientation: Int) {
        val isTablet = resources.getBoolean(R.bool.isTablet)

        when(orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

                if (isTablet) {
                    if (isShowingFiction) {
                        val numberOfColumns =
                            DisplayUtils.calculateColumnsForCellWidth(requireContext(), 333)
                        val gridLayoutManager = GridLayoutManager(context, numberOfColumns)
                        binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                    }else {
                        val gridLayoutManager = GridLayoutManager(context, 2)
                        binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                    }
                } else {
                    val gridLayoutManager = GridLayoutManager(context, 1)
                    binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if (isTablet) {
                    if (isShowingFiction) {
                        val numberOfColumns =
                            DisplayUtils.calculateColumnsForCellWidth(requireContext(), 300)
                        val gridLayoutManager = GridLayoutManager(context, numberOfColumns)
                        binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                    }else {
                        val gridLayoutManager = GridLayoutManager(context, 2)
                        binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                    }
                } else {
                    val gridLayoutManager = GridLayoutManager(context, 1)
                    binding?.kidsModeCategoryRecyclerView?.layoutManager = gridLayoutManager
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        activity
    }

    /**
     * Clears the no-results message, stores the selection and resizes the grid before swapping the
     * adapter, because setGridSpanCount reads isShowingFiction.
     */
    private fun switchCategories(fictionSelected: Boolean)
    {
        binding?.txtNoBookResultsBrowseKidsMode?.visibility = View.GONE
        isShowingFiction = fictionSelected
        setGridSpanCount(resources.configuration.orientation)

        if(fictionSelected) {
            // A new fiction adapter is created on every switch; it does not reuse the one from
            // onCreateView.
            val categories =
                FictionCategoryAdapter(this, KidsModeCategoryDefinitions().fictionCategories)
            binding?.kidsModeCategoryRecyclerView?.adapter = categories
        }
        else{
            // The non-fiction list is built in two stages: titles-only entries now, then entries
            // with preview books once every request has returned.
            val subCats : ArrayList<SubcategoryPreview> = ArrayList()
            val categories =
                NonFictionCategoryAdapter(this, ArrayList(), catalogApiRepository)

            for (subCategory in KidsModeCategoryDefinitions().subCategoryPreviews) {

                // Looks up a string resource whose name is built from the subcategory code, so
                // each code in KidsModeCategoryDefinitions needs a matching string resource.
                val subcategoryLocalizationIdentifier = resources.getIdentifier(
                    "category.BisacSubjectHeading.${subCategory.bisacCode}",
                    "string", context?.applicationInfo?.packageName
                )
                val subcategoryLocalized =
                    resources.getString(subcategoryLocalizationIdentifier)
                subCategory.localizedTitle = subcategoryLocalized
                subCats.add(subCategory)
            }
            // Sorts alphabetically by the localized title, so the order follows the device
            // language rather than the definition order.
            subCats.sortBy { it.localizedTitle }

            // Stores each entry's sorted index. Example: titles Animals, Sports and Art sort to
            // Animals=0, Art=1 and Sports=2; the preview entries copy these positions so they can
            // be put back into the same order.
            var subcat = 0
            for (subCategory in subCats){
                subCategory.position = subcat
                subcat++
            }
            // Shows the titles-only list straight away, so the grid is filled before any preview
            // arrives.
            categories.mItemList = subCats

            val previewBooks : MutableList<SubcategoryPreview> = mutableListOf()
            // number of subcategories whose preview books have arrived
            var fetchedCount = 0

            for (subCategory in subCats) {
                // Captured in a local value so the callback below keeps the code of its own
                // subcategory.
                val bisac = subCategory.bisacCode
                val searchObject = AdvancedSearch()
                searchObject.shelfId = null
                searchObject.subject = bisac
                searchObject.sortOptions = SortOptions.BROWSE_SORT_DEFAULT
                searchObject.availability = AdvancedSearch.Availability.ALL_LIBRARY_TITLES
                searchObject.bookType = AdvancedSearch.BookType.ALL

                val sort = searchObject.sortOptions
                // Requests books for one subcategory, filtered by its subject, across all library
                // titles and all book types, with the default browse sort; one request is sent for
                // each subcategory.
                catalogApiRepository.loadNextPageKidsMode(
                    null,
                    searchObject,
                    0,
                    4,
                    arrayOf(sort),
                    object : CatalogRepository.GetBookResultsCallback {
                        override fun onBookResultsLoaded(resultBookResults: SearchResultResponse) {
                            // A response with no catalog items adds an entry with an empty book
                            // list instead of being skipped.
                            previewBooks.add(
                                SubcategoryPreview(
                                    bisac,
                                    subCategory.localizedTitle,
                                    resultBookResults.getCatalogItems().orEmpty().map { BookResult(it) }.toMutableList(),
                                    subCategory.position
                                )
                            )
                            // The preview list is applied only once every subcategory has reported
                            // success. If any fetch fails, onBookResultsNotLoaded does not count it, so
                            // fetchedCount never reaches subCats.size and the titles-only list
                            // from line 184 stays in place.
                            fetchedCount++
                            if (fetchedCount == subCats.size &&
                                binding?.kidsModeCategoryRecyclerView?.adapter === categories) {
                                // Responses can arrive in any order, so the stored positions
                                // restore the alphabetical order before display.
                                previewBooks.sortBy { it.position }
                                categories.mItemList = previewBooks
                                // Assigning the same adapter again rebinds the RecyclerView to the
                                // replaced item list.
                                binding?.kidsModeCategoryRecyclerView?.adapter = categories
                            }
                        }

                        override fun onBookResultsNotLoaded(errorMessage: String, errorCode: String) {
                        }
                    })
            }

            binding?.kidsModeCategoryRecyclerView?.adapter = categories
        }
    }

    private fun initListeners() {
        // Each one-shot observer resets its value after acting. The LiveData keeps its last value
        // and would deliver it again to the observer registered when the view is recreated,
        // repeating the navigation.
        browseKidsModeViewModel!!.shouldNavigateToBasicSearch.observe(viewLifecycleOwner, Observer { shouldNavigate: Boolean? ->
            if (shouldNavigate == true) {
                val basicSearchIntent = Intent(context, BasicSearchActivity::class.java)
                startActivityForResult(basicSearchIntent, 1000)
                browseKidsModeViewModel!!.shouldNavigateToBasicSearch.value = false
            }
        })

        browseKidsModeViewModel!!.shouldNavigateToFilter.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                val filterIntent = Intent(context, FilterBookResultsActivity::class.java)
                // The filter screen is opened whenever any non-null value arrives; the value
                // itself is not read.
                startActivityForResult(filterIntent, FilterBookResultsActivity.REQUEST_CODE_FILTER)
                browseKidsModeViewModel!!.shouldNavigateToFilter.value = null
            }
        })

        browseKidsModeViewModel!!.shouldOpenBook.observe(viewLifecycleOwner, Observer { result: OpenBookRequest? ->
            if (result != null) {
                readBook(result)
                browseKidsModeViewModel!!.shouldOpenBook.value = null
            }
        })

        browseKidsModeViewModel!!.shouldShowCurrentBooksList.observe(viewLifecycleOwner, Observer { shouldShow: Boolean? ->
            if (shouldShow == true) {
                showCurrentBooksList()
                browseKidsModeViewModel!!.shouldShowCurrentBooksList.value = false
            }
        })

        browseKidsModeViewModel!!.shouldShowSubCategory.observe(viewLifecycleOwner, Observer { shouldShow: Boolean? ->
            if (shouldShow == true) {
                // The subcategory event goes to the same handler as the current-books event.
                showCurrentBooksList()
                browseKidsModeViewModel!!.shouldShowSubCategory.value = false
            }
        })

        browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.observe(viewLifecycleOwner,
            Observer<AdvancedSearch> { search ->
                if (search != null) {
                    val bookResultsIntent = Intent(context, BookResultsKidsModeActivity::class.java)
                    // The whole search object travels as a Serializable extra, so AdvancedSearch
                    // must stay serializable.
                    bookResultsIntent.putExtra(
                        "book_result_search_object",
                        search as Serializable
                    )

                    // The Read Along subcategory gets its own title and search string
                    if (search.subject == "JUV000000|JNF000000") {
                        bookResultsIntent.putExtra("page_title", resources.getString(R.string.ReadAlong))
                        bookResultsIntent.putExtra("book_result_search_string", "Read-Along")
                    } else {
                        val subcategoryLocalizationIdentifier = resources.getIdentifier(
                            "category.BisacSubjectHeading.${search.subject}",
                            "string", context?.applicationInfo?.packageName
                        )
                        if (subcategoryLocalizationIdentifier == 0) {
                            bookResultsIntent.putExtra("page_title", search.subject)
                        } else {
                            val subcategoryLocalized =
                                resources.getString(subcategoryLocalizationIdentifier)
                            if (subcategoryLocalized != null) {
                                bookResultsIntent.putExtra("page_title", subcategoryLocalized)
                            }
                        }
                    }

                    // Opened with request code 1001, which is separate from the 1000 used by both
                    // search routes.
                    startActivityForResult(bookResultsIntent, 1001)
                    browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.value = null
                }
            })

        browseKidsModeViewModel!!.shouldNavigateToBasicSearchResult.observe(viewLifecycleOwner, Observer { search: String? ->
            if (search != null) {
                val bookResultsIntent = Intent(context, BookResultsKidsModeActivity::class.java)
                // Both basic-search routes in this class use request code 1000; this one sets a
                // generic search-results title.
                bookResultsIntent.putExtra("book_result_search_string", search)
                bookResultsIntent.putExtra("page_title", getString(R.string.search_results))
                startActivityForResult(bookResultsIntent, 1000)
            }
        })

        // Builds the arguments for the subcategory screen. Fiction uses the selected category's
        // title resource; non-fiction passes a null title.
        browseKidsModeViewModel!!.shouldNavigateToSubcategories.observe(viewLifecycleOwner, Observer { subcategories: List<String> ->
            val arguments = Bundle()
            if (isShowingFiction) {
                val categoryResource = selectedFictionCategory?.titleStringResource ?: 0
                arguments.putString("title", getString(categoryResource))
            } else {
                arguments.putString("title", null)
            }
            // Copied into an ArrayList because Bundle.putStringArrayList only accepts ArrayList.
            arguments.putStringArrayList("subcategories", ArrayList(subcategories))

            val browseSubcategoriesFragment = BrowseSubcategoryKidsModeFragment()
            browseSubcategoriesFragment.arguments = arguments

            // Replaces the browse container and adds the transaction to the back stack under
            // "BrowseKidsMode", so pressing back returns to this list.
            val fragmentTransaction = requireFragmentManager().beginTransaction()
            fragmentTransaction.addToBackStack("BrowseKidsMode")
            fragmentTransaction.replace(R.id.browse_kids_mode, browseSubcategoriesFragment)
            fragmentTransaction.commit()

        })

        subscribeForVisibilityEvents()
    }

    private fun subscribeForVisibilityEvents() {
        // Skips the dialog while detached, and leaves the error set so that it is not cleared
        // before it has been shown.
        browseKidsModeViewModel!!.error.observe(viewLifecycleOwner, Observer { error: String? ->
            if (context != null && error != null) {
                showError(error)
                browseKidsModeViewModel!!.error.value = null
            }
        })
    }

    /**
     * Only a MainActivity host can show the dialog; under any other host the error is dropped.
     */
    private fun showError(error: String) {
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.showDialog(getString(R.string.Error), error, false)
        }
    }

    /**
     * Does nothing unless the fragment is hosted by MainActivity.
     */
    private fun showCurrentBooksList() {
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.showCurrentBooksList()
        }
    }

    companion object {
        const val TAG = "BrowseKidsMode"
    }

}
