/*
 * Shows a list whose first row is a section title and whose other rows are library cards. Each
 * card row is bound through data binding to a Presenter that opens a popup menu for that card.
 * Menu choices are passed to the UserActionsListener given at construction, so the adapter changes
 * no card state itself. The item list is kept by reference rather than copied, and removeCard
 * edits it in place and sends matching removal notifications so the RecyclerView animates the
 * change.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryCardBinding;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryCardSectionBinding;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.LibraryCardListItem;

import java.util.List;

/**
 * Adapter class for library cards list
 */
public class LibraryCardsAdapter extends RecyclerView.Adapter<LibraryCardsAdapter.ViewHolder> {
    /**
     * Library Card item in recycler view
     */
    private final static int VIEW_TYPE_CARD = 1;
    /**
     * Section title item in recycler view
     */
    private final static int VIEW_TYPE_SECTION_TITLE = 2;

    /**
     * List of library cards
     */
    private final List<LibraryCardListItem> items;
    /**
     * User actions listener
     */
    private final UserActionsListener listener;

    /**
     * Stores the caller's list itself, so removals made through removeCard also show up in the
     * caller's list.
     */
    public LibraryCardsAdapter(List<LibraryCardListItem> items, UserActionsListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Type 2 comes only from position 0 (see getItemViewType); every other position gets the
        // card layout.
        if (viewType == VIEW_TYPE_SECTION_TITLE) {
            ListItemLibraryCardSectionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_library_card_section, parent, false);
            return new ViewHolder(binding);
        } else {
            ListItemLibraryCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_library_card, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LibraryCardListItem item = items.get(position);
        // Row type depends on position alone, not on the item's class, so index 0 must hold the
        // title and every later index a LibraryCard, or the cast below throws ClassCastException.
        int itemViewType = getItemViewType(position);

        // Title rows get no data bound here.
        if (itemViewType == VIEW_TYPE_SECTION_TITLE)
            return;
        else {
            LibraryCard card = (LibraryCard) item;
            ListItemLibraryCardBinding binding = (ListItemLibraryCardBinding) holder.binding;
            binding.setCard(card);
            // A fresh Presenter is made on each bind; it keeps no state of its own and reaches the
            // adapter's listener through the outer instance.
            binding.setPresenter(new Presenter());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Matches by id, not by reference, and only among LibraryCard rows. For example, with [title,
     * card 7, card 9], removing a card whose id is 9 deletes index 2 and notifies position 2.
     */
    public void removeCard(LibraryCard item) {
        int removeIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            LibraryCardListItem listItem = items.get(i);
            if (listItem instanceof LibraryCard) {
                if (item.getId() == ((LibraryCard) listItem).getId()) {
                    items.remove((LibraryCard) listItem);
                    removeIndex = i;
                    break;
                }
            }
        }

        // -1 means no card with that id was found, so nothing is notified.
        if (removeIndex != -1) {
            notifyItemRemoved(removeIndex);
            // The section title goes with the last card under it.
            if (items.size() == 1 && !(items.get(0) instanceof LibraryCard)) {
                // Example: [title, card 7] minus card 7 leaves [title]; that title is then removed
                // as well, leaving an empty list.
                items.remove(0);
                notifyItemRemoved(0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_SECTION_TITLE : VIEW_TYPE_CARD;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The concrete binding class depends on the view type; onBindViewHolder casts it back for
         * card rows.
         */
        private ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class Presenter {
        public void onMoreButtonClick(View view, LibraryCard card) {
            // The menu is anchored to the tapped view and aligned to its end edge.
            PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
            // Each known menu id triggers one listener call and returns true to mark the click
            // handled; any other id returns false.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_use_card:
                        listener.onSwitchCardClicked(card);
                        return true;
                    case R.id.action_unlock_card:
                        listener.onUnlockCardClicked(card);
                        return true;
                    case R.id.action_lock_card:
                        listener.onLockCardClicked(card);
                        return true;
                    case R.id.action_edit_card:
                        listener.onEditCardClicked(card);
                        return true;
                    case R.id.action_remove_card:
                        listener.onRemoveCardClicked(card);
                        return true;
                    default:
                        break;
                }
                return false;
            });

            // The locked flag picks which menu resource is inflated, so the actions offered depend
            // on the card's lock state.
            if (card.isLocked()) {
                popup.inflate(R.menu.library_card_locked_options_menu);
            } else {
                popup.inflate(R.menu.library_card_options_menu);
            }

            popup.show();
        }
    }

    public interface UserActionsListener {
        void onLockCardClicked(LibraryCard card);

        void onUnlockCardClicked(LibraryCard card);

        void onEditCardClicked(LibraryCard card);

        void onRemoveCardClicked(LibraryCard card);

        void onSwitchCardClicked(LibraryCard card);
    }
}
