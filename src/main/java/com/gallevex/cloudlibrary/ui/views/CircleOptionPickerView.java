/*
 * A picker that lays out one CircleOptionView per option in the binding's flexbox container and
 * keeps track of which options are selected. setupOptionsList copies the given list, builds each
 * view from a copy of its item and tags the view with that copy; later updates find the view for
 * an item by comparing ids through those tags. A click marks selected each list item equal to the
 * clicked view's tag and unmarks the rest, pushes the selection state to the views, then notifies
 * the listener. strokeColor is applied when views are built or refreshed, so it needs to be set
 * before those calls.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.gallevex.cloudlibrary.databinding.CircleOptionPickerViewBinding;
import com.gallevex.cloudlibrary.model.CircleOptionItem;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleOptionPickerView extends GridLayout implements View.OnClickListener {

  private CircleOptionPickerViewBinding binding;
  /**
   * Owned by this view after setupOptionsList. updateOptionItems replaces it with the caller's own
   * list object.
   */
  private ArrayList<CircleOptionItem> circleOptionItemList;
  /**
   * Stroke color passed to every option view when it is built, refreshed or reselected; 0 until
   * setStrokeColor is called.
   */
  private int strokeColor = 0;
  private UserActionsListener actionsListener;

  public CircleOptionPickerView(Context context) {
    super(context);
    initializeViews(context);
  }

  public CircleOptionPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  public CircleOptionPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater = (LayoutInflater)
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater != null) {
      binding = CircleOptionPickerViewBinding.inflate(inflater, this, true);
    }
  }

  public void setupOptionsList(List<CircleOptionItem> optionsList, int optionsSize) {
    // Removing the old views first makes a second call replace the options rather than append to
    // them.
    binding.grpContent.removeAllViews();
    // The list is copied, so later adds or removes in the caller's list do not affect it, but the
    // item objects are shared with the caller.
    circleOptionItemList = new ArrayList<>(optionsList);
    for (CircleOptionItem option : circleOptionItemList) {
      CircleOptionView circleOptionView = new CircleOptionView(getContext());
      circleOptionView.setStrokeColor(strokeColor);
      // The view receives a separate copy of the item as its tag, so its tag is not the list
      // element until updateOptionsList swaps the tag in.
      CircleOptionItem circleOptionItem = new CircleOptionItem();
      circleOptionItem.setSelected(option.isSelected());
      circleOptionItem.setLabel(option.getLabel());
      circleOptionItem.setColorResId(option.getColorResId());
      circleOptionItem.setId(option.getId());
      circleOptionItem.setImageUrl(option.getImageUrl());
      circleOptionItem.setSmallerCircle(option.isSmallerCircle());
      circleOptionView.setupView(circleOptionItem);
      circleOptionView.setTag(circleOptionItem);
      circleOptionView.setOnClickListener(this);
      FlexboxLayout.LayoutParams params =
          new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setAlignSelf(3);
      binding.grpContent.addView(circleOptionView, params);
    }
  }

  /**
   * Only the image URL of the first item with the same id is updated. The views are refreshed even
   * when no id matches.
   */
  public void updateItem(CircleOptionItem item) {
    for (CircleOptionItem option : circleOptionItemList) {
      if (item.getId().equals(option.getId())) {
        option.setImageUrl(item.getImageUrl());
        break;
      }
    }
    refreshOptionsList();
  }

  private void refreshOptionsList() {
    for (CircleOptionItem option : circleOptionItemList) {
      // For each item, the first child whose tag has the same id is refreshed. Children that are
      // not option views are skipped, and the work grows with items times children.
      for (int i = 0; i < binding.grpContent.getChildCount(); i++) {
        if (binding.grpContent.getChildAt(i) instanceof CircleOptionView) {
          CircleOptionView circleOptionView = (CircleOptionView) binding.grpContent.getChildAt(i);
          if (option.getId().equals(((CircleOptionItem) circleOptionView.getTag()).getId())) {
            circleOptionView.setupView(option);
            // The stroke color is applied again after setupView so the refreshed view keeps the
            // picker's color.
            circleOptionView.setStrokeColor(strokeColor);
            break;
          }
        }
      }
    }
  }

  private void setSelectedItem(CircleOptionItem selectedItem) {
    for (CircleOptionItem circleOptionItem : circleOptionItemList) {
      // Matching uses CircleOptionItem.equals on the clicked view's tag, so the result depends on
      // how that class defines equality.
      if (selectedItem.equals(circleOptionItem)) {
        circleOptionItem.setSelected(true);
      } else {
        circleOptionItem.setSelected(false);
      }
    }
  }

  /**
   * Returns the first selected item in list order, or null when none is selected or the list is
   * empty.
   */
  public CircleOptionItem getSelectedOption() {
    for (CircleOptionItem circleOptionItem : circleOptionItemList) {
      if (circleOptionItem.isSelected()) {
        return circleOptionItem;
      }
    }
    return null;
  }

  public void setSelectedOption(String optionId) {
    for (CircleOptionItem circleOptionItem : circleOptionItemList) {
      // An id that matches no item leaves every item unselected.
      if (circleOptionItem.getId().equals(optionId)) {
        circleOptionItem.setSelected(true);
      } else {
        circleOptionItem.setSelected(false);
      }
    }

    updateOptionsList(circleOptionItemList);
  }

  public void updateOptionsList(List<CircleOptionItem> optionsList ) {
    for (CircleOptionItem circleOptionItem : optionsList) {
      for (int i = 0; i < binding.grpContent.getChildCount(); i++) {
        if (binding.grpContent.getChildAt(i) instanceof CircleOptionView) {
          CircleOptionView circleOptionView = (CircleOptionView) binding.grpContent.getChildAt(i);
          if (circleOptionItem.getId().equals(((CircleOptionItem) circleOptionView.getTag()).getId())) {
            circleOptionView.setIsSelected(circleOptionItem.isSelected(), strokeColor);
            // Tagging the view with the list item itself means later clicks pass the list element
            // to setSelectedItem.
            circleOptionView.setTag(circleOptionItem);
            break;
          }
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    // The list is updated before the views and the listener, so getSelectedOption already returns
    // the new choice inside the callback.
    CircleOptionItem circleOptionItem = (CircleOptionItem) v.getTag();
    setSelectedItem(circleOptionItem);
    updateOptionsList(circleOptionItemList);
    if (actionsListener != null) {
      actionsListener.onCircleOptionSelected(circleOptionItem);
    }
  }

  public int getItemsCount() {
    // Counts the container's flex items, which is every child added, not only option views.
    return binding.grpContent.getFlexItemCount();
  }

  public void updateOptionItems(List<CircleOptionItem> circleOptionItems) {
    // The argument must be an ArrayList, or the cast throws ClassCastException. It is not copied,
    // so the caller's list becomes this picker's state.
    this.circleOptionItemList = (ArrayList<CircleOptionItem>) circleOptionItems;
    refreshOptionsList();
  }

  public List<CircleOptionItem> getOptions() {
    // Returns the live list, so changing it changes what selection and refresh calls work on.
    return circleOptionItemList;
  }

  public void setActionsListener(UserActionsListener actionsListener) {
    this.actionsListener = actionsListener;
  }

  public void setStrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
  }

  public interface UserActionsListener {
    void onCircleOptionSelected(CircleOptionItem circleOptionItem);
  }
}
