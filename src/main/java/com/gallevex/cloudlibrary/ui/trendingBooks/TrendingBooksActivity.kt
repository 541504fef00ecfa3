/*
 * Shows a paged list of trending books whose ids and screen title come from the launching intent,
 * and passes each row action to TrendingBooksViewModel. initFields creates the view model, the
 * RecyclerView with BookResultsAdapter, and an endless-scroll listener that asks for further pages
 * of RESULTS_PAGE_SIZE results. initListeners then observes the view model's LiveData streams.
 * Most observers act only on a non-null value and then write null, false or an empty Pair back, so
 * each event is handled once. The bookResult and bookCover fields remember the row and cover view
 * last acted on, and the detail transition later reads the cover view.
 */
package com.gallevex.cloudlibrary.ui.trendingBooks

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityBookResultsBinding
import com.gallevex.cloudlibrary.db.model.Book
import com.gallevex.cloudlibrary.di.Injectable
import com.gallevex.cloudlibrary.model.BookResult
import com.gallevex.cloudlibrary.model.OpenBookRequest
import com.gallevex.cloudlibrary.ui.BaseReadBookActivity
import com.gallevex.cloudlibrary.ui.BaseReadBookViewModel
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsAdapter
import com.gallevex.cloudlibrary.utils.BookType
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener
import com.gallevex.cloudlibrary.utils.images.ImageLoader
import io.multimoon.colorful.Colorful
import javax.inject.Inject

class TrendingBooksActivity :
    BaseReadBookActivity<ActivityBookResultsBinding>(),
    Injectable,
    BookResultsAdapter.UserActionsListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected before initFields reads it. Reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    private var binding: ActivityBookResultsBinding? = null

    private var trendingBooksAdapter: BookResultsAdapter? = null
    var trendingBooksViewModel: TrendingBooksViewModel? = null

    private var lazyLoadListener: EndlessRecyclerOnScrollListener? = null

    /**
     * Nothing shown assigns this, so it stays false and the scroll listener below is given a
     * starting page of 1.
     */
    private var isLegacyShelves: Boolean = false


    /**
     * the book result the user last acted on
     */
    private var bookResult: BookResult? = null

    /**
     * Set by cover and save clicks, and used as the shared element when the detail screen is
     * opened. The detail observer dereferences it with !!, so a cover or save click has to come
     * before that event.
     */
    private var bookCover: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through the base class. The view model does not exist until
        // initFields runs.
        init(R.layout.activity_book_results)
        //set the back button in the actionbar
        val actionbar: ActionBar? = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setDisplayShowHomeEnabled(true)
        actionbar?.setHomeAsUpIndicator(R.drawable.back_white)
        // The safe call means onScreenShown is skipped if trendingBooksViewModel is still null at
        // this point.
        trendingBooksViewModel?.onScreenShown()
    }

    override fun initFields() {
        binding = getBinding()
        // Uses a ViewModelProvider scoped to this activity, so the same view model instance
        // survives configuration changes.
        trendingBooksViewModel = ViewModelProvider(this, viewModelFactory)[TrendingBooksViewModel::class.java]
        // This lambda is the refresh listener actually registered. onRefresh below does the same
        // thing but is not attached here.
        binding!!.grpSwipeToRefreshBookResults.setOnRefreshListener {
            trendingBooksViewModel?.onRefreshRequest()
        }

        val layoutManager = LinearLayoutManager(this)
        binding!!.recyclerViewBookResults.layoutManager = layoutManager
        binding!!.recyclerViewBookResults.setHasFixedSize(true)
        trendingBooksAdapter = BookResultsAdapter(this, imageLoader, true)
        trendingBooksAdapter!!.setSortEnabled(false)
        binding!!.recyclerViewBookResults.adapter =  trendingBooksAdapter
        //set our custom lazy loading listener, that notifies the view model when there are more items.
        lazyLoadListener = object : EndlessRecyclerOnScrollListener(layoutManager, if (!isLegacyShelves) 1 else 0) {
            override fun onLoadMore(currentPage: Int, totalItems: Int) {
                trendingBooksViewModel?.loadNextBookResults(currentPage, RESULTS_PAGE_SIZE)
            }
        }
        binding!!.recyclerViewBookResults.addOnScrollListener(lazyLoadListener!!)

        // getStringArrayListExtra returns null when the extra is missing, so the view model can
        // receive null ids.
        trendingBooksViewModel!!.setTrendingBookIds(intent.getStringArrayListExtra(INTENT_TRENDING_BOOK_IDS))
        // The title becomes null if the launching intent did not supply it.
        title = intent.getStringExtra(INTENT_TRENDING_BOOKS_TITLE)
    }

    override fun initViews() {
        setSupportActionBar(binding!!.toolbar)
    }

    override fun initListeners() {
        subscribeForDataEvents()
        subscribeForNavigationEvents()
    }

    /**
     * Throws if called before initFields has created the view model.
     */
    override fun getBaseReadBookViewModel(): BaseReadBookViewModel {
       return trendingBooksViewModel!!
   }

    override fun onMarkReadClicked(bookResult: BookResult?) {
        trendingBooksViewModel!!.onMarkReadClicked(bookResult)
    }

    override fun onRenewClicked(bookResult: BookResult?){
        trendingBooksViewModel!!.onRenewClicked(bookResult)
    }

    /**
     * Null results are ignored. The cover is stored before the view-model call because the detail
     * event it leads to reads bookCover.
     */
    override fun onBookCoverClicked(bookResult: BookResult?, bookCover: ImageView?) {
        if (bookResult != null) {
            this.bookCover = bookCover
            trendingBooksViewModel!!.onBookCoverClicked(bookResult)
        }
    }


    override fun onAuthorClick(bookResult: BookResult?, author: String?) {
        trendingBooksViewModel!!.onAuthorClick(author)
    }

    override fun onHoldClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        // Chooses a path by book type. A print book opens the manage-hold page only when the view
        // model has a URL. An audio book or ebook that is already held asks for confirmation
        // before the hold is removed, and one that is not held gets a hold placed directly. Any
        // other type, or a print book with no URL, does nothing.
        if (bookResult?.bookType == BookType.PRINT && (trendingBooksViewModel!!.manageHoldUrl.value != null)) {
            openUrlInChromeCustomTab(trendingBooksViewModel!!.manageHoldUrl.value)
        } else if ((bookResult?.bookType ?: null) == BookType.AUDIO || (bookResult?.bookType ?: null) == BookType.eBOOK) {
            if (bookResult!!.isHeld){
                showRemoveHoldDialog(bookResult)
            } else {
                trendingBooksViewModel!!.onHoldClicked(bookResult)
            }

        }
    }

    override fun onReturnClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        // Only a non-null result marked returnable gets the confirmation dialog.
        if(bookResult != null && bookResult.isCanReturn){
            showReturnDialog(bookResult)
        }
    }

    private fun showRemoveHoldDialog(bookResult: BookResult) {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a window
        // that is going away.
        if (isFinishing) {
            return
        }
        showDialog(
            getString(R.string.RemoveHold), getString(R.string.remove_hold_warning), getString(R.string.OK),
            { _: DialogInterface, _: Int ->
                trendingBooksViewModel!!.onHoldClicked(bookResult)
                // Marks the activity result OK so the screen that started this one can tell that a
                // hold changed.
                setResult(Activity.RESULT_OK)
            }, getString(R.string.Cancel),
            { _: DialogInterface, _: Int ->
                // just to refresh UI
                trendingBooksViewModel!!.updateBookResult.value = bookResult
            }, null, false
        )

    }

    private fun showReturnDialog(bookResult: BookResult) {
        if (isFinishing) {
            return
        }
        showDialog(
            getString(R.string.ReturnBook), getString(R.string.ReturnBookMessage, bookResult.title), getString(R.string.OK),
            { _: DialogInterface, _: Int -> trendingBooksViewModel!!.onReturnClicked(bookResult)
                // As with removing a hold, reports RESULT_OK to the caller once the return is
                // confirmed.
                setResult(Activity.RESULT_OK)
            }, getString(R.string.Cancel),
            { _: DialogInterface?, _: Int ->
                // just to refresh UI
                trendingBooksViewModel!!.updateBookResult.value = bookResult
            }, null, false
        )

    }

    /**
     * The apply block runs only for a non-null URL, and a null URL is ignored.
     */
    private fun openUrlInChromeCustomTab(manageHoldUrl: String?) {
        manageHoldUrl?.apply {
            val builder = CustomTabsIntent.Builder()
            // Colours the Custom Tab toolbar with the primary colour of the current Colorful
            // theme.
            builder.setToolbarColor(Colorful().primaryColor.colorPack.normal().asInt())
            val customTabsIntent = builder.build()
            val pm = packageManager
            // Checks for an activity that can handle the intent before launching it. If none is
            // found, a toast is shown instead of letting the launch fail.
            if (customTabsIntent.intent.resolveActivity(pm) != null) {
                customTabsIntent.launchUrl(this@TrendingBooksActivity, Uri.parse(manageHoldUrl))
            } else {
                Toast.makeText(this@TrendingBooksActivity, R.string.no_browser_installed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onSeriesClick(bookResult: BookResult?, series: String?) {
        trendingBooksViewModel!!.onSeriesClick(series)
    }

    override fun onBorrowClicked(bookResult: BookResult?) {
        trendingBooksViewModel!!.onBorrowClicked(bookResult)
    }

    override fun onReadClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        trendingBooksViewModel!!.onReadClicked(bookResult)
    }

    override fun onListenClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        trendingBooksViewModel!!.onListenClicked(bookResult)
    }

    override fun onSuggestClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        trendingBooksViewModel!!.onSuggestClicked(bookResult)
    }

    override fun onRemoveSuggestClicked(bookResult: BookResult?) {
        this.bookResult = bookResult
        trendingBooksViewModel!!.onRemoveSuggestClicked(bookResult)
    }

    override fun onSaveUnsaveClicked(bookResult: BookResult?, bookCover: ImageView?) {
        this.bookCover = bookCover
        trendingBooksViewModel!!.onSaveUnsaveClicked(bookResult)
    }



    override fun onRefresh() {
        trendingBooksViewModel!!.onRefreshRequest()
    }

    /**
     * Sorting is disabled on the adapter in initFields, so sort changes need no handling.
     */
    override fun onSortChange(sortId: Int, isChecked: Boolean) {

    }

    /**
     * Wires every view-model stream to the UI. It must run after initFields, because it
     * dereferences the view model, adapter and binding with !!.
     */
    private fun subscribeForDataEvents(){
        trendingBooksViewModel!!.bookResults.observe(
            this as LifecycleOwner,
            { listPair ->
                if (listPair != null) {
                    // first holds the total result count and second holds the page of results. For
                    // example, Pair(45, list of 20) adds those 20 rows with a total of 45.
                    // Pair(45, null) adds nothing but still passes the total. A null total passes
                    // 0.
                    if (listPair.first != null && listPair.second != null) {
                        trendingBooksAdapter!!.add(
                            listPair.second,
                            trendingBooksViewModel!!.currentSortOptions,
                            listPair.first!!.toLong()
                        )
                    } else if (listPair.first != null) {

                        trendingBooksAdapter!!.add(
                            null,
                            trendingBooksViewModel!!.currentSortOptions,
                            listPair.first!!.toLong()
                        )
                    } else { // No total found
                        trendingBooksAdapter!!.add(
                            null,
                            trendingBooksViewModel!!.currentSortOptions,
                            0
                        )
                    }
                    // Clearing the value means the same page is not added again when the observer
                    // re-attaches.
                    trendingBooksViewModel!!.bookResults.value = null
                }
            })

        trendingBooksViewModel!!.shouldShowSpinner.observe(
            this as LifecycleOwner,
            { shouldShowSpinner ->
                if (shouldShowSpinner != null) {
                    // Drives the swipe-refresh spinner. The value is then cleared so a stale state
                    // is not replayed.
                    binding!!.grpSwipeToRefreshBookResults.isRefreshing = shouldShowSpinner
                    trendingBooksViewModel!!.shouldShowSpinner.value = null
                }
            })

        // Builds the detail intent from the clicked result. The activity is only started when the
        // stored cover view has a transition name, because the shared-element animation needs one.
        trendingBooksViewModel!!.shouldShowBookDetail.observe(this)
        { it: Pair<Boolean, BookResult?> ->
            val intent = Intent(this, BookDetailActivity::class.java)
            val bookResult = it.second
            if (bookResult != null) {
                intent.putExtra("book_id", bookResult.documentId)
                intent.putExtra("name", bookResult.title)
                intent.putExtra("book", getBookItem(bookResult).objectToString())
                val transitionName = ViewCompat.getTransitionName(bookCover!!)
                if (transitionName != null) { //Apply animation for book cover
                    val options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(
                            this,
                            bookCover!! as View,
                            transitionName
                        )
                    // Request code 1000 identifies the detail screen's result when it comes back
                    // to this activity.
                    ActivityCompat.startActivityForResult(
                        this, intent, 1000,
                        options.toBundle()
                    )

                }
                // The reset pair has a null result, so this observer ignores it when it fires
                // again.
                trendingBooksViewModel!!.shouldShowBookDetail.value = Pair(false, null)
            }
        }

        trendingBooksViewModel!!.shouldOpenBook.observe(this)
        { bookRequest: OpenBookRequest? ->
            if (bookRequest != null) {
                // readBook comes from BaseReadBookActivity. The request is then cleared so the
                // book is not opened a second time.
                readBook(bookRequest)
                trendingBooksViewModel!!.shouldOpenBook.value = null
            }
        }

        trendingBooksViewModel!!.updateBookResult.observe(this)
        { bookResult ->
            if (bookResult != null) {
                // Redraws the matching row in the adapter. The dialog cancel handlers repost an
                // unchanged result through this path to reset the row.
                trendingBooksAdapter!!.update(bookResult)
                trendingBooksViewModel!!.updateBookResult.value = null
            }
        }

        trendingBooksViewModel!!.bookResultErrors.observe(this)
        { error ->
            if (error != null) {
                // Shows the error in a dialog and then clears it so it is not shown again.
                showDialog(getString(R.string.Error), error, false)
                trendingBooksViewModel!!.bookResultErrors.value = null
            }
        }

        // A full reload: the scroll listener's paging is reset, the adapter is emptied, and page 0
        // is requested again. Setting the value back to false stops the reload from repeating.
        trendingBooksViewModel!!.refreshList.observe(this)
        { shouldRefresh ->
            if (shouldRefresh == true) {
                lazyLoadListener!!.reset()
                trendingBooksAdapter!!.clear()
                trendingBooksViewModel!!.loadNextBookResults(0, RESULTS_PAGE_SIZE)
                trendingBooksViewModel!!.refreshList.value = false
            }
        }
    }

    private fun subscribeForNavigationEvents() {
    }

    /**
     * Copies the fields the detail screen needs into a Book, which is then passed as a string
     * extra.
     */
    private fun getBookItem(bookResult: BookResult): Book {
        val book = Book()
        book.title = bookResult.title
        book.bookId = bookResult.documentId
        // Authors are joined with "; " and the trailing separator is trimmed. For example, ["Ann",
        // "Bo"] builds "Ann; Bo; ", and removing the last 2 characters gives "Ann; Bo". A null or
        // empty author list leaves book.author unset.
        if (bookResult.authors != null && bookResult.authors!!.isNotEmpty()){
            val builder = StringBuilder()
            for (author in bookResult.authors!!) {
                builder.append(author).append("; ")
            }
            if (builder.isNotEmpty()) {
                builder.setLength(builder.length - 2)
            }
            book.author = builder.toString()
        }
        book.coverUrl = bookResult.coverUrl
        book.holdAvailableDate = bookResult.holdAvailableDate
        book.isHeld = bookResult.isHeld
        book.bookType = bookResult.bookType
        return book
    }

    companion object {

        /**
         * Intent extra key for the ArrayList of trending book ids, read in initFields.
         */
        const val INTENT_TRENDING_BOOK_IDS = "IntentTrendingBookIds"
        /**
         * Intent extra key for the screen title.
         */
        const val INTENT_TRENDING_BOOKS_TITLE = "IntentTrendingBooksTitle"
        /**
         * Number of results requested per page, both when scrolling and when reloading.
         */
        const val RESULTS_PAGE_SIZE = 20
    }

}
