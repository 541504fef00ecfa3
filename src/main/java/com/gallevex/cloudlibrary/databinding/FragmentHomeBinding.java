/*
 * Gives typed access to every view in the fragment_home layout, plus two bindable properties: a
 * HomeViewModel and a BooksInBagAdapter.UserActionsListener. A caller first gets an instance from
 * inflate, when it needs a new view tree, or from bind, when the view already exists. It then
 * reads the view fields directly and hands the model and listener to the abstract setters, which a
 * concrete subclass implements. The view fields are final and assigned only in the constructor, so
 * they keep the same views for the life of the binding. Only the two bindable properties can
 * change afterwards.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.gallevex.cloudlibrary.ui.views.NotificationCardsView;
import com.gallevex.cloudlibrary.ui.views.NotificationCardsViewFlat;
import com.gallevex.cloudlibrary.ui.views.NotificationCardsViewSquare;
import com.gallevex.cloudlibrary.ui.views.WidgetGridView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the setters for the bindable properties have no body here, so only a subclass returned
 * by inflate or bind can be used.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView account;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final Button btnAccountAction;

  @NonNull
  public final TextView btnSeeAllAudiobooks;

  @NonNull
  public final TextView btnSeeAllEbooks;

  @NonNull
  public final ConstraintLayout btnSeeAllLayoutAudiobooks;

  @NonNull
  public final ConstraintLayout btnSeeAllLayoutEbooks;

  @NonNull
  public final ConstraintLayout btnSeeAllLayoutReadingRecommendations;

  @NonNull
  public final TextView btnSeeAllReadingRecommendations;

  @NonNull
  public final TextView btnViewCard;

  @NonNull
  public final CardView cardPlaceholder;

  @NonNull
  public final LinearLayout grpBookmarks;

  @NonNull
  public final LinearLayout grpContent;

  @NonNull
  public final ConstraintLayout grpContinueReading;

  @NonNull
  public final ConstraintLayout grpContinueReadingEmpty;

  @NonNull
  public final FrameLayout grpLibraryLogo;

  /**
   * The layout holds three notification card views (plain, flat and square) at once. This class
   * sets the visibility of none of them.
   */
  @NonNull
  public final NotificationCardsView grpNotifications;

  @NonNull
  public final NotificationCardsViewFlat grpNotificationsFlat;

  @NonNull
  public final NotificationCardsViewSquare grpNotificationsSquare;

  @NonNull
  public final LinearLayout grpReadingRecommendations;

  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefreshHome;

  @NonNull
  public final LinearLayout grpTrendingAudiobooks;

  @NonNull
  public final LinearLayout grpTrendingEbooks;

  /**
   * Widget grids come in pairs, a current one and a Legacy one, each with its own container. Both
   * pairs are always present in the binding.
   */
  @NonNull
  public final ConstraintLayout grpWidgetsView;

  @NonNull
  public final ConstraintLayout grpWidgetsViewLegacy;

  @NonNull
  public final ImageView homeKids;

  @NonNull
  public final TextView homeKidsTag;

  @NonNull
  public final ImageView homeRegular;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final CircleImageView imgLibraryLogo;

  /**
   * A custom view type from this app's ui.views package, unlike the standard widgets around it.
   */
  @NonNull
  public final LibraryCardView libraryCard;

  @NonNull
  public final ProgressBar progressTrendingAudiobooks;

  @NonNull
  public final ProgressBar progressTrendingEbooks;

  @NonNull
  public final RecyclerView recyclerViewBookmarks;

  @NonNull
  public final RecyclerView recyclerViewContinueReading;

  @NonNull
  public final RecyclerView recyclerViewReadingRecommendations;

  @NonNull
  public final RecyclerView recyclerViewTrendingAudiobooks;

  @NonNull
  public final RecyclerView recyclerViewTrendingEbooks;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final AppBarLayout toolAppBar;

  @NonNull
  public final ConstraintLayout toolSearchWrapper;

  @NonNull
  public final Toolbar toolbarHome;

  @NonNull
  public final TextView txtBookmarksLabel;

  @NonNull
  public final TextView txtContinueReadingLabel;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final TextView txtNoNotifications;

  @NonNull
  public final TextView txtNotificationsLabel;

  @NonNull
  public final TextView txtOfflineNotifications;

  @NonNull
  public final TextView txtReadingRecommendationsCount;

  @NonNull
  public final TextView txtReadingRecommendationsLabel;

  @NonNull
  public final TextView txtTrendingAudiobooksCount;

  @NonNull
  public final TextView txtTrendingAudiobooksLabel;

  @NonNull
  public final TextView txtTrendingEbooksCount;

  @NonNull
  public final TextView txtTrendingEbooksLabel;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast. In the
   * static bind methods the name view refers to their parameter instead, because static code
   * cannot reach this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewCards;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final WidgetGridView widgetView;

  @NonNull
  public final WidgetGridView widgetViewLegacy;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Holds the UserActionsListener from BooksInBagAdapter under the name LibiblPresenter; like the
   * view model, it starts as null.
   */
  @Bindable
  protected BooksInBagAdapter.UserActionsListener mLibiblPresenter;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The view arguments
   * follow in a fixed order, and each one is copied to the field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView account, ImageView barcode, TextView barcodeNumber, Button btnAccountAction,
      TextView btnSeeAllAudiobooks, TextView btnSeeAllEbooks,
      ConstraintLayout btnSeeAllLayoutAudiobooks, ConstraintLayout btnSeeAllLayoutEbooks,
      ConstraintLayout btnSeeAllLayoutReadingRecommendations,
      TextView btnSeeAllReadingRecommendations, TextView btnViewCard, CardView cardPlaceholder,
      LinearLayout grpBookmarks, LinearLayout grpContent, ConstraintLayout grpContinueReading,
      ConstraintLayout grpContinueReadingEmpty, FrameLayout grpLibraryLogo,
      NotificationCardsView grpNotifications, NotificationCardsViewFlat grpNotificationsFlat,
      NotificationCardsViewSquare grpNotificationsSquare,
      LinearLayout grpReadingRecommendations, ScrollView grpScroll,
      SwipeRefreshLayout grpSwipeToRefreshHome, LinearLayout grpTrendingAudiobooks,
      LinearLayout grpTrendingEbooks, ConstraintLayout grpWidgetsView,
      ConstraintLayout grpWidgetsViewLegacy, ImageView homeKids, TextView homeKidsTag,
      ImageView homeRegular, ImageView imgBorder, CircleImageView imgLibraryLogo,
      LibraryCardView libraryCard, ProgressBar progressTrendingAudiobooks,
      ProgressBar progressTrendingEbooks, RecyclerView recyclerViewBookmarks,
      RecyclerView recyclerViewContinueReading, RecyclerView recyclerViewReadingRecommendations,
      RecyclerView recyclerViewTrendingAudiobooks, RecyclerView recyclerViewTrendingEbooks,
      TextView tagline, AppBarLayout toolAppBar, ConstraintLayout toolSearchWrapper,
      Toolbar toolbarHome, TextView txtBookmarksLabel, TextView txtContinueReadingLabel,
      TextView txtLibraryName, TextView txtNoNotifications, TextView txtNotificationsLabel,
      TextView txtOfflineNotifications, TextView txtReadingRecommendationsCount,
      TextView txtReadingRecommendationsLabel, TextView txtTrendingAudiobooksCount,
      TextView txtTrendingAudiobooksLabel, TextView txtTrendingEbooksCount,
      TextView txtTrendingEbooksLabel, View view, ConstraintLayout viewCards, View viewSpace,
      WidgetGridView widgetView, WidgetGridView widgetViewLegacy) {
    // Java requires the super call to come first, so the base binding is set up before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.barcode = barcode;
    this.barcodeNumber = barcodeNumber;
    this.btnAccountAction = btnAccountAction;
    this.btnSeeAllAudiobooks = btnSeeAllAudiobooks;
    this.btnSeeAllEbooks = btnSeeAllEbooks;
    this.btnSeeAllLayoutAudiobooks = btnSeeAllLayoutAudiobooks;
    this.btnSeeAllLayoutEbooks = btnSeeAllLayoutEbooks;
    this.btnSeeAllLayoutReadingRecommendations = btnSeeAllLayoutReadingRecommendations;
    this.btnSeeAllReadingRecommendations = btnSeeAllReadingRecommendations;
    this.btnViewCard = btnViewCard;
    this.cardPlaceholder = cardPlaceholder;
    this.grpBookmarks = grpBookmarks;
    this.grpContent = grpContent;
    this.grpContinueReading = grpContinueReading;
    this.grpContinueReadingEmpty = grpContinueReadingEmpty;
    this.grpLibraryLogo = grpLibraryLogo;
    this.grpNotifications = grpNotifications;
    this.grpNotificationsFlat = grpNotificationsFlat;
    this.grpNotificationsSquare = grpNotificationsSquare;
    this.grpReadingRecommendations = grpReadingRecommendations;
    this.grpScroll = grpScroll;
    this.grpSwipeToRefreshHome = grpSwipeToRefreshHome;
    this.grpTrendingAudiobooks = grpTrendingAudiobooks;
    this.grpTrendingEbooks = grpTrendingEbooks;
    this.grpWidgetsView = grpWidgetsView;
    this.grpWidgetsViewLegacy = grpWidgetsViewLegacy;
    this.homeKids = homeKids;
    this.homeKidsTag = homeKidsTag;
    this.homeRegular = homeRegular;
    this.imgBorder = imgBorder;
    this.imgLibraryLogo = imgLibraryLogo;
    this.libraryCard = libraryCard;
    this.progressTrendingAudiobooks = progressTrendingAudiobooks;
    this.progressTrendingEbooks = progressTrendingEbooks;
    this.recyclerViewBookmarks = recyclerViewBookmarks;
    this.recyclerViewContinueReading = recyclerViewContinueReading;
    this.recyclerViewReadingRecommendations = recyclerViewReadingRecommendations;
    this.recyclerViewTrendingAudiobooks = recyclerViewTrendingAudiobooks;
    this.recyclerViewTrendingEbooks = recyclerViewTrendingEbooks;
    this.tagline = tagline;
    this.toolAppBar = toolAppBar;
    this.toolSearchWrapper = toolSearchWrapper;
    this.toolbarHome = toolbarHome;
    this.txtBookmarksLabel = txtBookmarksLabel;
    this.txtContinueReadingLabel = txtContinueReadingLabel;
    this.txtLibraryName = txtLibraryName;
    this.txtNoNotifications = txtNoNotifications;
    this.txtNotificationsLabel = txtNotificationsLabel;
    this.txtOfflineNotifications = txtOfflineNotifications;
    this.txtReadingRecommendationsCount = txtReadingRecommendationsCount;
    this.txtReadingRecommendationsLabel = txtReadingRecommendationsLabel;
    this.txtTrendingAudiobooksCount = txtTrendingAudiobooksCount;
    this.txtTrendingAudiobooksLabel = txtTrendingAudiobooksLabel;
    this.txtTrendingEbooksCount = txtTrendingEbooksCount;
    this.txtTrendingEbooksLabel = txtTrendingEbooksLabel;
    this.view = view;
    this.viewCards = viewCards;
    this.viewSpace = viewSpace;
    this.widgetView = widgetView;
    this.widgetViewLegacy = widgetViewLegacy;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home into root and returns its binding. The view is attached to
    // root only when attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path never attaches the view; see the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give a detached view tree, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.fragment_home, and the cast narrows
    // that base type to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Abstract, so storing the model and updating whatever the layout binds to it is left to the
   * subclass. A null argument is allowed.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public BooksInBagAdapter.UserActionsListener getLibiblPresenter() {
    return mLibiblPresenter;
  }

  /**
   * Abstract, like setHomeViewModel. Accepts null, which leaves no listener set for this binding.
   */
  public abstract void setLibiblPresenter(@Nullable BooksInBagAdapter.UserActionsListener libiblPresenter);
}
