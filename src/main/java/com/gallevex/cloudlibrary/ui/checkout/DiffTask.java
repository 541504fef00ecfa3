/*
 * Works out a DiffUtil result between the adapter's old and new book lists on a background thread.
 * Then, on the main thread, it swaps in the new list and sends the updates to the adapter, but
 * only if no later replace() call has changed the adapter's version counter.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import android.os.AsyncTask;

import androidx.recyclerview.widget.DiffUtil;

import com.gallevex.cloudlibrary.db.model.ScannedBook;

import java.util.List;

class DiffTask extends AsyncTask<Void, Void, DiffUtil.DiffResult> {

    final ScannedBooksAdapter adapter;
    final List<ScannedBook> oldItems;
    final List<ScannedBook> update;
    final int startVersion;

    DiffTask(ScannedBooksAdapter adapter, List<ScannedBook> oldItems, List<ScannedBook> update, int startVersion) {
        this.adapter = adapter;
        this.oldItems = oldItems;
        this.update = update;
        this.startVersion = startVersion;
    }

    @Override
    protected DiffUtil.DiffResult doInBackground(Void... voids) {
        return DiffUtil.calculateDiff(new DiffCallback(this));
    }

    @Override
    protected void onPostExecute(DiffUtil.DiffResult diffResult) {
        // A newer replace() call has superseded this diff
        if (startVersion != adapter.dataVersion) {
            return;
        }
        // The list is swapped before the updates are sent, so the adapter's item count already
        // matches the new list when RecyclerView applies them.
        adapter.data = update;
        diffResult.dispatchUpdatesTo(adapter);
    }
}
