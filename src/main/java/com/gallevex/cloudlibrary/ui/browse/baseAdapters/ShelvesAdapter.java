/*
 * Shows a vertical list of shelves in which each shelf takes three rows: a header row (ShelfTop)
 * directly before it, the shelf row (ShelfDataModel) hosting a horizontal list of books, and for
 * top-level shelves a ShelfBottom row directly after it. A selected-category row may lead the
 * list. The adapter edits the list handed to its constructor in place, and several methods find a
 * shelf's header at index minus one and its bottom at index plus one. Binding an unloaded shelf
 * asks UserActionsListener for its first page, and the caller answers through
 * addItemsForSpecificShelf, addSubShelvesForSpecificShelf, changeLoadingToRetryButton or
 * updateSpecificShelf. Each shelf's nested book adapter is cached by shelf id, so its contents and
 * paging survive row recycling.
 */
package com.gallevex.cloudlibrary.ui.browse.baseAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.shelf.ShelfItem;
import com.gallevex.cloudlibrary.databinding.ListItemChosenCategoryBinding;
import com.gallevex.cloudlibrary.databinding.ListItemShelfBinding;
import com.gallevex.cloudlibrary.databinding.ListItemShelfTopBinding;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.ListItemSelectedCategory;
import com.gallevex.cloudlibrary.model.RootCategory;
import com.gallevex.cloudlibrary.model.ShelfBottom;
import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.model.ShelfListItem;
import com.gallevex.cloudlibrary.model.ShelfLoadingItem;
import com.gallevex.cloudlibrary.model.ShelfTop;
import com.gallevex.cloudlibrary.utils.EndlessRecyclerOnScrollListener;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShelvesAdapter extends RecyclerView.Adapter<ShelvesAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates a layout for each
     * and uses the shelf layout for any other code.
     */
    private final static int VIEW_TYPE_SHELF = 1;
    private final static int VIEW_TYPE_SELECT_CATEGORY = 3;
    private final static int VIEW_TYPE_SHELF_TOP = 4;
    private final static int VIEW_TYPE_SHELF_BOTTOM = 5;

    /**
     * Page size sent with every load request; the lazy-load listener also uses it to turn the
     * loaded item count into the next page number.
     */
    public static final int SHELF_ITEMS_PAGE_SIZE = 20;
    private final boolean supportSubcategories;
    private final boolean supportFavorites;
    /**
     * First page number sent to the listener, 0 or 1 depending on the constructor flag.
     */
    private final int initialPage;

    /**
     * Callbacks by which the adapter asks its owner for data or reports clicks; data requested
     * here comes back through the adapter's public update methods.
     */
    public interface UserActionsListener {

        /**
         * Asked for the first page when an unloaded shelf is bound and for later pages when its
         * book list scrolls toward the end.
         */
        void onLoadMoreItems(int page, int pageSize, ShelfDataModel shelf);

        void onShelfSeeAllClicked(ShelfDataModel shelf);

        void onFilterCategoriesClicked();

        void onViewCardButtonClicked();

        void onLoadSubcategories(ShelfDataModel shelf);

        void onBookCoverClicked(ShelfItem item, ImageView view);

        void onFavoriteClicked(ShelfDataModel shelf);

        /**
         * Sent by removeShelfWithId when at most one row is left after a removal.
         */
        void onEmptyCategoriesList();

        void onRetryButtonClicked(ShelfDataModel shelf, List<ShelfListItem> items);
    }

    /**
     * The same list object the caller passed in; every add, remove and replace below changes it
     * directly.
     */
    private final List<ShelfListItem> shelfListItems;
    private final Context context;
    private final UserActionsListener userActionListener;
    /**
     * Nested book adapters keyed by shelf id, kept after a shelf row is recycled so rebinding the
     * same shelf reuses its items instead of rebuilding them.
     */
    private final HashMap<String, ShelfItemsAdapter> adapterHashMap = new HashMap<>();
    /**
     * One pool shared by all nested book lists, so cover views scrolled off one shelf can be
     * reused by another.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    private final ImageLoader imageLoader;

    public ShelvesAdapter(Context context, List<ShelfListItem> originalShelfList, UserActionsListener userActionListener,
                          ImageLoader imageLoader, boolean shelfLoadStartFromZero, boolean supportSubcategories, boolean supportFavorites) {
        this.context = context;
        this.shelfListItems = originalShelfList;
        this.imageLoader = imageLoader;
        this.userActionListener = userActionListener;
        this.supportSubcategories = supportSubcategories;
        this.supportFavorites = supportFavorites;

        viewPool = new RecyclerView.RecycledViewPool();
        // Pages start at 0 when shelfLoadStartFromZero is true and at 1 otherwise.
        initialPage = shelfLoadStartFromZero ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        // The view type comes from getItemViewType; unknown rows fall back to the shelf layout
        // through the default branch.
        switch (viewType) {
            case VIEW_TYPE_SELECT_CATEGORY:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_chosen_category, parent, false);
                return new ShelvesAdapter.ViewHolder(binding);
            case VIEW_TYPE_SHELF_TOP:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shelf_top, parent, false);
                return new ShelvesAdapter.ViewHolder(binding);
            case VIEW_TYPE_SHELF_BOTTOM:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shelf_bottom, parent, false);
                return new ShelvesAdapter.ViewHolder(binding);
            default:
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shelf, parent, false);
                return new ShelvesAdapter.ViewHolder(binding);
        }
    }

    /**
     * ShelfBottom rows and rows of unknown type match none of these checks, so they are shown with
     * no data bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ShelfListItem item = shelfListItems.get(position);

        if (item instanceof ShelfDataModel) {
            bindShelfItem((ShelfDataModel) item, (ListItemShelfBinding) holder.binding, position);
        }

        if (item instanceof ShelfTop) {
            bindShelfTopItem((ShelfTop) item, (ListItemShelfTopBinding) holder.binding, position);
        }

        if (item instanceof ListItemSelectedCategory) {
            bindSelectedCategoryItem((ListItemSelectedCategory) item, (ListItemChosenCategoryBinding) holder.binding);
        }
    }

    /**
     * Binds a header row by finding its shelf through the shelf id it stores; the first matching
     * shelf wins, and if none matches the row keeps whatever a previous bind left on it.
     */
    private void bindShelfTopItem(ShelfTop item, ListItemShelfTopBinding binding, int position) {
        ShelfDataModel shelfData = null;
        for (ShelfListItem currItem : shelfListItems) {
            if (currItem instanceof ShelfDataModel) {
                ShelfDataModel currShelfData = (ShelfDataModel) currItem;
                if (currShelfData.getId().equals(item.getShelfId())) {
                    shelfData = currShelfData;
                    break;
                }
            }
        }

        if (shelfData != null) {
            String title = shelfData.getTitle();
            String i18nKey = shelfData.getI18nKey();
            // getIdentifier returns 0 when no string resource has that name, so the shelf's own
            // title stays in use for unknown keys.
            if (i18nKey != null) {
                int id = context.getResources().getIdentifier(i18nKey, "string", context.getPackageName());
                if (id > 0) {
                    title = context.getResources().getString(id);
                }
            }
            binding.txtShelfTitle.setText(title);
            binding.txtItemsCount.setText(getFormattedShelfItemsCount(shelfData));
            // See all and the item count stay hidden until the first page has arrived.
            binding.btnSeeAll.setVisibility(shelfData.isDataLoaded() ? View.VISIBLE : View.GONE);
            binding.btnSeeAll.setTag(shelfData);
            binding.txtItemsCount.setVisibility(shelfData.isDataLoaded() ? View.VISIBLE : View.GONE);
            binding.imgFilledStar.setVisibility(shelfData.isFavorite() ? View.VISIBLE : View.GONE);
            // While a favorite request runs both stars are hidden and the progress view shows
            // instead; this line sets the filled star's final visibility.
            binding.imgFilledStar.setVisibility((shelfData.isFavorite() && !shelfData.isFavoriteActionRunning()) ? View.VISIBLE : View.GONE);
            binding.imgNotFilledStar.setVisibility((!shelfData.isFavorite() && !shelfData.isFavoriteActionRunning()) ? View.VISIBLE : View.GONE);
            binding.favoriteProgress.setVisibility(shelfData.isFavoriteActionRunning() ? View.VISIBLE : View.GONE);
            binding.btnFavorite.setVisibility(supportFavorites ? View.VISIBLE : View.GONE);

            // Converts dp to pixels with the screen density; for example at density 2.0 the
            // paddings are 32 and 56 pixels.
            float scale = context.getResources().getDisplayMetrics().density;
            int padding_16 = (int) (16 * scale);
            int padding_28 = (int) (28 * scale);
            // Sub-shelves get indented headers so they read as children of the shelf above them.
            if (shelfData.isSubShelf()) {
                setMargins(binding.viewTopBorder, padding_16, 0, 0, 0);
                binding.viewTopBorder.setPadding(padding_16, 0, 0, 0);
                binding.grpShelfHeader.setPadding(padding_28, 0, padding_16, 0);
                binding.txtShelfTitle.setPadding(padding_28, 0, padding_28, 0);
            } else {
                setMargins(binding.viewTopBorder, 0, 0, 0, 0);
                binding.grpShelfHeader.setPadding(padding_16, 0, padding_16, 0);
                binding.txtShelfTitle.setPadding(padding_16, 0, padding_16, 0);
            }

            // The click listeners set up in ViewHolder read the shelf from this tag, so it must be
            // refreshed on every bind.
            binding.btnFavorite.setTag(shelfData);
            RootCategory rootCategory = shelfData.getRootCategory();
            String categoryName = rootCategory != null ? rootCategory.getRootCategoryPrettyName(binding.txtCategory.getContext()) : null;
            binding.txtCategory.setText(categoryName);
        }
    }

    /**
     * Margins change only when the view's layout params support them; requestLayout is needed for
     * the new margins to be applied.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    private void bindSelectedCategoryItem(ListItemSelectedCategory item, ListItemChosenCategoryBinding binding) {
        binding.txtResults.setText(context.getString(R.string.results_in_category, ((ListItemSelectedCategory) item).getResults()));
        binding.txtSelectedCategory.setText(getSelectedCategoryText(((ListItemSelectedCategory) item).getCategory()));
    }

    /**
     * Maps each of the six root categories to its display string and any other value to an empty
     * string.
     */
    private String getSelectedCategoryText(RootCategory category) {
        switch (category) {
            case ADULT_FICTION:
                return context.getString(R.string.adult_fiction_separated);
            case ADULT_NONFICTION:
                return context.getString(R.string.adult_nonfiction_separated);
            case TEEN_FICTION:
                return context.getString(R.string.teens_fiction_separated);
            case TEEN_NONFICTION:
                return context.getString(R.string.teens_nonfiction_separated);
            case KIDS_FICTION:
                return context.getString(R.string.kids_fiction_separated);
            case KIDS_NONFICTION:
                return context.getString(R.string.kids_nonfiction_separated);
            default:
                return "";
        }
    }

    /**
     * Binds a shelf row: shows a progress view until data is loaded, sets up the nested book list,
     * and starts the first load the first time an unloaded shelf is bound.
     */
    private void bindShelfItem(final ShelfDataModel item, ListItemShelfBinding binding, int position) {
        binding.progress.setVisibility(item.isDataLoaded() ? View.GONE : View.VISIBLE);
        binding.rvShelfItems.setVisibility(item.isDataLoaded() ? View.VISIBLE : View.GONE);

        // The show/hide subcategories buttons appear only for top-level shelves with
        // subcategories, when supported, and not while a load is in progress; expanded state picks
        // which of the two shows.
        boolean showSubcategoriesGroup = supportSubcategories && item.hasSubCategories() && !item.isSubShelf() && !item.isDataLoading();
        boolean showSubShowSubCategoryBtn = showSubcategoriesGroup && !item.isExpanded();
        boolean showHideSubcategoriesBtn = showSubcategoriesGroup && item.isExpanded();
        binding.grpShowSubcategories.setVisibility(showSubShowSubCategoryBtn ? View.VISIBLE : View.GONE);
        binding.grpHideSubcategories.setVisibility(showHideSubcategoriesBtn ? View.VISIBLE : View.GONE);

        // The show/hide click listeners find the shelf from these tags.
        binding.grpShowSubcategories.setTag(item);
        binding.grpHideSubcategories.setTag(item);

        if (item.isSubShelf() && supportSubcategories) {
            setupSubShelfItemsRecyclerView(binding, item, position);
        } else {
            setupShelfItemsRecyclerView(binding, item, position);
        }

        // Setting the loading flag before calling the listener keeps a rebind of the same shelf,
        // before the response arrives, from requesting the first page again.
        if (!item.isDataLoaded() && !item.isDataLoading()) {
            item.setDataLoading(true);
            userActionListener.onLoadMoreItems(initialPage, SHELF_ITEMS_PAGE_SIZE, item);
            // Subcategories are requested only for top-level shelves, since sub-shelves never show
            // the subcategory buttons.
            if (supportSubcategories && !item.isSubShelf()) {
                userActionListener.onLoadSubcategories(item);
            }
        }
    }

    /**
     * Counts above 10000 show as 10K+; for example 12500 gives the 10K+ text, while exactly 10000
     * is shown as the number.
     */
    private String getFormattedShelfItemsCount(ShelfDataModel item) {
        if (item.getItemsCount() > 10000) {
            return context.getString(R.string.shelf_items_count_string_formatted, "10K+");
        }
        return context.getString(R.string.shelf_items_count, item.getItemsCount());
    }

    /**
     * Attaches the shelf's cached or new book adapter to the recycled nested list and resets the
     * list's decorations, scroll listener and layout manager for this shelf.
     */
    private void setupShelfItemsRecyclerView(ListItemShelfBinding binding, ShelfDataModel item, int position) {
        ShelfItemsAdapter adapter;
        if (adapterHashMap.containsKey(item.getId())) {
            adapter = adapterHashMap.get(item.getId());
        } else {
            adapter = new ShelfItemsAdapter(context, userActionListener, imageLoader, item);
        }

        binding.rvShelfItems.setRecycledViewPool(viewPool);

        // Removes item decorations left by an earlier bind of this recycled view before a new one
        // is added below.
        for (int i = 0; i < binding.rvShelfItems.getItemDecorationCount(); i++) {
            binding.rvShelfItems.removeItemDecorationAt(i);
        }

        LinearLayoutManager rvLayoutManager = getLinearLayoutManager();
        // Clearing first keeps a recycled row from still paging the shelf it showed before.
        binding.rvShelfItems.clearOnScrollListeners();
        binding.rvShelfItems.addOnScrollListener(getLazyLoadListener(item, rvLayoutManager));

        Resources resources = context.getResources();
        int separatorMargin = (int) resources.getDimension(R.dimen.paddingItemDecorationDefault);
        // Top-level shelves use the edge padding dimension; sub-shelves below use a separate
        // sub-shelf edge value.
        int marginToDisplay = (int) resources.getDimension(R.dimen.paddingItemDecorationEdge);

        binding.rvShelfItems.addItemDecoration(new ShelfItemsAdapter.PaddingItemDecoration(context, separatorMargin, marginToDisplay));
        binding.rvShelfItems.setLayoutManager(rvLayoutManager);
        binding.rvShelfItems.setAdapter(adapter);

        // Only a newly created adapter is seeded with the shelf's items; a cached one already
        // holds them and later pages arrive through addItemsForSpecificShelf.
        if (!adapterHashMap.containsKey(item.getId())) {
            ((ShelfItemsAdapter) binding.rvShelfItems.getAdapter()).add(item.getAllItemsInShelf(), item.getItemsCount());
        }
        adapterHashMap.put(item.getId(), adapter);
    }

    /**
     * Same setup as for top-level shelves, but with the sub-shelf edge padding for the nested
     * list.
     */
    private void setupSubShelfItemsRecyclerView(ListItemShelfBinding binding, ShelfDataModel item, int position) {
        ShelfItemsAdapter adapter;
        adapter = adapterHashMap.containsKey(item.getId()) ? adapterHashMap.get(item.getId()) : new ShelfItemsAdapter(context, userActionListener, imageLoader, item);

        binding.rvShelfItems.setRecycledViewPool(viewPool);

        for (int i = 0; i < binding.rvShelfItems.getItemDecorationCount(); i++) {
            binding.rvShelfItems.removeItemDecorationAt(i);
        }

        LinearLayoutManager rvLayoutManager = getLinearLayoutManager();
        binding.rvShelfItems.clearOnScrollListeners();
        binding.rvShelfItems.addOnScrollListener(getLazyLoadListener(item, rvLayoutManager));

        Resources resources = context.getResources();
        float marginToDisplay = resources.getDimension(R.dimen.paddingItemDecorationDefault);
        int paddingMargin = (int) resources.getDimension(R.dimen.paddingSubItemDecorationEdge);

        binding.rvShelfItems.addItemDecoration(new ShelfItemsAdapter.PaddingItemDecoration(context, (int) marginToDisplay, paddingMargin));
        binding.rvShelfItems.setLayoutManager(rvLayoutManager);
        binding.rvShelfItems.setAdapter(adapter);

        if (!adapterHashMap.containsKey(item.getId())) {
            ((ShelfItemsAdapter) binding.rvShelfItems.getAdapter()).add(item.getAllItemsInShelf(), item.getItemsCount());
        }
        adapterHashMap.put(item.getId(), adapter);
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Builds the scroll listener that requests the next page when the nested list nears its end.
     */
    private RecyclerView.OnScrollListener getLazyLoadListener(final ShelfDataModel item, LinearLayoutManager rvLayoutManager) {
        return new EndlessRecyclerOnScrollListener(rvLayoutManager, initialPage) {
            @Override
            public void onLoadMore(int current_page, int lastItemCount) {
                // Pages only when more items exist than are loaded, the first page has arrived,
                // and at least one full page is loaded.
                if ((item.getItemsCount() > item.getAllItemsInShelf().size())
                        && item.isDataLoaded() && item.getAllItemsInShelf().size() >= SHELF_ITEMS_PAGE_SIZE) {
                    // The page number comes from the loaded count rather than current_page; for
                    // example 40 loaded items with initialPage 1 give 40 / 20 + 1 = 3, since pages
                    // 1 and 2 are already in.
                    userActionListener.onLoadMoreItems((item.getAllItemsInShelf().size() / SHELF_ITEMS_PAGE_SIZE) + initialPage,
                            SHELF_ITEMS_PAGE_SIZE, item);
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check avoids an index error; unmatched rows get the default type, which
        // onCreateViewHolder treats as a shelf.
        if (!shelfListItems.isEmpty()) {
            Object item = shelfListItems.get(position);
            if (item instanceof ShelfDataModel) {
                return VIEW_TYPE_SHELF;
            } else if (item instanceof ListItemSelectedCategory) {
                return VIEW_TYPE_SELECT_CATEGORY;
            } else if (item instanceof ShelfBottom) {
                return VIEW_TYPE_SHELF_BOTTOM;
            } else if (item instanceof ShelfTop) {
                return VIEW_TYPE_SHELF_TOP;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Appends a header, the shelf and a bottom row for each shelf, keeping the three-row layout
     * the index-based methods depend on.
     */
    private void prepareShelvesList(List<ShelfDataModel> shelfItems, LibraryCard libraryCard) {
        if (shelfItems != null) {
            for (ShelfDataModel shelfItem : shelfItems) {
                shelfListItems.add(new ShelfTop(shelfItem.getId()));
                shelfListItems.add(shelfItem);
                shelfListItems.add(new ShelfBottom(shelfItem.getId()));
            }
        }
    }

    /**
     * The selected-category row is added only while the list is empty, so it appears once at index
     * 0 and later pages of shelves go after it.
     */
    private void prepareShelvesList(List<ShelfDataModel> shelfItems, LibraryCard libraryCard, RootCategory category, int totalResults) {
        if (shelfListItems.isEmpty()) {
            shelfListItems.add(new ListItemSelectedCategory(category, totalResults));
        }

        if (shelfItems != null) {
            for (ShelfDataModel shelfItem : shelfItems) {
                shelfListItems.add(new ShelfTop(shelfItem.getId()));
                shelfListItems.add(shelfItem);
                shelfListItems.add(new ShelfBottom(shelfItem.getId()));
            }
        }
    }

    /**
     * Reports only the appended rows; for example adding 2 shelves to a list of 1 row reports 6
     * rows inserted at position 1.
     */
    public void addShelves(List<ShelfDataModel> shelfItems, LibraryCard libraryCard, RootCategory category, int total) {
        int previousDataSize = shelfListItems.size();
        prepareShelvesList(shelfItems, libraryCard, category, total);
        notifyItemRangeInserted(previousDataSize, shelfListItems.size() - previousDataSize);
    }

    public void addShelves(List<ShelfDataModel> shelfItems, LibraryCard libraryCard) {
        int previousDataSize = shelfListItems.size();
        prepareShelvesList(shelfItems, libraryCard);
        notifyItemRangeInserted(previousDataSize, shelfListItems.size() - previousDataSize);
    }

    /**
     * Rebuilds the whole list from the given shelves; cached nested adapters are kept, so a shelf
     * with an already cached id reuses its old adapter.
     */
    public void replaceShelves(List<ShelfDataModel> shelfItems) {
        shelfListItems.clear();
        for (ShelfDataModel shelfItem : shelfItems) {
            shelfListItems.add(new ShelfTop(shelfItem.getId()));
            shelfListItems.add(shelfItem);
            shelfListItems.add(new ShelfBottom(shelfItem.getId()));
        }
        notifyDataSetChanged();
    }

    /**
     * Receives a page of books for a shelf: appends them to the shelf, pushes the updated list to
     * its nested adapter, and on the first page either marks the shelf loaded or drops it when the
     * page is empty.
     */
    public void addItemsForSpecificShelf(List<ShelfItem> shelfItems, ShelfDataModel itemsShelf) {
        for (int i = 0; i < shelfListItems.size(); i++) {
            // Matching uses equals against the shelf passed back with the response.
            if (shelfListItems.get(i).equals(itemsShelf)) {
                ((ShelfDataModel) shelfListItems.get(i)).addItemsInTheShelf(shelfItems);

                // A copy is sent to the nested adapter, with a trailing loading item while fewer
                // than the total are loaded; for example 20 of 57 items give 21 entries.
                List<ShelfListItem> updatedItems = new ArrayList<>(((ShelfDataModel) shelfListItems.get(i)).getAllItemsInShelf());
                if (updatedItems.size() < itemsShelf.getItemsCount()) {
                    updatedItems.add(new ShelfLoadingItem());
                }

                ShelfItemsAdapter shelfItemsRecycleViewAdapter = adapterHashMap.get(itemsShelf.getId());
                if (shelfItemsRecycleViewAdapter != null) {
                    shelfItemsRecycleViewAdapter.replaceItems(updatedItems);
                }

                // Only the first page changes the shelf's state; later pages only update the
                // nested list above.
                if (!((ShelfDataModel) shelfListItems.get(i)).isDataLoaded()) {
                    if (shelfItems != null && shelfItems.size() != 0) {
                        ((ShelfDataModel) shelfListItems.get(i)).setItemsCount(itemsShelf.getItemsCount());
                        ((ShelfDataModel) shelfListItems.get(i)).setDataLoading(false);
                        ((ShelfDataModel) shelfListItems.get(i)).setDataLoaded(true);
                        // Rebinds the header, shelf and bottom rows, since the header shows the
                        // item count and See all only once the shelf is loaded.
                        notifyItemRangeChanged(i - 1, 3);
                    } else {
                        // An empty first load removes the shelf's ShelfTop, the shelf and, for a
                        // top-level shelf, its ShelfBottom. Expanded sub-shelves have no bottom
                        // row. The removals run from the highest index down so the lower indexes
                        // still point at the right entries.
                        int rowCount = ((ShelfDataModel) shelfListItems.get(i)).isSubShelf() ? 2 : 3;
                        notifyItemRangeRemoved(i - 1, rowCount);
                        if (rowCount == 3) {
                            shelfListItems.remove(i + 1);
                        }
                        shelfListItems.remove(i);
                        shelfListItems.remove(i - 1);
                    }
                }
                break;
            }
        }
    }

    /**
     * Removes the header, shelf and following row of the shelf with this id; when several rows
     * match, the last one is used.
     */
    public void removeShelfWithId(String shelfId) {

        int shelfIndex = -1;
        for (int i = 0; i < shelfListItems.size(); i++) {
            if ((shelfListItems.get(i) instanceof ShelfDataModel) && ((ShelfDataModel) shelfListItems.get(i)).getId().equals(shelfId)) {
                shelfIndex = i;
            }
        }

        if (shelfIndex != -1) {
            notifyItemRangeRemoved(shelfIndex - 1, 3);
            List<ShelfListItem> items = new ArrayList<>();
            items.add(shelfListItems.get(shelfIndex - 1));
            items.add(shelfListItems.get(shelfIndex));
            items.add(shelfListItems.get(shelfIndex + 1));
            shelfListItems.removeAll(items);

            // One or no rows left means at most the selected-category row remains.
            if (shelfListItems.size() <= 1) {
                userActionListener.onEmptyCategoriesList();
            }
        }
    }

    /**
     * Copies the favorite flags into the list's own shelf instance, which may differ from the one
     * passed in, and rebinds its header, where the stars and progress view live.
     */
    public void updateSpecificShelf(ShelfDataModel item) {
        int shelfPosition = -1;
        for (int i = 0; i < shelfListItems.size(); i++) {
            if ((shelfListItems.get(i) instanceof ShelfDataModel) && ((ShelfDataModel) shelfListItems.get(i)).getId().equals(item.getId())) {
                ((ShelfDataModel) shelfListItems.get(i)).setFavoriteActionRunning(item.isFavoriteActionRunning());
                ((ShelfDataModel) shelfListItems.get(i)).setFavorite(item.isFavorite());
                shelfPosition = i;
            }
        }
        if (shelfPosition != -1) {
            notifyItemChanged(shelfPosition - 1);
        }
    }

    /**
     * The map is used as a set of favorite category ids; keys and values are the same id.
     */
    private HashMap<String, String> getFavoritesHashMap(List<FavoriteCategory> favoriteCategories) {
        HashMap<String, String> favoritesCategories = new HashMap<>();
        if (favoriteCategories != null) {
            for (FavoriteCategory  favoriteCategory : favoriteCategories) {
                favoritesCategories.put(favoriteCategory.getCategoryId(), favoriteCategory.getCategoryId());
            }
        }
        return favoritesCategories;
    }

    /**
     * A null list leaves every shelf as it is, while an empty list clears favorite status on all
     * shelves.
     */
    public void updateFavoriteStatusForCategories(List<FavoriteCategory> categories) {
        if (categories == null) {
            return;
        }
        HashMap<String, String> favoritesCategoriesHash = getFavoritesHashMap(categories);

        for (int i = 0; i < shelfListItems.size(); i++) {
            if (shelfListItems.get(i) instanceof ShelfTop) {
                boolean isFavorite = favoritesCategoriesHash.containsKey(((ShelfTop) shelfListItems.get(i)).getShelfId());
                // The row after each header is its shelf; only headers whose shelf's favorite
                // status actually changes are rebound.
                ShelfListItem object = shelfListItems.get(i + 1);
                if (object instanceof ShelfDataModel && ((ShelfDataModel) object).isFavorite() != isFavorite) {
                    ((ShelfDataModel) object).setFavorite(isFavorite);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Stores the loaded sub-shelves on the shelf and rebinds its row so the subcategory buttons
     * can update; a null or empty result changes nothing.
     */
    public void addSubShelvesForSpecificShelf(List<ShelfDataModel> subShelves, ShelfDataModel shelf) {
        if (subShelves == null || subShelves.isEmpty()) {
            return;
        }
        for (int i = 0; i < shelfListItems.size(); i++) {
            if (shelfListItems.get(i).equals(shelf)) {
                ((ShelfDataModel) shelfListItems.get(i)).setSubShelves(subShelves);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Swaps a shelf's trailing loading item for a ShelfLoadingItem built with true, one second
     * after the call.
     */
    public void changeLoadingToRetryButton(final ShelfDataModel itemsShelf) {

        for (int i = 0; i < shelfListItems.size(); i++) {
            if (shelfListItems.get(i).equals(itemsShelf)) {
                ShelfItemsAdapter shelfItemsRecycleViewAdapter = adapterHashMap.get(itemsShelf.getId());
                if (shelfItemsRecycleViewAdapter != null) {
                    final List<ShelfListItem> items = new ArrayList<>(shelfItemsRecycleViewAdapter.getShelfItems());
                    // Nothing happens when the nested list does not end in a loading item, for
                    // example once every item is loaded.
                    if (items.size() > 0 && items.get(items.size() - 1) instanceof ShelfLoadingItem) {

                        // The no-argument Handler posts to the calling thread's looper, so this
                        // method needs to run on a looper thread such as the main thread.
                        Handler handler = new Handler();
                        // The delayed replace uses the copy taken when this method was called.
                        handler.postDelayed(() -> {
                            items.remove(items.size() - 1);

                            items.add(new ShelfLoadingItem(true));
                            shelfItemsRecycleViewAdapter.replaceItems(items);
                        }, 1000);
                    }
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return shelfListItems.size();
    }

    /**
     * Empties the rows only; cached nested adapters stay in the map.
     */
    public void clear() {
        shelfListItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Tints every non-null compound drawable of the text view with the given color using SRC_IN.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Click listeners are attached once when the holder is created and read the current shelf from
     * view tags set in bind, so a recycled holder always acts on the shelf last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (binding instanceof ListItemShelfTopBinding) {
                ListItemShelfTopBinding shelfTopBinding = (ListItemShelfTopBinding) binding;
                shelfTopBinding.btnSeeAll.setOnClickListener(v -> userActionListener.onShelfSeeAllClicked((ShelfDataModel) v.getTag()));
                shelfTopBinding.btnFavorite.setOnClickListener(getOnFavoriteClickListener());
            }

            if (binding instanceof ListItemChosenCategoryBinding) {
                ListItemChosenCategoryBinding chosenCategoryBinding = (ListItemChosenCategoryBinding) binding;
                chosenCategoryBinding.grpContent.setOnClickListener(v -> userActionListener.onFilterCategoriesClicked());
            }

            if (binding instanceof ListItemShelfBinding) {
                ListItemShelfBinding shelfBinding = (ListItemShelfBinding) binding;
                shelfBinding.grpShowSubcategories.setOnClickListener(getOnShowSubCategoriesListener(shelfBinding));
                shelfBinding.grpHideSubcategories.setOnClickListener(getOnHideSubCategoriesListener(shelfBinding));
            }
        }
    }

    /**
     * Marks the tagged shelf as running a favorite action and rebinds its header to show the
     * progress view before telling the listener; the result comes back through
     * updateSpecificShelf.
     */
    private View.OnClickListener getOnFavoriteClickListener() {
        return v -> {
            for (int i = 0; i < shelfListItems.size(); i++) {
                if (shelfListItems.get(i).equals(v.getTag())) {
                    ((ShelfDataModel) shelfListItems.get(i)).setFavoriteActionRunning(true);
                    notifyItemChanged(i - 1);
                    break;
                }
            }
            userActionListener.onFavoriteClicked((ShelfDataModel) v.getTag());
        };
    }

    /**
     * Expands a shelf by inserting a header and shelf pair for each sub-shelf right after it;
     * sub-shelves get no bottom row.
     */
    private View.OnClickListener getOnShowSubCategoriesListener(ListItemShelfBinding shelfBinding) {
        return view -> {
            for (int j = 0; j < shelfListItems.size(); j++) {
                if (shelfListItems.get(j).equals(view.getTag())) {
                    ShelfDataModel shelf = (ShelfDataModel) view.getTag();
                    shelf.setExpanded(true);
                    List<ShelfListItem> subItems = new ArrayList<>();
                    for (ShelfDataModel subShelf : shelf.getSubShelves()) {
                        subItems.add(new ShelfTop(subShelf.getId()));
                        subItems.add(subShelf);
                    }
                    // For example, with the shelf at index 2 and two sub-shelves, four rows go in
                    // at 3 to 6 and the shelf's bottom row moves to 7.
                    shelfListItems.addAll(j + 1, subItems);
                    notifyItemRangeInserted(j + 1, subItems.size());
                    // Button visibility is set on the bound views at once instead of waiting for a
                    // rebind.
                    boolean hasSubCategories = shelf.hasSubCategories();
                    if (hasSubCategories) {
                        shelfBinding.grpShowSubcategories.setVisibility(View.GONE);
                        shelfBinding.grpHideSubcategories.setVisibility(View.VISIBLE);
                    } else {
                        shelfBinding.grpShowSubcategories.setVisibility(View.GONE);
                        shelfBinding.grpHideSubcategories.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        };
    }

    /**
     * Collapses a shelf by removing the rows from the first sub-shelf's header to the last
     * sub-shelf, which expansion placed right after the shelf.
     */
    private View.OnClickListener getOnHideSubCategoriesListener(ListItemShelfBinding shelfBinding) {
        return v -> {
            for (int j = 0; j < shelfListItems.size(); j++) {
                if (shelfListItems.get(j).equals(v.getTag())) {
                    ShelfDataModel shelf = (ShelfDataModel) v.getTag();
                    shelf.setExpanded(false);
                    // For example, with the shelf at index 2 and two sub-shelves, the range is 3
                    // to 6, four rows reported removed at position 3.
                    int firstItem = shelfListItems.indexOf(shelf.getSubShelves().get(0)) - 1;
                    int lastItem = shelfListItems.indexOf(shelf.getSubShelves().get(shelf.getSubShelves().size() - 1));
                    List<ShelfListItem> subItems = new ArrayList<>();
                    for (int i = firstItem; i <= lastItem; i++) {
                        subItems.add(shelfListItems.get(i));
                    }
                    notifyItemRangeRemoved(j + 1, subItems.size());
                    shelfListItems.removeAll(subItems);

                    boolean hasSubCategories = shelf.hasSubCategories();

                    if (hasSubCategories) {
                        shelfBinding.grpShowSubcategories.setVisibility(View.VISIBLE);
                        shelfBinding.grpHideSubcategories.setVisibility(View.GONE);
                    } else {
                        shelfBinding.grpShowSubcategories.setVisibility(View.GONE);
                        shelfBinding.grpHideSubcategories.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        };
    }

    /**
     * True when at least one row is a shelf; header, bottom and category rows alone do not count.
     */
    public boolean hasShelfData() {
        boolean result = false;
        for (int i = 0, size = getItemCount(); i < size; i++) {
            if (getItemViewType(i) == VIEW_TYPE_SHELF) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the live backing list, so changes made through it bypass the adapter's change
     * notifications.
     */
    public List<ShelfListItem> getShelfListItems() {
        return shelfListItems;
    }
}
