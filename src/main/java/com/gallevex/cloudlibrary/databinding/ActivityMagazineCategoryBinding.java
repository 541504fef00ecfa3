/*
 * Finds the views of the magazine category layout and holds them, with a swipe-to-refresh view as
 * the root. inflate builds the layout and passes it to bind, which looks up the progress bar and
 * list by ID and throws if either one is absent.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.movies.utils.CustomSwipeToRefresh;

public final class ActivityMagazineCategoryBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swiperefresh;

  private ActivityMagazineCategoryBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull ProgressBar loadProgress, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeToRefresh swiperefresh) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; when attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_magazine_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block reports the exact ID that was not
    // found.
    missingId: {
      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh view, so it is cast directly and never looked up; a
      // root of another type fails here with a ClassCastException.
      CustomSwipeToRefresh swiperefresh = (CustomSwipeToRefresh) rootView;

      return new ActivityMagazineCategoryBinding((CustomSwipeToRefresh) rootView, loadProgress,
          recyclerView, swiperefresh);
    }
    // The resource name of the missing ID goes into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
