/*
 * Binds the r2_activity_outline_night layout, which must carry the same views and IDs as the
 * outline layout: a tab host, its tab strip and content frame, three tab panels and their lists.
 * inflate builds the layout and forwards its root to bind; bind can also be called directly on a
 * view that is already inflated. Either path ends in one instance whose fields are all non-null,
 * or in an exception naming the first view that could not be found.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;

public final class R2ActivityOutlineNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView bookmarkList;

  @NonNull
  public final LinearLayout bookmarksTab;

  @NonNull
  public final ListView highlightList;

  @NonNull
  public final LinearLayout highlightsTab;

  /**
   * Found through android.R.id.tabcontent, and tabs through android.R.id.tabs, since TabHost
   * requires those framework IDs for its content frame and tab widget.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final ListView tocList;

  @NonNull
  public final LinearLayout tocTab;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private R2ActivityOutlineNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView bookmarkList, @NonNull LinearLayout bookmarksTab,
      @NonNull ListView highlightList, @NonNull LinearLayout highlightsTab,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
      @NonNull ListView tocList, @NonNull LinearLayout tocTab) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.bookmarksTab = bookmarksTab;
    this.highlightList = highlightList;
    this.highlightsTab = highlightsTab;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tocList = tocList;
    this.tocTab = tocTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static R2ActivityOutlineNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static R2ActivityOutlineNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent's layout parameters on the root
    // while still handing bind the inflated root rather than parent.
    View root = inflater.inflate(R.layout.r2_activity_outline_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2ActivityOutlineNightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each first records its ID in id, so breaking out on a null
    // carries the missing view's ID to the throw below. If only toc_tab were missing, all eight
    // earlier views would be found and id would hold R.id.toc_tab.
    missingId: {
      id = R.id.bookmark_list;
      // The search covers descendants of rootView only, never rootView itself.
      ListView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.bookmarks_tab;
      LinearLayout bookmarksTab = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksTab == null) {
        break missingId;
      }

      id = R.id.highlight_list;
      ListView highlightList = ViewBindings.findChildViewById(rootView, id);
      if (highlightList == null) {
        break missingId;
      }

      id = R.id.highlights_tab;
      LinearLayout highlightsTab = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTab == null) {
        break missingId;
      }

      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toc_list;
      ListView tocList = ViewBindings.findChildViewById(rootView, id);
      if (tocList == null) {
        break missingId;
      }

      id = R.id.toc_tab;
      LinearLayout tocTab = ViewBindings.findChildViewById(rootView, id);
      if (tocTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new R2ActivityOutlineNightBinding((ConstraintLayout) rootView, bookmarkList,
          bookmarksTab, highlightList, highlightsTab, tabcontent, tabhost, tabs, tocList, tocTab);
    }
    // The numeric ID is converted to its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
