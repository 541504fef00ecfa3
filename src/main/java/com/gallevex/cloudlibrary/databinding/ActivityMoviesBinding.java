/*
 * Gives typed access to the views of the movies layout, whose root view is itself the
 * CustomSwipeToRefresh. inflate builds activity_movies and hands the view to bind, which casts the
 * root first and then looks up nine child ids in order, throwing on the first one that is missing.
 * Because the root doubles as a named view, getRoot and swiperefresh return the same instance. The
 * binding keeps no state beyond these references.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.movies.utils.ClickableViewPager;
import com.gallevex.cloudlibrary.ui.movies.utils.CustomSwipeToRefresh;
import com.gallevex.cloudlibrary.ui.movies.utils.EmptySearchView;

import me.relex.circleindicator.CircleIndicator;

/**
 * View binding for the movies screen, whose root is the swipe refresh layout; nine child views
 * are required.
 */
public final class ActivityMoviesBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final CircleIndicator featuredIndicator;

  @NonNull
  public final ClickableViewPager featuredPager;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EmptySearchView searchView;

  /**
   * Same object as the root view, cast to CustomSwipeToRefresh.
   */
  @NonNull
  public final CustomSwipeToRefresh swiperefresh;

  @NonNull
  public final TextView txtNoMovieResults;

  /**
   * Private, so instances are created only by bind once all nine lookups have returned a view.
   */
  private ActivityMoviesBinding(@NonNull CustomSwipeToRefresh rootView, @NonNull LinearLayout categories, @NonNull CircleIndicator featuredIndicator, @NonNull ClickableViewPager featuredPager, @NonNull ProgressBar loadProgress, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull EmptySearchView searchView, @NonNull CustomSwipeToRefresh swiperefresh, @NonNull TextView txtNoMovieResults) {
    this.rootView = rootView;
    this.categories = categories;
    this.featuredIndicator = featuredIndicator;
    this.featuredPager = featuredPager;
    this.loadProgress = loadProgress;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.swiperefresh = swiperefresh;
    this.txtNoMovieResults = txtNoMovieResults;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView rather than by the inflater, so the returned view is the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // any id is checked.
    CustomSwipeToRefresh swiperefresh = (CustomSwipeToRefresh) rootView;

    // Holds the id being looked up; after a break it names the absent view for the message below.
    int id;
    missingId: {
      id = R.id.categories;
      // findChildViewById searches the descendants of the root and returns null when no view
      // carries the id.
      LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.featuredIndicator;
      CircleIndicator featuredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featuredIndicator == null) {
        break missingId;
      }

      id = R.id.featuredPager;
      ClickableViewPager featuredPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredPager == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EmptySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The resource id is txt_no_movie_results; only the field name is camel-cased.
      id = R.id.txt_no_movie_results;
      TextView txtNoMovieResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMovieResults == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as swiperefresh.
      return new ActivityMoviesBinding((CustomSwipeToRefresh) rootView, categories, featuredIndicator, featuredPager, loadProgress, progress, recyclerView, scrollView, searchView, swiperefresh, txtNoMovieResults);
    }
    // Reached only through a break. For example, a layout without a searchView leaves id equal to
    // R.id.searchView, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
