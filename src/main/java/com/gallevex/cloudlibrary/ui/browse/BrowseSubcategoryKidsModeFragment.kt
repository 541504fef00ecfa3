/*
 * Builds the kids-mode subcategory screen. onCreateView turns the subcategory codes from the
 * arguments into SubcategoryPreview rows and shows them at once through SubCategoryAdapter. It
 * then fires one four-item catalog query per row, each answered by a
 * SubcategoryPreviewResultsCallback. The callbacks share a counter and a removal list, and they
 * read subcategoryPreviews and binding from this fragment, so both must stay in place while
 * answers arrive. When the view model's advanced-search value is set, initListeners starts
 * BookResultsKidsModeActivity and clears the value.
 */
package com.gallevex.cloudlibrary.ui.browse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.api.SortOptions
import com.gallevex.cloudlibrary.databinding.FragmentBrowseSubcategoryKidsModeBinding
import com.gallevex.cloudlibrary.di.Injectable
import com.gallevex.cloudlibrary.model.AdvancedSearch
import com.gallevex.cloudlibrary.repository.catalog.CatalogApiRepository
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Kids-mode list of the subcategories (BISAC codes in the "subcategories" argument) of a browse
 * category, titled by the "title" argument. Each row shows up to four preview books from the
 * catalog; subcategories without titles are dropped once every preview has answered. A tap opens
 * BookResultsKidsModeActivity for the subcategory.
 */
class BrowseSubcategoryKidsModeFragment : Fragment(), Injectable {

    /**
     * Read by the preview callbacks through safe calls, to show the no-results label.
     */
    var binding: FragmentBrowseSubcategoryKidsModeBinding? = null
    var browseKidsModeViewModel: BrowseKidsModeViewModel? = null
    /**
     * The adapter receives a copy of this list, so it keeps the full row count. The callbacks
     * compare their counter against that size.
     */
    var subcategoryPreviews: MutableList<SubcategoryPreview> = mutableListOf()

    /**
     * Injected through the generated setter, and needed in onCreateView by ViewModelProviders.
     * Injection must therefore happen before the view is created.
     */
    @set:Inject
    var viewModelFactory: ViewModelProvider.Factory? = null
    @Inject
    lateinit var catalogApiRepository: CatalogApiRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_subcategory_kids_mode, container, false)
        // Scoped to this fragment rather than to the activity, so this screen has its own
        // BrowseKidsModeViewModel.
        browseKidsModeViewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowseKidsModeViewModel::class.java)
        binding?.txtSubcategoryTitle?.text = arguments?.getString("title")
        binding?.txtNoBookResultsBrowseKidsModeSubcategory?.visibility = View.GONE

        // Reset on each view creation, so rows from an earlier view are not kept beside the new
        // ones.
        subcategoryPreviews = mutableListOf()
        // A missing argument gives an empty list, which means no rows and no queries. No callback
        // then runs, and the no-results label stays hidden.
        val codes = arguments?.getStringArrayList("subcategories") ?: arrayListOf()
        for ((position, code) in codes.withIndex()) {
            // getIdentifier returns 0 when no string named category.BisacSubjectHeading.<code>
            // exists. In that case the raw code is shown as the title.
            val identifier = resources.getIdentifier("category.BisacSubjectHeading.$code", "string", requireContext().packageName)
            val title = if (identifier != 0) getString(identifier) else code
            // position records the row's index, and the callbacks use it as the adapter index for
            // updates and removals.
            subcategoryPreviews.add(SubcategoryPreview(code, title, mutableListOf(), position))
        }

        // The copy keeps the adapter's list separate from subcategoryPreviews.
        val adapter = SubCategoryAdapter(this, ArrayList(subcategoryPreviews), catalogApiRepository)
        binding?.kidsModeSubcategoryRecyclerView?.layoutManager = GridLayoutManager(context, 1)
        binding?.kidsModeSubcategoryRecyclerView?.adapter = adapter

        // Every answer, empty or failed, counts; the last one removes the rows without titles.
        val downloadCounter = AtomicReference<Int?>(0)
        // Both holders are shared by every callback made in the loop below. Queued positions are
        // removed in one pass once the counter reaches the row count.
        val positionsToRemove = AtomicReference<MutableList<Int>?>(mutableListOf())
        // One query per row, each with its own callback that carries the row.
        for (category in subcategoryPreviews) {
            val search = AdvancedSearch()
            // Searches by subject only, with no shelf, across all library titles and book types.
            search.shelfId = null
            search.subject = category.bisacCode
            search.sortOptions = SortOptions.BROWSE_SORT_DEFAULT
            search.availability = AdvancedSearch.Availability.ALL_LIBRARY_TITLES
            search.bookType = AdvancedSearch.BookType.ALL
            // Asks for page 0 with 4 items, which caps each row's preview at four books.
            catalogApiRepository.loadNextPageKidsMode(null, search, 0, 4, arrayOf(SortOptions.BROWSE_SORT_DEFAULT),
                SubcategoryPreviewResultsCallback(downloadCounter, category, adapter, positionsToRemove, this))
        }

        initListeners()
        return binding?.root
    }

    private fun initListeners() {
        // Observed with viewLifecycleOwner, so the observer ends with the view and is added again
        // when the view is recreated.
        browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.observe(viewLifecycleOwner, Observer { search: AdvancedSearch? ->
            if (search != null) {
                val bookResultsIntent = Intent(context, BookResultsKidsModeActivity::class.java)
                // Sends the search whole, so the results screen can run the same subject query
                // with paging.
                bookResultsIntent.putExtra("book_result_search_object", search as Serializable)
                val identifier = resources.getIdentifier("category.BisacSubjectHeading.${search.subject}", "string", requireContext().packageName)
                // Uses the same title lookup as the rows, falling back to the subject code when no
                // string exists.
                bookResultsIntent.putExtra("page_title", if (identifier != 0) getString(identifier) else search.subject)
                startActivity(bookResultsIntent)
                // Cleared after launching, so a later re-observation, such as coming back to this
                // fragment, does not open the screen again.
                browseKidsModeViewModel!!.shouldNavigateToAdvancedSearchResult.value = null
            }
        })
    }
}
