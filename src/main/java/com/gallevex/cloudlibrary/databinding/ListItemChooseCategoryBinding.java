/*
 * Holds typed references to the list_item_choose_category layout, whose root is a LinearLayout,
 * and to four children inside it. The two inflate methods and bind all end in bind, which looks up
 * each child by resource ID in field order. The holder is built only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

/**
 * The constructor is private and every field is final, so instances come only from bind and never
 * change their views.
 */
public final class ListItemChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCategory is a LinearLayout nested under the root, not a Button. It is a separate view from
   * the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final TextView txtBooksCount;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtRootCategoryName;

  private ListItemChooseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCategory, @NonNull TextView txtBooksCount,
      @NonNull TextView txtCategoryName, @NonNull TextView txtRootCategoryName) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.txtBooksCount = txtBooksCount;
    this.txtCategoryName = txtCategoryName;
    this.txtRootCategoryName = txtRootCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root rather than the parent.
    // Parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.list_item_choose_category, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseCategoryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always holds the ID of the most recent search. That
    // is the ID the error path reports.
    int id;
    missingId: {
      id = R.id.btn_category;
      // A null result breaks out of the labelled block. If txt_books_count is missing, the three
      // lookups after it are never tried.
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.txt_books_count;
      TextView txtBooksCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBooksCount == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_root_category_name;
      TextView txtRootCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtRootCategoryName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type throws a
      // ClassCastException at this point.
      return new ListItemChooseCategoryBinding((LinearLayout) rootView, btnCategory, txtBooksCount,
          txtCategoryName, txtRootCategoryName);
    }
    // Converts the numeric ID to its package:type/entry name, for example one ending in
    // id/txt_category_name, to make the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
