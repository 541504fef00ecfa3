package com.gallevex.cloudlibrary.ui.browse.bookResults

import android.os.AsyncTask
import com.gallevex.cloudlibrary.model.BookResult

/**
 * Replaces the row of a book in BookResultsKidsModeAdapter: the row is looked up in the background
 * by document id and swapped in on the main thread, unless the adapter's list changed (version)
 * in the meantime.
 */
class UpdateTask(
    private val versionAtStart: Int,
    private val adapter: BookResultsKidsModeAdapter,
    private val bookResult: BookResult
) : AsyncTask<Void, Void, Int?>() {
    private val snapshot = ArrayList(adapter.bookResults)

    override fun doInBackground(vararg params: Void?): Int? {
        for (i in snapshot.indices) {
            val item = snapshot[i]
            if (item is BookResult && item.documentId == bookResult.documentId) {
                return if (versionAtStart == adapter.version) i else null
            }
        }
        return null
    }

    override fun onPostExecute(index: Int?) {
        if (index != null && versionAtStart == adapter.version) {
            adapter.bookResults[index] = bookResult
            adapter.notifyItemChanged(index)
        }
    }
}
