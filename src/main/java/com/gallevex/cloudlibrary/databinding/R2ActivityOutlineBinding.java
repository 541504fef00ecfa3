/*
 * Wraps the view tree of the r2_activity_outline layout so callers reach its tab host, three tab
 * panels and three lists through typed final fields instead of repeated lookups. Callers either
 * hand an inflater to inflate, which builds the layout and passes the result to bind, or hand an
 * existing view straight to bind. bind resolves every required child before constructing the
 * object, so a returned instance holds no null field; if any view is absent it throws instead.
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

public final class R2ActivityOutlineBinding implements ViewBinding {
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
   * Looked up by the framework ID android.R.id.tabcontent, as is tabs by android.R.id.tabs,
   * because TabHost finds its content frame and tab strip by those fixed IDs rather than app IDs.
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
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private R2ActivityOutlineBinding(@NonNull ConstraintLayout rootView,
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
  public static R2ActivityOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so parent only supplies layout parameters; the view is
   * added by hand when attachToParent is true, so bind always receives the layout's own root.
   */
  @NonNull
  public static R2ActivityOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r2_activity_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static R2ActivityOutlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so the first failed lookup leaves this
    // block with id naming exactly that view and skips the rest. For example, if bookmark_list and
    // bookmarks_tab are found but highlight_list is not, id still equals R.id.highlight_list on
    // exit.
    missingId: {
      id = R.id.bookmark_list;
      // findChildViewById searches below rootView but skips rootView itself, so the root cannot
      // satisfy any of these IDs.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new R2ActivityOutlineBinding((ConstraintLayout) rootView, bookmarkList, bookmarksTab,
          highlightList, highlightsTab, tabcontent, tabhost, tabs, tocList, tocTab);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
