/*
 * Shows category rows in a RecyclerView, each with a name, a book count and a root category name,
 * and passes taps on a row to a listener. onBindViewHolder picks the display name from an optional
 * string resource key and colors the row by the item's selected flag. replaceItems puts in new
 * data. It does this directly when either the old or the new list is empty, and otherwise through
 * a DiffUtil diff computed on an AsyncTask. dataVersion goes up on every call, so a diff that
 * finishes late drops its result if a newer call came after it.
 */
package com.gallevex.cloudlibrary.ui.browse.baseAdapters;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.CategoryListItem;
import com.gallevex.cloudlibrary.model.RootCategory;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrowseCategoriesAdapter extends RecyclerView.Adapter<BrowseCategoriesAdapter.ViewHolder> {

    /**
     * The list rows are bound from. It may be null if the constructor got null, and getItemCount
     * then reports zero rows.
     */
    private List<CategoryListItem> items;
    private final boolean booksCountVisibility;
    private final boolean rootCategoryVisibility;
    /**
     * Goes up on every replaceItems call. A background diff compares it with the value it captured
     * when it started.
     */
    private int dataVersion = 0;
    private final UserActionsListener userActionsListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryListItem item = items.get(position);

        // These views are looked up again on each bind, because ViewHolder keeps no references to
        // them.
        LinearLayout categoryButton = holder.itemView.findViewById(R.id.btn_category);
        TextView textCategoryName = holder.itemView.findViewById(R.id.txt_category_name);
        TextView textBooksCount = holder.itemView.findViewById(R.id.txt_books_count);
        TextView textRootCategoryName = holder.itemView.findViewById(R.id.txt_root_category_name);

        String displayName = item.getTitle();
        String i18nKey = item.getI18nKey();

        // getIdentifier returns 0 when no string resource has that name, so the item's own title
        // stays in use in that case.
        if (i18nKey != null) {
            Context context = textBooksCount.getContext();
            int countKey = context.getResources().getIdentifier(i18nKey, "string", context.getPackageName());

            if (countKey > 0) {
                displayName = context.getResources().getString(countKey);
            }
        }

        textCategoryName.setText(displayName);
        // The count text is filled in even when the view is hidden by booksCountVisibility.
        textBooksCount.setText(textBooksCount.getContext().getString(R.string.books_in_category, item.getBooksInCategoryCount()));
        textBooksCount.setVisibility(booksCountVisibility ? View.VISIBLE : View.GONE);

        RootCategory rootCategory = item.getRootCategory();

        // A null root category gives the view null text, so a recycled row does not keep an old
        // name.
        textRootCategoryName.setText(rootCategory == null ? null : rootCategory.getRootCategoryPrettyName(textRootCategoryName.getContext()));
        textRootCategoryName.setVisibility(rootCategoryVisibility ? View.VISIBLE : View.GONE);

        // Both branches set the tint and both text colors because holders are recycled. Without
        // the else branch, a row that was once selected would keep white text and the theme tint.
        if (item.isSelected()) {
            textCategoryName.setTextColor(textCategoryName.getContext().getResources().getColor(R.color.white));
            textBooksCount.setTextColor(textCategoryName.getContext().getResources().getColor(R.color.white));

            // The selected background takes the primary color of the Colorful theme at bind time.
            categoryButton.getBackground().setTint(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
        } else {
            categoryButton.getBackground().setTint(categoryButton.getContext().getResources().getColor(R.color.gray_f8));
            textCategoryName.setTextColor(textCategoryName.getContext().getResources().getColor(R.color.blue_3d));
            textBooksCount.setTextColor(textCategoryName.getContext().getResources().getColor(R.color.blue_3d));
        }

        // The lambda holds the item from this bind, and the next bind of the holder replaces it.
        categoryButton.setOnClickListener(view -> {
            userActionsListener.onCategoryClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    /**
     * The two visibility flags are fixed for the life of the adapter and apply to every row.
     */
    public BrowseCategoriesAdapter(List<CategoryListItem> items, boolean booksCountVisibility, boolean rootCategoryVisibility,
            UserActionsListener userActionsListener) {
        this.items = items;
        this.booksCountVisibility = booksCountVisibility;
        this.rootCategoryVisibility = rootCategoryVisibility;
        this.userActionsListener = userActionsListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface UserActionsListener {

        void onCategoryClicked(CategoryListItem item);
    }

    public void replaceItems(List<CategoryListItem> update) {
        dataVersion++;
        // With no rows on screen there is nothing to animate, so a full refresh is enough. A null
        // update leaves the current empty or null list as it is.
        if (items == null || items.size() == 0) {
            if (update == null) {
                return;
            }

            this.items = update;
            notifyDataSetChanged();
        } else if (update == null || update.size() == 0) {
            int oldCount = items.size();
            // This swaps in a new empty list, so a background diff still reading the old list
            // is not disturbed.
            items = new ArrayList<>();
            notifyItemRangeRemoved(0, oldCount);
        } else {
            // The version and the old list are captured here so the diff and the stale check work
            // on this call's data.
            final int startVersion = dataVersion;
            final List<CategoryListItem> oldItems = items;

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(final Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return update.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            // Items count as the same only when equals holds. A changed item
                            // therefore shows up as a removal plus an insertion, and any matched
                            // pair already has equal contents.
                            return Objects.equals(oldItems.get(oldItemPosition), update.get(newItemPosition));
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            CategoryListItem itemA = oldItems.get(oldItemPosition);
                            CategoryListItem itemB = update.get(newItemPosition);

                            return Objects.equals(itemA, itemB);
                        }
                    });
                }

                @Override
                protected void onPostExecute(final DiffUtil.DiffResult diffResult) {
                    // Check if this update is still valid.
                    if (startVersion != dataVersion) {
                        return;
                    }

                    // onPostExecute runs on the main thread. The post defers the swap once more,
                    // so the version is checked again inside the runnable in case replaceItems ran
                    // in between.
                    new Handler().post(() -> {
                        if (startVersion != dataVersion) {
                            return;
                        }
                        // items is swapped before dispatching so that the positions in the diff
                        // match what the adapter now reports.
                        items = update;
                        diffResult.dispatchUpdatesTo(BrowseCategoriesAdapter.this);
                        notifyDataSetChanged();
                    });
                }
            }.execute();
        }
    }

    /**
     * Returns the live list the adapter binds from, not a copy.
     */
    public List<CategoryListItem> getItems() {
        return items;
    }
}
