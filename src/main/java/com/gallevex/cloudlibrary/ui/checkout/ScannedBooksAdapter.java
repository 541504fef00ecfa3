/*
 * Shows scanned books as RecyclerView rows. Each row's status string decides which widgets it
 * shows, and its remove button reports that row's book to a UserActionsListener. New lists come in
 * through replace(), which takes the list as is when the adapter is empty and clears the rows when
 * the new list is empty. Otherwise it gives the old and new lists to DiffTask, which diffs them
 * off the main thread. dataVersion is shared with DiffTask so that only the latest replace() call
 * gets its diff applied.
 */
package com.gallevex.cloudlibrary.ui.checkout;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.ScannedBook;
import com.gallevex.cloudlibrary.utils.BookStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScannedBooksAdapter extends RecyclerView.Adapter<ScannedBooksAdapter.ViewHolder> {

    /**
     * Holds the current rows. It may be null until the first non-null replace(), and getItemCount
     * counts null as zero rows. DiffTask assigns it directly when a diff finishes.
     */
    List<ScannedBook> data;
    /**
     * Goes up by one on every replace() call. A DiffTask keeps the value it started with and drops
     * its result if the counter has moved on.
     */
    int dataVersion = 0;
    private UserActionsListener listener;

    public ScannedBooksAdapter(List<ScannedBook> data, UserActionsListener listener) {
        this.data = data;
        // Checked here because the remove button's click handler calls the listener with no null
        // check.
        this.listener = Objects.requireNonNull(listener, "listener cannot be null");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scanned_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are looked up by id on every bind instead of being kept in the ViewHolder, and
        // each bind sets every widget it touches again.
        TextView mTxtBookTitle = holder.itemView.findViewById(R.id.txt_book_title);
        mTxtBookTitle.setText(data.get(position).getTitle());

        String status = data.get(position).getStatus();
        String simplifiedMediaType = data.get(position).getSimplifiedMediaType();
        // A null media type hides the label, so a recycled row does not show the label of a book
        // it showed before.
        if (simplifiedMediaType != null) {
            TextView mTxtMediaType = holder.itemView.findViewById(R.id.txt_media_type);
            mTxtMediaType.setText(simplifiedMediaType);
            holder.itemView.findViewById(R.id.txt_media_type).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.txt_media_type).setVisibility(View.GONE);
        }
        // The status sets three widgets. ERROR shows the error text and the remove button. PENDING
        // shows only the success image. NOT_CHECKED_OUT shows only the remove button. Any other
        // value hides all three.
        if (status.equals(BookStatus.ERROR.getStatusValue())) {
            holder.itemView.findViewById(R.id.txt_error).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.btn_remove).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.img_successful_checkout).setVisibility(View.GONE);
        } else if (status.equals(BookStatus.PENDING.getStatusValue())) {
            holder.itemView.findViewById(R.id.txt_error).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.img_successful_checkout).setVisibility(View.VISIBLE);
        } else if (status.equals(BookStatus.NOT_CHECKED_OUT.getStatusValue())) {
            holder.itemView.findViewById(R.id.txt_error).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.img_successful_checkout).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.txt_error).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.btn_remove).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.img_successful_checkout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void replace(List<ScannedBook> books) {
        // The counter goes up before any branch runs, so even the immediate paths make any diff
        // still running from an earlier call out of date.
        dataVersion++;
        // When the adapter is empty there is nothing to animate, so the new list is taken as is. A
        // null list leaves everything unchanged.
        if (data == null || data.size() == 0) {
            if (books == null) {
                return;
            }
            data = books;
            notifyDataSetChanged();
        } else {
            // A null or empty update swaps in a new empty list and reports the whole old
            // range as removed. For example, 3 old rows give notifyItemRangeRemoved(0, 3).
            if (books == null || books.size() == 0) {
                int oldSize = data.size();
                data = new ArrayList<>();

                notifyItemRangeRemoved(0, oldSize);
                return;
            }

            // The old list stays in data until the diff is applied, so positions keep matching the
            // rows already on screen.
            final int startVersion = dataVersion;
            final List<ScannedBook> oldItems = data;

            new DiffTask(this, oldItems, books, startVersion).execute();

        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public interface UserActionsListener {
        void onBookRemoved(ScannedBook book);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            // The position is read at click time, so a recycled holder reports the book it shows
            // now.
            itemView.findViewById(R.id.btn_remove).setOnClickListener((View v) -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onBookRemoved(data.get(position));
            });
        }
    }
}
