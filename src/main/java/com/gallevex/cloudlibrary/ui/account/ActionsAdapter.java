/*
 * Shows a list of Action rows in one of four layouts, chosen by each Action's actionType, and
 * reports taps to a UserActionsListener. getItemViewType hands back actionType, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder picks how to fill the row and wire its click
 * by checking the binding's class. The list is kept by reference, so a caller that changes it must
 * notify the adapter itself.
 */
package com.gallevex.cloudlibrary.ui.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ListItemActionButtonBinding;
import com.gallevex.cloudlibrary.databinding.ListItemActionIconBinding;
import com.gallevex.cloudlibrary.databinding.ListItemActionTextBinding;
import com.gallevex.cloudlibrary.databinding.ListItemActionTwoLinesBinding;
import com.gallevex.cloudlibrary.model.FilterItem;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ViewHolder> {
    /**
     * Used both as actionType values and as RecyclerView view types, so they must stay distinct.
     */
    public static final int ACTION_TEXT = 0;
    public static final int ACTION_BUTTON = 1;
    public static final int ACTION_TWO_LINES = 2;
    public static final int ACTION_ICON = 3;
    private final List<Action> actionsList;
    private UserActionsListener listener;

    public ActionsAdapter(UserActionsListener listener, List<Action> actionsList) {
        this.listener = listener;
        this.actionsList = actionsList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the Action's own actionType; values outside 0–3 fall through to the
        // text layout.
        return actionsList.get(position).actionType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ACTION_TEXT:
                ViewDataBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_text, parent, false);
                return new ViewHolder(textBinding);
            case ACTION_BUTTON:
                ViewDataBinding buttonBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_button, parent, false);
                return new ViewHolder(buttonBinding);
            case ACTION_TWO_LINES:
                ViewDataBinding twoLinesBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_two_lines, parent, false);
                return new ViewHolder(twoLinesBinding);
            case ACTION_ICON:
                ViewDataBinding imageBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_icon, parent, false);
                return new ViewHolder(imageBinding);
        }

        // Fallback for unknown view types: they get the plain text layout.
        ViewDataBinding defaultBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_text, parent, false);
        return new ViewHolder(defaultBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Action action = actionsList.get(position);
        // The row's view carries its Action as a tag, so the Action can be read back from the
        // view.
        holder.itemView.setTag(action);

        // For icon rows, textResId is used as an image resource and secondLineText as the content
        // description.
        if (holder.binding instanceof ListItemActionIconBinding) {
            ((ListItemActionIconBinding) holder.binding).imgAccountAction.setImageResource(action.textResId);
            ((ListItemActionIconBinding) holder.binding).imgAccountAction.setContentDescription(action.secondLineText);
            ((ListItemActionIconBinding) holder.binding).grpAccountAction.setOnClickListener(v -> listener.onActionClicked(action));
        } else if (holder.binding instanceof ListItemActionButtonBinding) {
            ((ListItemActionButtonBinding) holder.binding).btnAccountAction.setText(action.textResId);
            ((ListItemActionButtonBinding) holder.binding).btnAccountAction.setOnClickListener(v -> listener.onActionClicked(action));
        } else if (holder.binding instanceof ListItemActionTextBinding) {
            // When secondLineText is present, textResId is treated as a format string. Example: a
            // resource "Card: %s" with "abc" shows "Card: abc".
            if (action.secondLineText != null) {
                String text = holder.itemView.getContext().getString(action.textResId, action.secondLineText);
                ((ListItemActionTextBinding) holder.binding).txtAccountAction.setText(text);
            } else {
                ((ListItemActionTextBinding) holder.binding).txtAccountAction.setText(action.textResId);
            }

            ((ListItemActionTextBinding) holder.binding).txtAccountAction.setOnClickListener(v -> listener.onActionClicked(action));
        } else {
            ((ListItemActionTwoLinesBinding) holder.binding).txtAction.setText(action.textResId);
            ((ListItemActionTwoLinesBinding) holder.binding).txtActionValue.setText(action.secondLineText);
            // Reached only for the two-lines binding, because only four bindings are ever created;
            // here the whole row is the click target.
            holder.binding.getRoot().setOnClickListener(v -> listener.onActionClicked(action));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the binding methods, which index the list, are never
        // called.
        if (actionsList == null) {
            return 0;
        }

        return actionsList.size();
    }

    /**
     * Keeps the binding under its common supertype so onBindViewHolder can decide the layout with
     * instanceof.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row model whose fields are public and mutable; edits show only after the adapter rebinds the
     * row.
     */
    public static class Action implements FilterItem {
        public int actionType;
        public int textResId;
        public String secondLineText;
        public boolean enabled;

        //actionType can be ACTION_TEXT, ACTION_BUTTON, ACTION_TWO_LINES or ACTION_ICON

        private boolean isVisible;

        /**
         * secondLineText stays null, so a text row shows the resource unformatted.
         */
        public Action(int actionType, int textResId) {
            this.actionType = actionType;
            this.textResId = textResId;
            this.isVisible = true;
        }

        public Action(int actionType, int textResId, String text) {
            this.actionType = actionType;
            this.textResId = textResId;
            this.secondLineText = text;
            this.isVisible = true;
        }

        /**
         * Both constructors start the row as visible.
         */
        public boolean isVisible() {
            return isVisible;
        }

        public void setVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

    }

    /**
     * Receives the exact Action bound to the tapped row.
     */
    public interface UserActionsListener {
        void onActionClicked(Action action);
    }
}
