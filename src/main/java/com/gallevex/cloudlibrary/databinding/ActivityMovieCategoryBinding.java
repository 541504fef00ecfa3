/*
 * Wraps the movie category layout in typed references without binding expressions. inflate builds
 * the view tree from R.layout.activity_movie_category and passes it to bind. bind looks up the
 * progress bar and recycler view by id under the root and returns a binding, or throws when a
 * required view is absent.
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

/**
 * View binding for one movie category list, rooted at the swipe refresh layout that also serves as
 * the swiperefresh field.
 */
public final class ActivityMovieCategoryBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root view, cast to CustomSwipeToRefresh.
   */
  @NonNull
  public final CustomSwipeToRefresh swiperefresh;

  private ActivityMovieCategoryBinding(@NonNull CustomSwipeToRefresh rootView, @NonNull ProgressBar loadProgress, @NonNull RecyclerView recyclerView, @NonNull CustomSwipeToRefresh swiperefresh) {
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
  public static ActivityMovieCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent still supplies layout parameters, then
    // adds the view by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieCategoryBinding bind(@NonNull View rootView) {
    // The root itself must be a CustomSwipeToRefresh, or this cast throws ClassCastException
    // before any lookup.
    CustomSwipeToRefresh swiperefresh = (CustomSwipeToRefresh) rootView;

    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // view that was not found.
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

      return new ActivityMovieCategoryBinding((CustomSwipeToRefresh) rootView, loadProgress, recyclerView, swiperefresh);
    }
    // Builds the message from the resource name of the missing id; a missing progress bar is
    // reported before the recycler view is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
