/*
 * Shows a list of WidgetItem entries as clickable WidgetView tiles in the inflated content group.
 * setupOptionsList rebuilds the tiles, labelling items by id and tagging each tile with its item;
 * onClick reads the clicked tile's tag and passes it to the listener. updateOptionsList and
 * updateOptionItems match tiles to items by id, the first swapping tags and the second re-running
 * setupView, using widgetItems as the stored list.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.WidgetGridViewBinding;

import java.util.ArrayList;
import java.util.List;

public class WidgetGridView extends GridLayout implements View.OnClickListener {

    private WidgetGridViewBinding binding;
    private UserActionsListener actionsListener;
    /**
     * Items from the last setupOptionsList or updateOptionItems call; tiles are matched to them by
     * id through their tags.
     */
    private ArrayList<WidgetItem> widgetItems;

    public WidgetGridView(Context context) {
        super(context);
        initializeViews(context);
    }

    public WidgetGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public WidgetGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = WidgetGridViewBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Clears the group and builds one tile per item, in list order.
     */
    public void setupOptionsList(List<WidgetItem> optionsList) {

        binding.grpContent.removeAllViews();

        int i = -1;
        // Copies the list but not the items, so the label changes below also change the caller's
        // objects.
        widgetItems = new ArrayList<>(optionsList);
        for (WidgetItem item : widgetItems) {

            i++;
            // Ids "1", "2" and "3" get localized labels from resources; any other id keeps its
            // existing label.
            switch (item.getId()) {
                case "1":
                    item.setLabel(getContext().getResources().getString(R.string.Magazines));
                    break;
                case "2":
                    item.setLabel(getContext().getResources().getString(R.string.Comics));
                    break;
                case "3":
                    item.setLabel(getContext().getResources().getString(R.string.Movies));
                    break;
            }
            WidgetView widgetView = new WidgetView(getContext());
            // Each tile gets its position and the total, so three items are set up as 0 of 3, 1 of
            // 3 and 2 of 3.
            widgetView.setupView(item, i, optionsList.size());
            widgetView.setTag(item);
            widgetView.setOnClickListener(this);
            binding.grpContent.addView(widgetView);
        }
    }

    /**
     * For each stored item, finds the first tile tagged with the same id and sets it up again with
     * that item. The position passed is the child index, which also counts children that are not
     * WidgetView.
     */
    private void refreshOptionsList() {

        for (WidgetItem option : widgetItems) {

            for (int i = 0; i < binding.grpContent.getChildCount(); i++) {

                if (binding.grpContent.getChildAt(i) instanceof WidgetView) {

                    WidgetView optionItemView =
                            (WidgetView) binding.grpContent.getChildAt(i);

                    if (option.getId().equals(((WidgetItem) optionItemView.getTag()).getId())) {

                        optionItemView.setupView(option, i, binding.grpContent.getChildCount());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces each matching tile's tag with the updated item, so later clicks report the new
     * object; items with no matching tile are ignored, and the tiles themselves are not redrawn.
     */
    public void updateOptionsList(List<WidgetItem> widgets) {

        for (WidgetItem updatedItem : widgets) {

            for (int i = 0; i < binding.grpContent.getChildCount(); i++) {

                if (binding.grpContent.getChildAt(i) instanceof WidgetView) {

                    WidgetView optionItemView =
                            (WidgetView) binding.grpContent.getChildAt(i);

                    if (updatedItem.getId().equals(((WidgetItem) optionItemView.getTag()).getId())) {

                        optionItemView.setTag(updatedItem);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        WidgetItem optionItem = (WidgetItem) v.getTag();
        // The tag is read before the tags are refreshed from widgetItems, so the listener receives
        // the object that was on the clicked tile.
        updateOptionsList(widgetItems);

        if (actionsListener != null) {

            actionsListener.onWidgetSelected(optionItem);
        }
    }

    public int getItemsCount() {
        // Counts the items of the inner content group rather than this GridLayout's own children.
        return binding.grpContent.getFlexItemCount();
    }

    public void updateOptionItems(List<WidgetItem> options) {
        // The list must be an ArrayList, or the cast throws ClassCastException; it is stored
        // without copying, so later changes by the caller show here.
        this.widgetItems = (ArrayList<WidgetItem>) options;
        refreshOptionsList();
    }

    public List<WidgetItem> getOptions() {
        return widgetItems;
    }

    public void setActionsListener(UserActionsListener actionsListener) {
        this.actionsListener = actionsListener;
    }

    public interface UserActionsListener {
        void onWidgetSelected(WidgetItem selectedWidget);
    }
}
