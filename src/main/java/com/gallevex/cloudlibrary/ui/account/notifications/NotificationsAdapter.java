/*
 * Adapts the filter list so a settings screen can show text-input rows, centred grey section
 * titles and action buttons beside the switch and other rows FilterAdapter already handles.
 * getItemViewType picks a view type from the item's class, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder fills it; any type not claimed here is passed
 * to FilterAdapter. Rows are hidden by shrinking their height to zero rather than by removing
 * them, so list positions never shift. Button taps go to the UserActionsListener given at
 * construction; switch toggles go to the FilterToggleListener handed to the base class.
 */
package com.gallevex.cloudlibrary.ui.account.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemActionButtonBinding;
import com.gallevex.cloudlibrary.databinding.ListItemFilterEditTextBinding;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSectionCenteredBinding;
import com.gallevex.cloudlibrary.model.FilterEditTextItem;
import com.gallevex.cloudlibrary.model.FilterGrayTitleItem;
import com.gallevex.cloudlibrary.model.FilterItem;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;

import java.util.List;

public class NotificationsAdapter extends FilterAdapter {
    /**
     * Both onCreateViewHolder and onBindViewHolder test for these values before delegating, so
     * every view type FilterAdapter returns must differ from 4, 5 and 6, or its rows would be
     * inflated and bound with these layouts.
     */
    private static final int VIEW_TYPE_INPUT = 4;
    private static final int VIEW_TYPE_GRAY_TITLE = 5;
    private static final int VIEW_TYPE_ACTION_BUTTON = 6;
    /**
     * Receives the Action object of the tapped button row; it is held for the adapter's lifetime
     * and used by every click listener set in onBindViewHolder.
     */
    private final ActionsAdapter.UserActionsListener actionsListener;

    public NotificationsAdapter(List<FilterItem> filterItems, @NonNull FilterToggleListener listener, @NonNull ActionsAdapter.UserActionsListener actionsListener) {
        super(filterItems, listener);
        this.actionsListener = actionsListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The class of the item at this position alone decides the view type, so the same position
        // must map to the same type in onBindViewHolder, whose casts rely on it.
        FilterItem item = items.get(position);
        if (item instanceof FilterEditTextItem) {
            return VIEW_TYPE_INPUT;
        } else if (item instanceof FilterGrayTitleItem) {
            return VIEW_TYPE_GRAY_TITLE;
        } else if (item instanceof ActionsAdapter.Action) {
            return VIEW_TYPE_ACTION_BUTTON;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_INPUT:
                ListItemFilterEditTextBinding inputBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.list_item_filter_edit_text,
                        parent,
                        false);
                // Shows a Done key on the soft keyboard for the filter text field.
                inputBinding.editFilter.setImeOptions(EditorInfo.IME_ACTION_DONE);
                return new ViewHolder(inputBinding);
            case VIEW_TYPE_GRAY_TITLE:
                ListItemFilterSectionCenteredBinding grayTitleBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.list_item_filter_section_centered,
                        parent,
                        false);
                return new ViewHolder(grayTitleBinding);
            case VIEW_TYPE_ACTION_BUTTON:
                ListItemActionButtonBinding actionButtonBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.list_item_action_button,
                        parent,
                        false);
                return new ViewHolder(actionButtonBinding);
        }
        // Reached for every view type the switch does not claim, including all of FilterAdapter's
        // own types.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        // Switches on the holder's recorded type rather than re-testing the item; the casts below
        // are correct only because getItemViewType gave this position that type.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_INPUT:
                // executePendingBindings applies the item to the views at once, so the text read
                // on the next lines is already this item's and not a recycled row's.
                holder.binding.setVariable(8, item);
                holder.binding.executePendingBindings();
                EditText editFilter = (EditText) holder.binding.getRoot().findViewById(R.id.edit_filter);
                // Puts the cursor after the last character, e.g. text of length 5 gives selection
                // 5.
                editFilter.setSelection(editFilter.getText().toString().length());
                switchWrapContentVisibility(holder.binding.getRoot(), ((FilterEditTextItem) item).isVisible());
                break;
            case VIEW_TYPE_GRAY_TITLE:
                ((ListItemFilterSectionCenteredBinding) holder.binding).setItem((FilterGrayTitleItem) item);
                // Hidden titles stay in the list with zero height, keeping positions stable.
                switchWrapContentVisibility(holder.binding.getRoot(), ((FilterGrayTitleItem) item).isVisible());
                break;
            case VIEW_TYPE_ACTION_BUTTON:
                final Button button = ((ListItemActionButtonBinding) holder.binding).btnAccountAction;
                ActionsAdapter.Action action = (ActionsAdapter.Action) item;
                button.setText((action).textResId);
                ((ListItemActionButtonBinding) holder.binding).btnAccountAction.setOnClickListener((v) -> this.actionsListener.onActionClicked((ActionsAdapter.Action) item));
                // Here only the grpAccountAction group is collapsed, not the binding's root view.
                switchWrapContentVisibility(((ListItemActionButtonBinding) holder.binding).grpAccountAction, action.isVisible());
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    /**
     * A hidden row keeps its place in the adapter but gets height 0; a visible one gets
     * WRAP_CONTENT. Only the height of the existing layout params is changed.
     */
    private void switchWrapContentVisibility(View view, boolean isVisible) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = 0;
        }
    }
}
