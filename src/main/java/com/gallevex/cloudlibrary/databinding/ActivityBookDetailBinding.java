/*
 * Declares the views of the book detail screen and one bound variable, the book being shown, for a
 * concrete subclass to fill in. Screen code reads the final view fields directly and passes the
 * book through setBook. How setBook handles the book is left to the subclass, while getBook reads
 * back the stored field. Instances come through the static inflate overloads, which inflate
 * activity_book_detail via inflateInternal, or through bind for a view already inflated from that
 * layout.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.model.BookBase;
import com.gallevex.cloudlibrary.ui.views.CircularDownloadProgressBar;
import com.gallevex.cloudlibrary.ui.views.ImageViewDebounce;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * From here through btnSuggest the fields share the ProgressButton type; being final, each
   * reference is set once by the constructor and cannot be swapped later.
   */
  @NonNull
  public final ProgressButton btnBorrow;

  @NonNull
  public final ProgressButton btnHold;

  @NonNull
  public final ProgressButton btnListen;

  @NonNull
  public final ProgressButton btnMarkRead;

  @NonNull
  public final ProgressButton btnMarkedRead;

  @NonNull
  public final ProgressButton btnPreview;

  @NonNull
  public final ProgressButton btnRead;

  @NonNull
  public final ProgressButton btnRemoveHold;

  @NonNull
  public final ProgressButton btnRemoveSave;

  @NonNull
  public final ProgressButton btnRemoveSuggest;

  @NonNull
  public final ProgressButton btnRenew;

  @NonNull
  public final ProgressButton btnReturn;

  @NonNull
  public final ProgressButton btnSave;

  @NonNull
  public final ProgressButton btnSuggest;

  @NonNull
  public final CircularDownloadProgressBar circularDownloadProgressBar;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final LinearLayout grpExtraBookInfo;

  @NonNull
  public final ConstraintLayout grpInnerContent;

  @NonNull
  public final ImageViewDebounce imgBookCover;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ProgressBar readingProgress;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final View summarySeparator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookFeedback;

  @NonNull
  public final TextView txtBookFormat;

  @NonNull
  public final TextView txtBookInfo;

  @NonNull
  public final TextView txtBookIsbn;

  @NonNull
  public final TextView txtBookNarrator;

  @NonNull
  public final TextView txtBookStatus;

  @NonNull
  public final TextView txtBookSubtitle;

  @NonNull
  public final TextView txtBookSummary;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtComingSoonBanner;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSeries;

  @NonNull
  public final View viewLineBehindBookCover;

  @NonNull
  public final View viewTopBg;

  @Bindable
  protected BookBase mBook;

  /**
   * Parameters are positional, so a caller must pass views in exactly this order. Many neighbours
   * share a type (fourteen ProgressButtons, many TextViews), so a swap would still compile and put
   * a view in the wrong field.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressButton btnBorrow, ProgressButton btnHold,
      ProgressButton btnListen, ProgressButton btnMarkRead, ProgressButton btnMarkedRead,
      ProgressButton btnPreview, ProgressButton btnRead, ProgressButton btnRemoveHold,
      ProgressButton btnRemoveSave, ProgressButton btnRemoveSuggest, ProgressButton btnRenew,
      ProgressButton btnReturn, ProgressButton btnSave, ProgressButton btnSuggest,
      CircularDownloadProgressBar circularDownloadProgressBar, LinearLayout grpContent,
      LinearLayout grpExtraBookInfo, ConstraintLayout grpInnerContent,
      ImageViewDebounce imgBookCover, ImageView imgHeadset, ProgressBar progressBar,
      RatingBar ratingBar, ProgressBar readingProgress, ScrollView scrollContent,
      View summarySeparator, Toolbar toolbar, TextView txtBookAuthor, TextView txtBookFeedback,
      TextView txtBookFormat, TextView txtBookInfo, TextView txtBookIsbn, TextView txtBookNarrator,
      TextView txtBookStatus, TextView txtBookSubtitle, TextView txtBookSummary,
      TextView txtBookTitle, TextView txtComingSoonBanner, TextView txtDate, TextView txtSeries,
      View viewLineBehindBookCover, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBorrow = btnBorrow;
    this.btnHold = btnHold;
    this.btnListen = btnListen;
    this.btnMarkRead = btnMarkRead;
    this.btnMarkedRead = btnMarkedRead;
    this.btnPreview = btnPreview;
    this.btnRead = btnRead;
    this.btnRemoveHold = btnRemoveHold;
    this.btnRemoveSave = btnRemoveSave;
    this.btnRemoveSuggest = btnRemoveSuggest;
    this.btnRenew = btnRenew;
    this.btnReturn = btnReturn;
    this.btnSave = btnSave;
    this.btnSuggest = btnSuggest;
    this.circularDownloadProgressBar = circularDownloadProgressBar;
    this.grpContent = grpContent;
    this.grpExtraBookInfo = grpExtraBookInfo;
    this.grpInnerContent = grpInnerContent;
    this.imgBookCover = imgBookCover;
    this.imgHeadset = imgHeadset;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.readingProgress = readingProgress;
    this.scrollContent = scrollContent;
    this.summarySeparator = summarySeparator;
    this.toolbar = toolbar;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookFeedback = txtBookFeedback;
    this.txtBookFormat = txtBookFormat;
    this.txtBookInfo = txtBookInfo;
    this.txtBookIsbn = txtBookIsbn;
    this.txtBookNarrator = txtBookNarrator;
    this.txtBookStatus = txtBookStatus;
    this.txtBookSubtitle = txtBookSubtitle;
    this.txtBookSummary = txtBookSummary;
    this.txtBookTitle = txtBookTitle;
    this.txtComingSoonBanner = txtComingSoonBanner;
    this.txtDate = txtDate;
    this.txtSeries = txtSeries;
    this.viewLineBehindBookCover = viewLineBehindBookCover;
    this.viewTopBg = viewTopBg;
  }

  /**
   * The subclass decides how a new book is stored and applied to the views; the annotation allows
   * passing null.
   */
  public abstract void setBook(@Nullable BookBase book);

  /**
   * Returns mBook as is, with no copy or default, so callers must handle null.
   */
  public @Nullable BookBase getBook() {
    return mBook;
  }

  /**
   * Uses the default component; when attachToRoot is false, root supplies only layout parameters
   * and the caller must add the view itself.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal along with the activity_book_detail
   * layout id; this overload is marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag are fixed here, so the returned root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_book_detail, returns its binding using the default
   * component.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is called with this layout's id and its result is cast down; the view is
    // expected to come from that layout.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
