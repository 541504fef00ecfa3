/*
 * Shows the locally stored bookmarks of one issue, lets the user open a bookmarked page, and lets
 * them delete a bookmark. onCreate loads the bookmarks from MagazineDatabase into both the
 * activity's list and the adapter, then shows either the list or the empty-state layout. A
 * confirmed delete runs DeleteBookmarkTask, which calls the server on a background thread and
 * updates the database. When offline, the task also records the deletion in shared preferences.
 * Its result callback then removes the row from both lists, which must stay in step because
 * updateEmptyState reads only the activity's list.
 */
package com.evrorex.gallevex.ui.bookmark

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import c.ApiClient
import com.dci.evrorex.utils.Values
import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.models.Bookmarks
import com.evrorex.gallevex.models.DeleteBookmark
import com.evrorex.gallevex.models.UserId
import com.evrorex.reader.R
import data.store.MagazineDatabase
import i.BookmarkActionListener
import i.BookmarksAdapter
import j.AppConstants
import j.BitmapLoader
import j.PreferenceStore
import l.ActivityBookmarksBinding
import retrofit2.Call

class BookmarksActivity : AppCompatActivity() , BookmarkActionListener {
    private lateinit var binding: ActivityBookmarksBinding
    private lateinit var db: MagazineDatabase
    private lateinit var adapter: BookmarksAdapter
    /**
     * Read from the "ISSUE_ID" extra; the load in onCreate unwraps it with !!, so callers must
     * supply it.
     */
    private var issueId: String? = null
    /**
     * The activity's own copy of the displayed bookmarks, kept parallel to adapter.items;
     * updateEmptyState decides visibility from this list alone.
     */
    private var bookmarks: MutableList<Bookmarks> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        issueId = intent.getStringExtra("ISSUE_ID")
        // Initialize the database
        db = MagazineDatabase(this)
        // Ensure the database is open
        val writableDb = db.getWritableDb()
        // Opens the connection only when there is no writable handle or it is closed, so an
        // already open database is reused.
        if (writableDb == null || !writableDb.isOpen) {
            db.open()
        }

        // Set up the toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = BookmarksAdapter(BitmapLoader(this),this@BookmarksActivity)
        binding.recycler.layoutManager = LinearLayoutManager(this@BookmarksActivity)
        binding.recycler.adapter = adapter


        bookmarks.clear()
        // Loads this user's bookmarks for the issue; the second and fourth arguments are passed as
        // empty strings.
        bookmarks.addAll(
            db.getBookmarks(
                MagazineSDK.uuid,
                "",
                issueId!!,
                ""
            )
        )

        // Inserting as a range from position 0 holds only because the adapter was created empty a
        // few lines above.
        adapter.items.addAll(bookmarks)
        adapter.notifyItemRangeInserted(0, bookmarks.size)

        updateEmptyState()
    }

    /**
     * A non-empty list shows the recycler and hides the state layout; an empty list does the
     * reverse, so exactly one of the two is visible.
     */
    private fun updateEmptyState() {
        if (bookmarks.isNotEmpty()) {
            binding.recycler.visibility = View.VISIBLE
            binding.layoutStates.root.visibility = View.GONE
        } else {
            binding.recycler.visibility = View.GONE
            binding.layoutStates.root.visibility = View.VISIBLE
        }
    }

    /**
     * The parameter shadows the bookmarks field; only this single item reaches confirmDelete
     * through the positive button.
     */
    override fun showDeleteDialog(bookmarks: Bookmarks) {
        val builder = AlertDialog.Builder(this@BookmarksActivity)
        builder.setMessage(R.string.are_you_want_to_delete_bookmark)
        builder.setPositiveButton(
            resources.getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, which -> confirmDelete(this@BookmarksActivity,bookmarks,dialog,which) })
        builder.setNegativeButton(
            resources.getString(R.string.no),
            DialogInterface.OnClickListener { dialog, which -> onDeleteCancelled(dialog, which) })
        builder.show()
    }

    /**
     * Returns the bookmark's pi, converted with toInt(), under "RESULT_DATA" with RESULT_OK, then
     * closes so the calling screen receives it.
     */
    override fun returnBookmark(bookmarks: Bookmarks) {
        val resultIntent = Intent()
        resultIntent.putExtra("RESULT_DATA", bookmarks.pi.toInt())
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Handle the back button click
                onBackPressed()
            }
        }
        // Home is handled by onBackPressed, yet the method still falls through and returns the
        // superclass result.
        return super.onOptionsItemSelected(item)
    }

    companion object {


        /**
         * Callback when the user confirms deletion.
         */
        private fun confirmDelete(
            activity: BookmarksActivity,
            bookmarks: Bookmarks,
            dialog: DialogInterface,
            which: Int
        ) {
            val params: MutableMap<String, String> = HashMap()
            params["OS"] = "Android"
            params["Action"] = "MC - Bookmarks - Delete"
            params["Page"] = "My Collections Page"
            val contentResolver = activity.contentResolver
            // Trigger the asynchronous deletion task
            DeleteBookmarkTask(
                context = activity,
                showProgress = {
                    activity.binding.layoutProgress.visibility = View.VISIBLE
                },
                bookmarks = bookmarks,
                contentResolver = contentResolver,
                onPostExec = { deleteBookmark ->
                    val isOnline = AppConstants.isOnline(activity)
                    if (deleteBookmark?.status == "Success" || !isOnline) {
                        // The same test as in doInBackground: a "Success" status, or no
                        // connection, counts as a completed delete and removes the row from both
                        // lists.
                        activity.bookmarks.remove(bookmarks)

                        val adapter = activity.adapter
                        val position = adapter.items.indexOf(bookmarks)
                        // indexOf relies on equality of Bookmarks and returns -1 when the item is
                        // absent, in which case the adapter is left untouched.
                        if (position != -1) {
                            adapter.items.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }

                        // Hide progress and refresh UI
                        activity.binding.layoutProgress.visibility = View.GONE
                        activity.updateEmptyState()
                    } else {
                        // When online and the server did not report success, the list is kept
                        // unchanged and only the overlay is hidden.
                        activity.binding.layoutProgress.visibility = View.GONE
                    }
                }
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }

        /**
         * Callback when the user cancels deletion.
         */
        private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
            // Nothing to do; the dialog just closes.
        }
    }

    /**
     * AsyncTask to handle bookmark deletion.
     */
    private class DeleteBookmarkTask(
        private val context: Context,
        private val showProgress: () -> Unit, // Callback to show progress
        private val bookmarks: Bookmarks,
        private val contentResolver: ContentResolver,
        private val onPostExec: (DeleteBookmark?) -> Unit // Callback to handle the result
    ) : AsyncTask<Void, Void, DeleteBookmark?>() {

        /**
         * Runs on the main thread before doInBackground, so the progress overlay is visible while
         * the request is in flight.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            showProgress() // Show the progress overlay
        }

        /**
         * Builds the request body from the bookmark, runs the call synchronously on this worker
         * thread, and applies local deletion only on success or when offline.
         */
        override fun doInBackground(vararg params: Void?): DeleteBookmark? {
            Values.getInstance()
            val android_id =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            var bookmark: DeleteBookmark? = null
            val user = UserId()
            user.uid = MagazineSDK.uuid
            user.mid = bookmarks.mid
            user.iss_id = bookmarks.iss_id
            user.os = "android"
            user.pi = bookmarks.pi
            user.id = bookmarks.id
            user.udid =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            val retrofitInterface = ApiClient.getApiServices()
            PreferenceStore.getInstance(context).init(context)

            val bookmarkCall: Call<DeleteBookmark> = retrofitInterface.deleteBookMark(MagazineSDK.token, user)
            try {
                // A failed call or thrown exception leaves bookmark null, which online means
                // nothing is deleted locally.
                bookmark = bookmarkCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Connectivity is checked after the call, so a device that went offline during the
            // request still has its delete applied locally.
            val isOnline = AppConstants.isOnline(context)
            if ((bookmark != null && bookmark.status == "Success") || !isOnline) {
                if (!isOnline) {
                    // Record the deleted bookmark for this issue while offline
                    if (bookmarks.id != "0_offline_${bookmarks.iss_id}_${bookmarks.pi}") {
                        try {
                            val sharedPreferenceStore = PreferenceStore.getInstance(context)
                            val sp: SharedPreferences = sharedPreferenceStore.sharedPreferences
                            val bookmarksData: Set<String> = sp.getStringSet(
                                "Bookmark-" + bookmarks.iss_id, HashSet()
                            )!!
                            // The set returned by getStringSet must not be modified, so entries
                            // are added to a fresh copy that is then written back.
                            val bookmarkList: MutableSet<String> = HashSet(bookmarksData)
                            bookmarkList.add(bookmarks.id + "___" + bookmarks.pi)
                            sharedPreferenceStore.editor.putStringSet(
                                "Bookmark-" + bookmarks.iss_id,
                                bookmarkList
                            )
                            // commit writes synchronously, which is acceptable here because this
                            // code runs off the main thread.
                            sharedPreferenceStore.editor.commit()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                val bookmarkId = bookmarks.id
                val bookmarkList: MutableList<Bookmarks> = ArrayList()
                bookmarkList.add(bookmarks)
                // A separate database instance from the activity's, opened in the same way before
                // any writes.
                val magazineDatabase = MagazineDatabase(context)
                val writableDb = magazineDatabase.getWritableDb()
                if (writableDb == null || !writableDb.isOpen) {
                    magazineDatabase.open()
                }
                // The order is: remove sub-rows for this id, save the bookmark again as a sub-row
                // with "2", then delete the bookmark row itself.
                magazineDatabase.deleteBookmarkSub(bookmarkId)
                magazineDatabase.saveBookmarkSubs(bookmarkList, "2")
                magazineDatabase.deleteBookmark(bookmarkId)
            }

            // May be null; onPostExec rechecks connectivity itself, so its decision can differ
            // from the one made here.
            return bookmark
        }

        /**
         * Runs on the main thread, which lets the callback change views and adapter contents
         * directly.
         */
        override fun onPostExecute(deleteBookmark: DeleteBookmark?) {
            onPostExec(deleteBookmark) // Call the result callback
        }
    }


}
