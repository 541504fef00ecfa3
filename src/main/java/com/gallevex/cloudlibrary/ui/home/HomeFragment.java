/*
 * Drives the home tab: it inflates a data-bound layout, gives each RecyclerView a layout manager,
 * then observes many HomeViewModel LiveData values. Those values switch between a legacy layout, a
 * newer layout and a kids-mode arrangement, fill adapters, and trigger one-shot navigation. Most
 * navigation observers write false or null back after acting, so a signal is handled once and not
 * replayed when the view is recreated. Taps from adapters, notification cards and widget grids
 * come back through the listener interfaces and are forwarded to the view model or open activities
 * directly. Kids mode is read from the default SharedPreferences key "kidsModeEnabled" at several
 * points, and a change to that key restarts the whole app. onCreateView must run first, since it
 * creates the binding and view model that the observers and listeners use.
 */
package com.gallevex.cloudlibrary.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.api.model.TrendingBook;
import com.gallevex.cloudlibrary.databinding.FragmentHomeBinding;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.Bookmark;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter;
import com.gallevex.cloudlibrary.ui.bookBag.MyBookBagActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.comics.utils.ComicsServiceClientKt;
import com.gallevex.cloudlibrary.ui.events.LibraryEventsActivity;
import com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapter;
import com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapterKidsMode;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationActivity;
import com.gallevex.cloudlibrary.ui.home.trendingBooks.TrendingBooksAdapter;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.magazines.MagazinesActivity;
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesServiceClientKt;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.messages.MessagesActivity;
import com.gallevex.cloudlibrary.ui.movies.MoviesActivity;
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile;
import com.gallevex.cloudlibrary.ui.movies.utils.MovieServiceClientKt;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsActivity;
import com.gallevex.cloudlibrary.ui.trendingBooks.TrendingBooksActivity;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.gallevex.cloudlibrary.ui.views.NotificationCardView;
import com.gallevex.cloudlibrary.ui.views.NotificationCardViewFlat;
import com.gallevex.cloudlibrary.ui.views.NotificationCardViewSquare;
import com.gallevex.cloudlibrary.ui.views.WidgetGridView;
import com.gallevex.cloudlibrary.ui.views.WidgetItem;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.ConnectionLiveData;
import com.gallevex.cloudlibrary.utils.NotificationUtil;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Home tab fragment that acts as the listener for every adapter and custom view it creates:
 * notification cards in three styles, continue-reading lists in normal and kids mode, trending
 * lists, bookmarks, the widget grids and pull-to-refresh. Passing this to each of them keeps all
 * user actions in one place, where they are forwarded to homeViewModel or turned into activity
 * launches.
 */
public class HomeFragment extends TabFragment implements Injectable, NotificationCardView.UserActionsListener, ContinueReadingAdapter.UserActionsListener,
        SwipeRefreshLayout.OnRefreshListener, BooksInBagAdapter.UserActionsListener, NotificationCardViewSquare.UserActionsListener,
        NotificationCardViewFlat.UserActionsListener, TrendingBooksAdapter.UserActionsListener, WidgetGridView.UserActionsListener,
        ContinueReadingAdapterKidsMode.UserActionsListener, BookmarksAdapter.UserActionsListener {

    /**
     * Generated binding for fragment_home, assigned in onCreateView and the only route to the
     * views here, so nothing that touches it may run before the view is created.
     */
    private FragmentHomeBinding binding;
    /**
     * Scoped to this fragment through viewModelFactory and created in onCreateView; it stays null
     * before that, which is why onShow and onRefresh test it.
     */
    private HomeViewModel homeViewModel;
    /**
     * Filled by injection (the class is marked Injectable) and must be set before onCreateView,
     * where it builds homeViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Handed to each TrendingBooksAdapter for loading cover images.
     */
    @Inject
    ImageLoader imageLoader;

    public static final String TAG = "HomeFragment";

    /**
     * Cover image of the last tapped book. Click callbacks store it before asking the view model
     * to open details, and the book-detail observer uses it as the shared element of the
     * transition.
     */
    private ImageView bookCover;
    /**
     * Remembers an onShow call that arrived before homeViewModel existed; onCreateView replays it
     * once and clears it.
     */
    private boolean shouldCallUserNavigatesToHome;
    /**
     * Request codes for startActivityForResult. onActivityResult acts on
     * REQUEST_CODE_LIBRARY_MESSAGES and REQUEST_CODE_RECOMMENDATIONS, while results for the
     * deactivation and trending screens match no branch there.
     */
    private static final int REQUEST_CODE_DEACTIVATION = 3435;
    private static final int REQUEST_CODE_LIBRARY_MESSAGES = 3436;
    private static final int REQUEST_CODE_RECOMMENDATIONS = 3437;
    private static final int REQUEST_CODE_TRENDING_BOOKS = 3438;
    /**
     * Application taken from the host activity in onCreateView and also handed to the view model.
     * Observers use it to reach default SharedPreferences and the database, so they depend on it
     * being set before they run; LiveData delivers to view-lifecycle observers only once that
     * lifecycle has started, after onCreateView returns.
     */
    private Application application;
    /**
     * Set by the legacy-view observer: false in the legacy layout, true in the newer one and by
     * default. When the continue-reading list is empty it decides whether the empty placeholder is
     * shown.
     */
    private boolean hasContent = true;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only through weak
     * references; a listener kept only by a local variable could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener kidsModeListener;

    /**
     * Single-method test used by filter.
     */
    public interface Predicate<T> {
        boolean apply(T type);
    }

    /**
     * Returns a new ArrayList holding the elements for which predicate returns true, in input
     * order, leaving the input unchanged. An empty input gives an empty list. Because the result
     * is always an ArrayList, callers may cast it to List. Example: elements [a, b, c] with a test
     * matching only b give [b].
     */
    public static <T> Collection<T> filter(Collection<T> col, Predicate<T> predicate) {
        Collection<T> result = new ArrayList<T>();
        for (T element : col) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Data observers are attached before navigation observers. Both read binding and
     * homeViewModel, so this is called from onCreateView only after those are set.
     */
    private void subscribeForEvents() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, viewGroup, false);
        // Opts in to menu callbacks so onPrepareOptionsMenu can clear the menu while this tab is
        // shown.
        setHasOptionsMenu(true);
        // Keyed to this fragment, so the same view model instance is returned across view
        // recreation and configuration changes.
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        // Hands the view model and this fragment to the layout's data-binding variables so layout
        // expressions can call into them.
        binding.setVariable(7, homeViewModel);
        binding.setVariable(14, this);
        // Lets LiveData used in layout expressions update the views while the fragment is active.
        binding.setLifecycleOwner(this);

        // Shared by every list here. While a list is being dragged, the pull-to-refresh container
        // is disabled so the scroll gesture cannot start a refresh, and it is re-enabled once the
        // list is idle. The settling state changes nothing, so refresh stays off until scrolling
        // fully stops.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.grpSwipeToRefreshHome.setEnabled(false);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.grpSwipeToRefreshHome.setEnabled(true);
                }
            }
        };

        // Kids mode is read once here for the layout choice. The listener registered at the end of
        // this method restarts the app when the key changes, so a new value is picked up by a
        // fresh start rather than by updating this view.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
        boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);

        LinearLayoutManager layoutManagerContinueReading = new LinearLayoutManager(getContext());
        // Kids mode shows continue-reading as a vertical grid whose span depends on orientation;
        // otherwise it is a single horizontal row.
        if (isKidsModeEnabled) {
            // Set data for grid layout items
            binding.recyclerViewContinueReading.addOnScrollListener(onScrollListener);

            setGridSpanCount(getResources().getConfiguration().orientation);
        } else {
            layoutManagerContinueReading.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewContinueReading.setLayoutManager(layoutManagerContinueReading);
            binding.recyclerViewContinueReading.addOnScrollListener(onScrollListener);
        }

        // Trending ebooks, audiobooks and recommendations scroll horizontally, while bookmarks
        // scroll vertically.
        LinearLayoutManager layoutManagerTrendingEbooks = new LinearLayoutManager(getContext());
        layoutManagerTrendingEbooks.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTrendingEbooks.setLayoutManager(layoutManagerTrendingEbooks);
        binding.recyclerViewTrendingEbooks.addOnScrollListener(onScrollListener);

        LinearLayoutManager layoutManagerTrendingEbooks2 = new LinearLayoutManager(getContext());
        layoutManagerTrendingEbooks2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTrendingEbooks.setLayoutManager(layoutManagerTrendingEbooks2);
        binding.recyclerViewTrendingEbooks.addOnScrollListener(onScrollListener);

        LinearLayoutManager LayoutManagerTrendingAudiobooks = new LinearLayoutManager(getContext());
        LayoutManagerTrendingAudiobooks.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTrendingAudiobooks.setLayoutManager(LayoutManagerTrendingAudiobooks);
        binding.recyclerViewTrendingAudiobooks.addOnScrollListener(onScrollListener);

        LinearLayoutManager LayoutManagerRecommendations = new LinearLayoutManager(getContext());
        LayoutManagerRecommendations.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewReadingRecommendations.setLayoutManager(LayoutManagerRecommendations);
        binding.recyclerViewReadingRecommendations.addOnScrollListener(onScrollListener);

        LinearLayoutManager LayoutManagerBookmarks = new LinearLayoutManager(getContext());
        LayoutManagerBookmarks.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewBookmarks.setLayoutManager(LayoutManagerBookmarks);
        binding.recyclerViewBookmarks.addOnScrollListener(onScrollListener);

        // Both widget grids report taps to onWidgetSelected; the legacy-view observer decides
        // which one is visible.
        binding.widgetView.setActionsListener(this);
        binding.widgetViewLegacy.setActionsListener(this);
        binding.grpSwipeToRefreshHome.setOnRefreshListener(this);

        // Passes the ids the ebook adapter currently holds to the full trending screen; before the
        // adapter exists an empty list is sent. The cast to ArrayList requires getTrendingBookIds
        // to return that type.
        binding.btnSeeAllEbooks.setOnClickListener(v -> {
            TrendingBooksAdapter adapter = (TrendingBooksAdapter) binding.recyclerViewTrendingEbooks.getAdapter();
            List<String> trendingBookIds = adapter != null ? adapter.getTrendingBookIds() : new ArrayList<>();
            Intent intent = new Intent(getContext(), TrendingBooksActivity.class);
            intent.putStringArrayListExtra("IntentTrendingBookIds", (ArrayList<String>) trendingBookIds);
            intent.putExtra("IntentTrendingBooksTitle", getString(R.string.trending_ebooks));
            startActivityForResult(intent, REQUEST_CODE_TRENDING_BOOKS);
        });
        // Same as the ebook button, but with the audiobook list and title.
        binding.btnSeeAllAudiobooks.setOnClickListener(v -> {
            TrendingBooksAdapter adapter = (TrendingBooksAdapter) binding.recyclerViewTrendingAudiobooks.getAdapter();
            List<String> trendingBookIds = adapter != null ? adapter.getTrendingBookIds() : new ArrayList<>();
            Intent intent = new Intent(getContext(), TrendingBooksActivity.class);
            intent.putStringArrayListExtra("IntentTrendingBookIds", (ArrayList<String>) trendingBookIds);
            intent.putExtra("IntentTrendingBooksTitle", getString(R.string.trending_audiobooks));
            startActivityForResult(intent, REQUEST_CODE_TRENDING_BOOKS);
        });
        // Opens the full recommendations screen; an OK result reloads the currently reading books
        // in onActivityResult.
        binding.btnSeeAllReadingRecommendations.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), RecommendationsActivity.class), REQUEST_CODE_RECOMMENDATIONS));

        // Kids Mode Tag Line makeover
        colorizeTagLineTextViews();

        // Observers are attached first so the values these two calls produce reach them.
        subscribeForEvents();
        homeViewModel.loadCurrentConfiguration();
        homeViewModel.onScreenReady();

        // Replays a deferred onShow once, now that the view model exists.
        if (shouldCallUserNavigatesToHome) {
            shouldCallUserNavigatesToHome = false;
            homeViewModel.onUserNavigatesToHome();
        }

        if (getActivity() != null) {
            application = getActivity().getApplication();
        }
        // The view model receives the application through a public field rather than its
        // constructor.
        homeViewModel.application = application;

        // Any change of the kids-mode key restarts the app, because layout managers, adapter
        // classes and section visibility are chosen from that flag only when they are set up.
        // Changes to other keys are ignored.
        kidsModeListener = (sharedPreferences, s) -> {
            if ("kidsModeEnabled".equals(s)) {
                // restart app
                restartApp();
            }
        };
        sharedPref.registerOnSharedPreferenceChangeListener(kidsModeListener);
        return binding.getRoot();
    }

    /**
     * Starts the app's launch activity in a new, cleared task, which drops every existing activity
     * of that task, then finishes the host. If the fragment is detached or the package has no
     * launch intent, nothing happens.
     */
    protected void restartApp() {
        if(getActivity() != null) {
            Context mContext = getActivity().getApplicationContext();
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    /**
     * Stores the cover even for a null book so a later detail transition has a view; only non-null
     * books reach the view model.
     */
    @Override
    public void onTrendingBookClicked(TrendingBook trendingBook, ImageView bookCover) {
        this.bookCover = bookCover;
        if (trendingBook != null) {
            homeViewModel.onTrendingBookClicked(trendingBook);
        }
    }

    /**
     * Recolours the kids tag line one character at a time: each character becomes its own span
     * with a colour drawn at random from the seven-entry palette. Example: a tag of "Hi!" yields
     * three one-character spans, each coloured independently, so neighbours may share a colour.
     * The text is read from the freshly inflated view, so each onCreateView starts from the
     * layout's plain text.
     */
    private void colorizeTagLineTextViews() {
        int[] colorArray = new int[]{Color.RED, getContext().getResources().getColor(R.color.md_green_800),Color.BLUE, Color.MAGENTA,
                getContext().getResources().getColor(R.color.md_deep_orange_400),
                getContext().getResources().getColor(R.color.md_deep_purple_400),
                getContext().getResources().getColor(R.color.md_brown_600)};
        char[] tagtext = binding.homeKidsTag.getText().toString().toCharArray();

        CharSequence taglineText = SpannableString.valueOf("");
        for (int i = 0; i < tagtext.length; i++) {
            // The bound 7 matches the seven palette entries; a palette of another size needs this
            // bound changed too, or the index goes out of range. A new Random is created for each
            // character.
            int randomColor = new Random().nextInt(7);
            int mColor = colorArray[randomColor];
            SpannableString colored = new SpannableString(String.valueOf(tagtext[i]));
            if (i % 2 == 0) {
                colored.setSpan(new ForegroundColorSpan(mColor), 0, colored.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                colored.setSpan(new ForegroundColorSpan(mColor), 0, colored.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // concat keeps the spans of its parts, so the joined text carries every colour.
            taglineText = TextUtils.concat(taglineText, colored);
        }
        // The SPANNABLE buffer type keeps the spans once the text is set.
        binding.homeKidsTag.setText(taglineText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Every observer here uses the view lifecycle owner, so it is removed when the view is
     * destroyed and attached again on the next onCreateView.
     */
    private void subscribeForDataEvents() {
        // Switches whole sections between the legacy and the newer layout, then applies the
        // kids-mode arrangement on top of the newer one. A null value changes nothing.
        homeViewModel.getShouldShowLegacyView().observe(getViewLifecycleOwner(), showLegacyView -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (showLegacyView != null) {
                        // Legacy layout: library card view, legacy widget grid and the single
                        // notification list. Setting hasContent to false keeps the empty
                        // continue-reading placeholder hidden when the list is empty.
                        if (showLegacyView) {
                            binding.libraryCard.setVisibility(View.VISIBLE);
                            binding.toolAppBar.setVisibility(View.GONE);
                            binding.viewCards.setVisibility(View.GONE);
                            binding.grpWidgetsView.setVisibility(View.GONE);
                            binding.grpWidgetsViewLegacy.setVisibility(View.VISIBLE);
                            binding.grpNotifications.setVisibility(View.VISIBLE);
                            binding.grpNotificationsSquare.setVisibility(View.GONE);
                            binding.grpNotificationsFlat.setVisibility(View.GONE);
                            binding.grpContinueReadingEmpty.setVisibility(View.GONE);
                            binding.homeKids.setVisibility(View.GONE);
                            binding.homeKidsTag.setVisibility(View.GONE);
                            binding.grpBookmarks.setVisibility(View.GONE);
                            hasContent = false;
                        } else {
                            binding.libraryCard.setVisibility(View.GONE);
                            binding.toolAppBar.setVisibility(View.VISIBLE);
                            binding.viewCards.setVisibility(View.VISIBLE);
                            binding.grpWidgetsView.setVisibility(View.VISIBLE);
                            binding.grpWidgetsViewLegacy.setVisibility(View.GONE);
                            binding.grpNotifications.setVisibility(View.GONE);
                            binding.grpNotificationsSquare.setVisibility(View.VISIBLE);
                            binding.grpNotificationsFlat.setVisibility(View.VISIBLE);
                            binding.grpContinueReading.setVisibility(View.GONE);
                            binding.grpContinueReadingEmpty.setVisibility(View.VISIBLE);
                            binding.homeRegular.setVisibility(View.VISIBLE);
                            binding.homeKids.setVisibility(View.GONE);
                            binding.homeKidsTag.setVisibility(View.GONE);
                            binding.grpBookmarks.setVisibility(View.GONE);
                            hasContent = true;
                        }

                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.application.getApplicationContext());
                        boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);
                        // Kids mode is applied only over the newer layout. grpContent is emptied
                        // and five views are re-added in a fixed order: cards, library card, empty
                        // placeholder, widgets, then continue reading. Widgets therefore sit above
                        // the book grid, and any other former child is left out. addView needs
                        // each view to have no parent at that point, which holds when they were
                        // direct children of grpContent. Trending sections, notifications and
                        // their labels are hidden.
                        if (isKidsModeEnabled && !showLegacyView) {
                            binding.grpContent.removeAllViews();
                            View viewView1 = (View) binding.viewCards;
                            View viewView2 = (View) binding.libraryCard;
                            View viewView3 = (View) binding.grpContinueReadingEmpty;
                            View viewView4 = (View) binding.grpContinueReading;
                            View viewView5 = (View) binding.grpWidgetsView;
                            binding.grpContent.addView(viewView1);
                            binding.grpContent.addView(viewView2);
                            binding.grpContent.addView(viewView3);
                            binding.grpContent.addView(viewView5);
                            binding.grpContent.addView(viewView4);
                            binding.libraryCard.setVisibility(View.GONE);
                            binding.toolAppBar.setVisibility(View.VISIBLE);
                            binding.btnViewCard.setVisibility(View.GONE);
                            binding.grpWidgetsView.setVisibility(View.VISIBLE);
                            binding.grpWidgetsViewLegacy.setVisibility(View.GONE);
                            binding.grpNotifications.setVisibility(View.GONE);
                            binding.grpNotificationsSquare.setVisibility(View.GONE);
                            binding.grpNotificationsFlat.setVisibility(View.GONE);
                            binding.grpContinueReading.setVisibility(View.GONE);
                            binding.grpContinueReadingEmpty.setVisibility(View.VISIBLE);
                            binding.homeRegular.setVisibility(View.GONE);
                            binding.homeKids.setVisibility(View.VISIBLE);
                            binding.homeKidsTag.setVisibility(View.VISIBLE);
                            binding.grpTrendingAudiobooks.setVisibility(View.GONE);
                            binding.grpTrendingEbooks.setVisibility(View.GONE);
                            binding.txtNotificationsLabel.setVisibility(View.GONE);
                            binding.txtOfflineNotifications.setVisibility(View.GONE);
                            binding.txtNoNotifications.setVisibility(View.GONE);
                            hasContent = true;
                        }
                    }

                });
            }
        });

        // Listen to search requests
        homeViewModel.getShouldShowSearch().observe(getViewLifecycleOwner(), shouldSearch -> {
            if (shouldSearch != null && shouldSearch) {
                MainActivity mainActivity = (MainActivity) getActivity();
                // Moves the host to the browse tab; the cast assumes the host is MainActivity.
                if (mainActivity != null) {
                    mainActivity.switchTab(mainActivity.getMainBinding().bottomNavigationView.btnItemBrowse.getItemId(), false);
                }
            }
        });

        // Listen to virtual library card requests
        homeViewModel.getShouldShowBarcode().observe(getViewLifecycleOwner(), shouldShowBarcode -> {
            // Builds a new popup each time true arrives, filled from the current card's nickname,
            // library name, avatar and barcode. Without a card only the nickname row is hidden,
            // and the rest of the popup stays as inflated.
            if (shouldShowBarcode != null && shouldShowBarcode) {
                LayoutInflater layoutInflater = (LayoutInflater) getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.popup_view_library_card, null);
                LibraryCard libraryCard = homeViewModel.getCurrentLibraryCard().getValue();
                TextView txtCardNickname = (TextView) popupView.findViewById(R.id.txt_card_nickname);
                // The nickname row is hidden when the card is absent or its nickname is null or
                // empty.
                if (libraryCard != null && libraryCard.getNickName() != null && libraryCard.getNickName().length() > 0) {
                    txtCardNickname.setText(libraryCard.getNickName());
                } else {
                    txtCardNickname.setVisibility(View.GONE);
                }
                TextView txtLibraryName = (TextView) popupView.findViewById(R.id.txt_library_name_back);
                if (libraryCard != null) {
                    txtLibraryName.setText(libraryCard.getLibraryName());
                    TextView txtBarcodeNumbers = (TextView) popupView.findViewById(R.id.txt_barcode_numbers);
                    txtBarcodeNumbers.setText(libraryCard.getBarcodeNumber());
                    ImageView imgLibraryAvatar = (ImageView) popupView.findViewById(R.id.img_library_avatar);
                    LibraryCard.loadAvatar(imgLibraryAvatar, libraryCard.getLibraryLogoUrl(), ContextCompat.getDrawable(popupView.getContext(), R.drawable.placeholder_library_logo));
                    ImageView imgBarcode = (ImageView) popupView.findViewById(R.id.img_barcode);
                    LibraryCard.loadBarcodeImage(imgBarcode, libraryCard.getBarcodeNumber());
                }
                PopupWindow popupWindow = new PopupWindow(getContext());
                popupWindow.setContentView(popupView);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setElevation(5.0f);
                // The transparent background leaves the inflated card layout as the only visible
                // shape. The popup is anchored below the barcode view, shifted 10 pixels and
                // aligned to the end edge.
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAsDropDown(binding.barcode, 10, 0, Gravity.END);
            }
        });

        // listen to virtual flag card input requests
        homeViewModel.getIsVirtualBarcodeAvailable().observe(getViewLifecycleOwner(), isVirtualBarcodeAvailable -> {
            // Applies the value once, then resets it to null. The reset notifies this observer
            // again with null, which the check ignores.
            if (isVirtualBarcodeAvailable != null) {
                binding.libraryCard.shouldHideFlip(isVirtualBarcodeAvailable);
                homeViewModel.getIsVirtualBarcodeAvailable().setValue(null);
            }
        });

        // listen to virtual flag card output triggers
        homeViewModel.getShouldFlipCard().observe(getViewLifecycleOwner(), shouldFlipCard -> {
            // Flips the card each time true arrives; this observer does not reset the value.
            if (shouldFlipCard != null && shouldFlipCard) {
                binding.libraryCard.flipCard();
            }
        });

        // Update notifications
        homeViewModel.getHomeNotifications().observe(getViewLifecycleOwner(), notifications -> {
            // Square cards take LIBRARY_EVENT and LIBRARY_MESSAGES notifications. Flat cards take
            // every type except LIBRARY_EVENT, TWITTER_MESSAGES, LIBRARY_MESSAGES and
            // WEEKLY_RECOMMENDATION. The legacy list gets the whole list, so a
            // WEEKLY_RECOMMENDATION or TWITTER_MESSAGES notification appears only there. The casts
            // rely on filter returning an ArrayList.
            Collection<HomeNotification> styleSquare = filter(notifications, s -> s.getNotificationType() == HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue() || s.getNotificationType() == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue());
            binding.grpNotificationsSquare.setNotifications((List<HomeNotification>) styleSquare, this);
            Collection<HomeNotification> styleFlat = filter(notifications, s -> (s.getNotificationType() != HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue() && s.getNotificationType() != HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue() && s.getNotificationType() != HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue() && s.getNotificationType() != HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue()));
            binding.grpNotificationsFlat.setNotifications((List<HomeNotification>) styleFlat, this);
            binding.grpNotifications.setNotifications(notifications, this);
        });

        // load library card information
        homeViewModel.getCurrentLibraryCard().observe(getViewLifecycleOwner(), libraryCard -> {
            if (libraryCard != null) {
                // The loader captures this card and reads its fields whenever the card view asks,
                // so each emission installs a new loader rather than changing the old one.
                binding.libraryCard.setLoader(new LibraryCardView.LibraryCardLoader() {

                    @Override
                    public String getBackFirstRowText() {
                        return libraryCard.getNickName();
                    }

                    @Override
                    public String getBackSecondRowText() {
                        return libraryCard.getLibraryName();
                    }

                    @Override
                    public String getBarcodeNumber() {
                        return libraryCard.getBarcodeNumber();
                    }

                    @Override
                    public String getFrontFirstRowText() {
                        // A nickname that is blank after trimming counts as missing: "Sam" gives
                        // the welcome-with-name string, while "  " gives the generic welcome.
                        if (libraryCard.getNickName() != null && !libraryCard.getNickName().trim().isEmpty()) {
                            return getString(R.string.WelcomeHeaderWithName, libraryCard.getNickName());
                        } else {
                            return getString(R.string.welcome_user_with_no_nickname);
                        }
                    }

                    @Override
                    public String getFrontSecondRowText() {
                        return libraryCard.getLibraryName();
                    }

                    @Override
                    public String getButtonText() {
                        return getString(R.string.ViewCards);
                    }

                    @Override
                    public Drawable getButtonDrawable() {
                        // Returns null when the fragment is detached. wrap and mutate give this
                        // drawable its own state, so the tint with the current primary colour does
                        // not spread to other users of the same resource.
                        Drawable drawable = null;
                        Context context = getContext();
                        if (context != null) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.view_card);
                            if (drawable != null) {
                                drawable = DrawableCompat.wrap(drawable);
                                drawable.mutate();
                                DrawableCompat.setTint(drawable, ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
                            }
                        }
                        return drawable;
                    }

                    @Override
                    public void onButtonClick() {
                        homeViewModel.onViewLibraryCardsClicked();
                    }

                    @Override
                    public String getAvatarUrl() {
                        return libraryCard.getAvatarUrl();
                    }

                    @Override
                    public String getLibraryLogoUrl() {
                        return libraryCard.getLibraryLogoUrl();
                    }

                });

            }
            // Applies the card's colour theme app-wide on each emission. The card's theme id is
            // used when present; a null card, a null id or an empty id all fall back to the blue
            // theme. Dark and translucent modes are switched off in every case.
            if (getActivity() != null) {
                String themeId;
                if (libraryCard != null) {
                    themeId = libraryCard.getThemeId();
                } else {
                    themeId = Themes.BLUE.getThemeId();
                }
                if (themeId == null || themeId.isEmpty()) {
                    themeId = Themes.BLUE.getThemeId();
                }
                Context context = getContext();
                if (context != null) {
                    ColorfulKt.Colorful().edit()
                            .setPrimaryColor(Themes.getThemeById(themeId, getActivity().getApplication()).getPrimaryColor())
                            .setAccentColor(Themes.getThemeById(themeId, getActivity().getApplication()).getAccentColor())
                            .setDarkTheme(false)
                            .setTranslucent(false)
                            .apply(context, () -> Unit.INSTANCE);
                }
            }
        });

        // Setup continue reading section
        binding.recyclerViewContinueReading.setNestedScrollingEnabled(false);
        // A fixed size lets RecyclerView skip re-measuring itself when items change. In kids mode,
        // setContinueReadingHeight sets the height explicitly after each update.
        binding.recyclerViewContinueReading.setHasFixedSize(true);
        // Shows the continue-reading list when books exist. It then re-applies the current
        // recommendation and bookmark values so those sections match the new state.
        homeViewModel.getCurrentlyReadingBooks().observe(getViewLifecycleOwner(), books -> {
            if (books != null && !books.isEmpty()) {
                // show currently reading
                binding.grpContinueReading.setVisibility(View.VISIBLE);

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.application.getApplicationContext());
                boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);
                // In kids mode the placeholder group stays visible alongside the books; in normal
                // mode it is hidden once books exist.
                if (isKidsModeEnabled) {
                    binding.grpContinueReadingEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.grpContinueReadingEmpty.setVisibility(View.GONE);
                }

                binding.txtContinueReadingLabel.setText(R.string.ContinueReading);
                if (isKidsModeEnabled) {
                    // The adapter class is fixed when the adapter is first created, and later
                    // emissions cast to that class. This relies on the kids flag staying the same
                    // for the life of the view, which the preference listener supports by
                    // restarting the app on a change.
                    if (binding.recyclerViewContinueReading.getAdapter() == null) {
                        ContinueReadingAdapterKidsMode continueReadingAdapter = new ContinueReadingAdapterKidsMode(this.application,
                                books, this);
                        binding.recyclerViewContinueReading.setAdapter(continueReadingAdapter);
                    } else {
                        ((ContinueReadingAdapterKidsMode) binding.recyclerViewContinueReading.getAdapter()).updateItems(books);
                    }
                    // The grid height is recomputed after the items change so every row is shown.
                    setContinueReadingHeight();
                } else {
                    if (binding.recyclerViewContinueReading.getAdapter() == null) {
                        ContinueReadingAdapter continueReadingAdapter = new ContinueReadingAdapter(books, this);
                        binding.recyclerViewContinueReading.setAdapter(continueReadingAdapter);
                    } else {
                        ((ContinueReadingAdapter) binding.recyclerViewContinueReading.getAdapter()).updateItems(books);
                    }
                }

            } else {
                // With no books the list hides. The placeholder appears only when hasContent is
                // true, that is, outside the legacy layout.
                if (hasContent) {
                    binding.grpContinueReading.setVisibility(View.GONE);
                    binding.grpContinueReadingEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.grpContinueReading.setVisibility(View.GONE);
                }
            }

            // Null or empty values hide these sections here; showRecommendations and showBookmarks
            // also hide them in kids mode.
            if (homeViewModel.getRecommendedBooks().getValue() != null && homeViewModel.getRecommendedBooks().getValue().size() != 0) {
                showRecommendations(homeViewModel.getRecommendedBooks().getValue());
            } else {
                binding.grpReadingRecommendations.setVisibility(View.GONE);
            }

            if (homeViewModel.getBookmarks().getValue() != null && homeViewModel.getBookmarks().getValue().size() != 0) {
                showBookmarks(homeViewModel.getBookmarks().getValue());
            } else {
                binding.grpBookmarks.setVisibility(View.GONE);
            }

        });

        // Direct updates go through the same show methods, which accept null and hide the section
        // for it.
        homeViewModel.getRecommendedBooks().observe(getViewLifecycleOwner(), this::showRecommendations);

        homeViewModel.getBookmarks().observe(getViewLifecycleOwner(), this::showBookmarks);

        // A null connectivity value counts as offline.
        new ConnectionLiveData(getContext()).observe(getViewLifecycleOwner(), connectionModel ->
                homeViewModel.onNetworkConnectivityChange(connectionModel != null && connectionModel.getIsConnected()));

        // schedule system notification
        homeViewModel.scheduleSystemNotification().observe(getViewLifecycleOwner(), notificationModel -> {
            // Schedules the notification only while attached and only for a non-null model.
            if (getActivity() != null && notificationModel != null) {
                NotificationUtil.scheduleNotification(getActivity(), notificationModel);
            }
        });

        // Busy true reveals the section and its spinner. False only hides the spinner and leaves
        // the section's visibility to the data observer below.
        homeViewModel.getShouldShowTrendingEbooksBusy().observe(getViewLifecycleOwner(), o -> {
            if (o != null && o) {
                binding.grpTrendingEbooks.setVisibility(View.VISIBLE);
                binding.progressTrendingEbooks.setVisibility(View.VISIBLE);
            } else {
                binding.progressTrendingEbooks.setVisibility(View.GONE);
            }
        });

        // The count uses grouping for the default locale: 1234 books give "(1,234)" in an English
        // locale. A null list, an empty list or a detached fragment hides the section. The adapter
        // is created once and updated afterwards.
        homeViewModel.getShouldShowTrendingEbooks().observe(getViewLifecycleOwner(), trendingBooks -> {
            if (getActivity() != null && trendingBooks != null && !trendingBooks.isEmpty()) {
                binding.grpTrendingEbooks.setVisibility(View.VISIBLE);
                binding.txtTrendingEbooksCount.setText(String.format(Locale.getDefault(), "(%,d)", trendingBooks.size()));
                if (binding.recyclerViewTrendingEbooks.getAdapter() == null) {
                    TrendingBooksAdapter trendingBooksAdapter = new TrendingBooksAdapter(getActivity(), trendingBooks, imageLoader, this);
                    binding.recyclerViewTrendingEbooks.setAdapter(trendingBooksAdapter);
                } else {
                    ((TrendingBooksAdapter) binding.recyclerViewTrendingEbooks.getAdapter()).update(trendingBooks);
                }
            } else {
                binding.grpTrendingEbooks.setVisibility(View.GONE);
            }
        });

        // Same busy handling as for ebooks.
        homeViewModel.getShouldShowTrendingAudiobooksBusy().observe(getViewLifecycleOwner(), o -> {
            if (o != null && o) {
                binding.grpTrendingAudiobooks.setVisibility(View.VISIBLE);
                binding.progressTrendingAudiobooks.setVisibility(View.VISIBLE);
            } else {
                binding.progressTrendingAudiobooks.setVisibility(View.GONE);
            }
        });

        // Same as the ebook observer, for the audiobook list and its count.
        homeViewModel.getShouldShowTrendingAudiobooks().observe(getViewLifecycleOwner(), trendingBooks -> {

            if (getActivity() != null && trendingBooks != null && !trendingBooks.isEmpty()) {
                binding.grpTrendingAudiobooks.setVisibility(View.VISIBLE);
                binding.txtTrendingAudiobooksCount.setText(String.format(Locale.getDefault(), "(%,d)", trendingBooks.size()));
                if (binding.recyclerViewTrendingAudiobooks.getAdapter() == null) {
                    TrendingBooksAdapter trendingBooksAdapter = new TrendingBooksAdapter(getActivity(), trendingBooks, imageLoader, this);
                    binding.recyclerViewTrendingAudiobooks.setAdapter(trendingBooksAdapter);
                } else {
                    ((TrendingBooksAdapter) binding.recyclerViewTrendingAudiobooks.getAdapter()).update(trendingBooks);
                }
            } else {
                binding.grpTrendingAudiobooks.setVisibility(View.GONE);
            }
        });

        homeViewModel.getWidgetList().observe(getViewLifecycleOwner(), widgetItemList -> {
            // shuffle reorders the emitted list in place, so the order held by the view model
            // changes too. Both grids get the same random order, and each emission shuffles again.
            Collections.shuffle(widgetItemList);
            binding.widgetView.setupOptionsList(widgetItemList);
            binding.widgetViewLegacy.setupOptionsList(widgetItemList);
        });
    }

    /**
     * Navigation observers act on a true or non-null value and then write false or null back, so a
     * signal is acted on once and a recreated view does not navigate again.
     */
    private void subscribeForNavigationEvents() {
        homeViewModel.getShouldShowBookDetail().observe(getViewLifecycleOwner(), showDetail -> {
            // The value pairs a show flag with the book; the pair, the flag and the book must all
            // be present and the flag true.
            if (showDetail != null && showDetail.first != null && showDetail.first && showDetail.second != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("name", showDetail.second.getTitle());
                    intent.putExtra("book_id", showDetail.second.getBookId());
                    intent.putExtra("book", showDetail.second.objectToString());
                    Bundle bundle = new Bundle();

                    // A scene transition is added only when the tapped cover has a transition
                    // name; otherwise the detail screen opens with the default animation.
                    if (ViewCompat.getTransitionName(bookCover) != null) {
                        bundle.putAll(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, bookCover, ViewCompat.getTransitionName(bookCover)).toBundle());
                    }
                    // Request code 1000 is matched in onActivityResult, where an OK result reloads
                    // the currently reading books.
                    startActivityForResult(intent, 1000, bundle);
                }
                // The reset also happens when the fragment was detached, so the request is dropped
                // rather than kept for later.
                homeViewModel.getShouldShowBookDetail().setValue(new Pair<>(false, null));
            }
        });

        homeViewModel.getNavigateToPendingDeactivationScreen().observe(getViewLifecycleOwner(), batchId -> {
            if (batchId != null) {
                Intent intent = new Intent(getContext(), PendingDeactivationActivity.class);
                // The batch id is passed to the deactivation screen; its result code matches no
                // branch in onActivityResult.
                intent.putExtra("batch_id", batchId);
                startActivityForResult(intent, REQUEST_CODE_DEACTIVATION);
                homeViewModel.getNavigateToPendingDeactivationScreen().setValue(null);
            }
        });

        homeViewModel.getNavigateToCurrentList().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.showCurrentBooksList();
                }
                // we don't want to navigate again if the user presses back button
                homeViewModel.getNavigateToCurrentList().setValue(false);
            }
        });

        homeViewModel.getNavigateToViewCardsScreen().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                // An OK result for this code recreates the host activity in onActivityResult, so
                // the whole screen is rebuilt.
                startActivityForResult(new Intent(getContext(), ViewLibraryCardsActivity.class), 49567);
                homeViewModel.getNavigateToViewCardsScreen().setValue(false);
            }
        });

        homeViewModel.getNavigateToBookBagScreen().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                startActivity(new Intent(getContext(), MyBookBagActivity.class));
                homeViewModel.getNavigateToBookBagScreen().setValue(false);
            }
        });

        homeViewModel.getShouldHidePopupMenus().observe(getViewLifecycleOwner(), doHide -> {
            if (doHide != null && doHide) {
                // Clears the signal first, then closes any open popup menus of the legacy
                // notification list.
                homeViewModel.getShouldHidePopupMenus().setValue(false);
                binding.grpNotifications.hidePopupMenus();
            }
        });

        homeViewModel.getNavigateToHoldsScreen().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.switchTab(mainActivity.getMainBinding().bottomNavigationView.btnItemMyBooks.getItemId(), false);
                }
                // we don't want to navigate again if the user presses back button
                homeViewModel.getNavigateToHoldsScreen().setValue(false);
            }
        });

        homeViewModel.getNavigateToRecommendationsScreen().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                startActivityForResult(new Intent(getContext(), RecommendationsActivity.class), REQUEST_CODE_RECOMMENDATIONS);
                homeViewModel.getNavigateToRecommendationsScreen().setValue(null);
            }
        });

        homeViewModel.getShouldOpenBook().observe(getViewLifecycleOwner(), shouldOpenBook -> {
            if (shouldOpenBook != null) {
                // readBook receives the book, and the signal is then cleared.
                readBook(shouldOpenBook);
                homeViewModel.getShouldOpenBook().setValue(null);
            }
        });

        homeViewModel.getError().observe(getViewLifecycleOwner(), errorMessage -> {
            if (getContext() != null && errorMessage != null) {
                // Errors are shown only while attached. The value is cleared after display so the
                // same message is not shown again.
                showError(errorMessage);
                homeViewModel.getError().setValue(null);
            }
        });

        homeViewModel.getNavigateToLibraryEvents().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                startActivity(new Intent(getContext(), LibraryEventsActivity.class));
                // we don't want to navigate again if the user presses back button
                homeViewModel.getNavigateToLibraryEvents().setValue(null);
            }
        });

        homeViewModel.getNavigateToLibraryMessages().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                Intent intent = new Intent(getContext(), MessagesActivity.class);
                // Tab index 0 is requested here and index 1 by the next observer. Both use one
                // request code, so returning from either refreshes the home data.
                intent.putExtra("tab", 0);
                startActivityForResult(intent, REQUEST_CODE_LIBRARY_MESSAGES);
                // we don't want to navigate again if the user presses back button
                homeViewModel.getNavigateToLibraryMessages().setValue(null);
            }
        });

        homeViewModel.getNavigateToTwitterMessages().observe(getViewLifecycleOwner(), doNavigate -> {
            if (doNavigate != null && doNavigate) {
                Intent intent = new Intent(getContext(), MessagesActivity.class);
                intent.putExtra("tab", 1);
                startActivityForResult(intent, REQUEST_CODE_LIBRARY_MESSAGES);
                // we don't want to navigate again if the user presses back button
                homeViewModel.getNavigateToTwitterMessages().setValue(null);
            }
        });
    }

    /**
     * Hidden in kids mode whatever the data. Recommendations are converted to books and shown with
     * a ContinueReadingAdapter that is created once and updated later. The count is the size of
     * the converted list, so 12 books give "(12)".
     */
    private void showRecommendations(List<Recommendation> recommendations) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.application.getApplicationContext());
        boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);

        if (recommendations != null && !recommendations.isEmpty() && !isKidsModeEnabled) {
            // show recommendations
            List<Book> recommendedBooks = Book.getListOfBooks(recommendations);
            binding.grpReadingRecommendations.setVisibility(View.VISIBLE);
            binding.txtReadingRecommendationsCount.setText(String.format(Locale.getDefault(), "(%,d)", recommendedBooks.size()));
            binding.txtReadingRecommendationsLabel.setText(R.string.reading_recommendations);

            if (binding.recyclerViewReadingRecommendations.getAdapter() == null) {
                ContinueReadingAdapter continueReadingAdapter = new ContinueReadingAdapter(recommendedBooks, this);
                binding.recyclerViewReadingRecommendations.setAdapter(continueReadingAdapter);
            } else {
                ((ContinueReadingAdapter) binding.recyclerViewReadingRecommendations.getAdapter()).updateItems(recommendedBooks);
            }

        } else {
            binding.grpReadingRecommendations.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as recommendations: hidden in kids mode or for a null or empty list, otherwise
     * one BookmarksAdapter is created and then updated.
     */
    private void showBookmarks(List<Bookmark> bookmarks) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.application.getApplicationContext());
        boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);

        if (bookmarks != null && !bookmarks.isEmpty() && !isKidsModeEnabled) {
            binding.grpBookmarks.setVisibility(View.VISIBLE);
            binding.txtBookmarksLabel.setText(R.string.STRING_BOOKMARKS);

            if (binding.recyclerViewBookmarks.getAdapter() == null) {
                BookmarksAdapter bookmarksAdapter = new BookmarksAdapter(this.application,
                        bookmarks, this);
                binding.recyclerViewBookmarks.setAdapter(bookmarksAdapter);
            } else {
                ((BookmarksAdapter) binding.recyclerViewBookmarks.getAdapter()).updateItems(bookmarks);
            }

        } else {
            binding.grpBookmarks.setVisibility(View.GONE);
        }
    }

    /**
     * Requests fresh currently reading books, trending books, widgets, notifications and
     * bookmarks. It then stops the spinner at once instead of waiting, and the observers show the
     * data when it arrives.
     */
    @Override
    public void onRefresh() {
        if (homeViewModel != null) {
            homeViewModel.loadCurrentlyReadingBooks();
            homeViewModel.loadTrendingBooks();
            homeViewModel.loadWidgets();
            homeViewModel.updateNotifications();
            homeViewModel.loadBookmarks();
            binding.grpSwipeToRefreshHome.setRefreshing(false);
        }
    }

    @Override
    public void onNotificationCardClicked(HomeNotification notification) {
        homeViewModel.onNotificationCardClicked(notification);
    }

    @Override
    public void onNotificationSnooze(HomeNotification notification) {
        homeViewModel.onSnoozeClicked(notification);
    }

    @Override
    public void onNotificationDismiss(HomeNotification notification) {
        homeViewModel.onNotificationDismissClicked(notification);
    }

    /**
     * Called when show/hide transactions toggle this tab; becoming visible asks the view model to
     * refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            homeViewModel.onRefreshRequested();
        }
    }

    /**
     * Empties the menu so this tab shows no options-menu items.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    /**
     * Picks an action from type and rights. An audiobook with listen rights starts listening, an
     * ebook with read rights starts reading, and either without rights opens details. Other book
     * types do nothing beyond storing the cover.
     */
    @Override
    public void onBookClicked(Book book, ImageView bookCover) {
        this.bookCover = bookCover;
        if (book.getBookType() == BookType.AUDIO) {
            if (book.isCanListen()) {
                homeViewModel.onListenClicked(book);
            } else {
                homeViewModel.onBookCoverClicked(book);
            }
        } else if (book.getBookType() == BookType.eBOOK) {
            if (book.isCanRead()) {
                homeViewModel.onReadClicked(book);
            } else {
                homeViewModel.onBookCoverClicked(book);
            }
        }
    }

    /**
     * A long press opens details whatever the book's rights.
     */
    @Override
    public void onBookLongClicked(Book book, ImageView bookCover) {
        this.bookCover = bookCover;
        homeViewModel.onBookCoverClicked(book);
    }

    @Override
    public void onPackBookClicked(View v, Book book) {

    }

    @Override
    public void onBookmarkClicked(Bookmark bookmark) {
        // Opens the bookmark's URL in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bookmark.getUrl().toString())));
    }

    /**
     * After telling the view model, kids mode rebuilds the grid with a span for the new
     * orientation; normal mode keeps its horizontal list.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        homeViewModel.onConfigurationChanged();

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);

        if (isKidsModeEnabled) {
            setGridSpanCount(newConfig.orientation);
        }
    }

    /**
     * Span counts: landscape gives 6 on tablets and 4 on phones, and portrait gives 4 on tablets
     * and 2 on phones. The initial 4 is overwritten in both branches. Each call installs a new
     * GridLayoutManager and then resizes the list to its content.
     */
    private void setGridSpanCount(int orientation) {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int spanCount = 4;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
            spanCount = isTablet ? 6 : 4;
        } else {
            // In portrait
            spanCount = isTablet ? 4 : 2;
        }

        GridLayoutManager layoutManagerContinueReading = new GridLayoutManager(getContext(), spanCount);
        layoutManagerContinueReading.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerViewContinueReading.setLayoutManager(layoutManagerContinueReading);

        setContinueReadingHeight();
    }

    /**
     * Measures the list at its current width with no height limit to learn the height of all rows.
     * It then fixes the layout height to that value, so the grid shows every row within the page
     * instead of scrolling itself. Before the first layout, getWidth() returns 0 and that measure
     * uses zero width; a later call after items arrive measures again.
     */
    private void setContinueReadingHeight() {
        ViewGroup.LayoutParams params = binding.recyclerViewContinueReading.getLayoutParams();

        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                binding.recyclerViewContinueReading.getWidth(),
                View.MeasureSpec.EXACTLY);

        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        binding.recyclerViewContinueReading.measure(widthSpec,heightSpec);
        params.height = binding.recyclerViewContinueReading.getMeasuredHeight();
        binding.recyclerViewContinueReading.setLayoutParams(params);
    }

    /**
     * Called when the home tab is shown. If the view model does not exist yet, the call is
     * deferred until onCreateView.
     */
    public void onShow() {
        if (homeViewModel != null) {
            homeViewModel.onUserNavigatesToHome();
        } else {
            shouldCallUserNavigatesToHome = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This code comes from the library cards screen; an OK result recreates the host activity
        // so everything is rebuilt.
        if (requestCode == 49567) {
            if (resultCode == Activity.RESULT_OK) {
                if (getActivity() != null) {
                    getActivity().recreate();
                }
            }
        } else if (requestCode == REQUEST_CODE_LIBRARY_MESSAGES) {
            // Returning from messages refreshes whatever the result code.
            homeViewModel.onRefreshRequested();
        } else if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                homeViewModel.loadCurrentlyReadingBooks();
            }

        } else if (requestCode == REQUEST_CODE_RECOMMENDATIONS) {
            if (resultCode == Activity.RESULT_OK) {
                // Refresh the currently reading books list.
                homeViewModel.loadCurrentlyReadingBooks();
            }
        }
    }

    /**
     * Dispatches on the widget's exact deep link. Two store links and one short link may open
     * in-app screens when the current library's configuration has a usable service id and the
     * patron lookups succeed. Every failure, missing card or unset id opens the link itself with
     * ACTION_VIEW. The "account" link switches to the account tab, and any other link is opened
     * directly.
     */
    @Override
    public void onWidgetSelected(WidgetItem widget) {
        if (widget.getDeepLink().equals("https://play.google.com/store/apps/details?id=com.biblioplus")) {
            LibraryCard libraryCard = homeViewModel.getCurrentLibraryCard().getValue();
            if (libraryCard != null) {
                Environment.getEnvironment(libraryCard.getEnvironmentName());
                // The library configuration is read synchronously from the app database by the
                // card's library id.
                LibraryConfiguration libConfig = CloudLibraryApp.initDatabase((CloudLibraryApp) this.application.getApplicationContext())
                        .libraryConfigurationDao().getLibraryConfiguration(libraryCard.getLibraryId());
                int biblioPlusLibraryId = libConfig.getBiblioPlusLibraryId();

                // when enabled for this library, open the in-app reader if the patron has a profile,
                // otherwise fall back to the deep link
                if (biblioPlusLibraryId > 0) {
                    // getUserProperties resolves a patron id. On success the profile lookup
                    // decides the target: a profile opens MoviesActivity, and no profile opens the
                    // link, with the error string unused.
                    homeViewModel.getUserProperties(new LibraryCardRepository.GetReaktorPatronCallback() {
                        @Override
                        public void onSuccess(long reaktorId) {
                            // check if the current credentials have a user profile
                            Function2<BProfile, String, Unit> function = (profile, error) -> {
                                if (profile != null) {
                                    Intent i = new Intent(getActivity(), MoviesActivity.class);
                                    startActivity(i);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                                    startActivity(intent);
                                }
                                return null;
                            };
                            MovieServiceClientKt.getClient().getUserProfile(reaktorId, function);
                        }

                        @Override
                        public void onError(String err) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                startActivity(intent);
            }
        } else if (widget.getDeepLink().equals("https://play.google.com/store/apps/details?id=com.evrorex.gallevex")) {
            // The second store link follows the same pattern: it also falls back to the deep link
            // when there is no card or when the service id is zero or less.
            LibraryCard libraryCard = homeViewModel.getCurrentLibraryCard().getValue();

            if (libraryCard != null) {
                Environment.getEnvironment(libraryCard.getEnvironmentName());
                LibraryConfiguration libConfig = CloudLibraryApp.initDatabase((CloudLibraryApp) this.application.getApplicationContext())
                        .libraryConfigurationDao().getLibraryConfiguration(libraryCard.getLibraryId());
                int newsStandLibraryId = libConfig.getNewsStandLibraryId();

                if(newsStandLibraryId > 0) {
                    homeViewModel.getUserProperties(new LibraryCardRepository.GetReaktorPatronCallback() {
                        @Override
                        public void onSuccess(long reaktorId) {
                            // The magazines client receives the application context and patron id
                            // before tokens are requested.
                            MagazinesServiceClientKt.setMagazinesContext(HomeFragment.this.application.getApplicationContext());
                            MagazinesServiceClientKt.getMagazinesClient().setReaktorPatronId(reaktorId);
                            Function4<String, String, String, String, Unit> callback = (usernameForToken, passwordForToken, accessToken, tokenSecret) -> {
                                // All four token parts must be non-null to open MagazinesActivity;
                                // any null part sends the user to the link.
                                if(usernameForToken == null || passwordForToken == null || accessToken == null || tokenSecret == null) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), MagazinesActivity.class);
                                    startActivity(intent);
                                }
                                return null;
                            };

                            // check if the current credentials have access authentication tokens for the library
                            MagazinesServiceClientKt.getMagazinesClient().getAccessToken(callback);
                        }

                        @Override
                        public void onError(String err) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                startActivity(intent);
            }
        } else if (widget.getDeepLink().equals("https://librarypass.page.link/app")) {
            LibraryCard card = homeViewModel.getCurrentLibraryCard().getValue();
            // Both ids stay 0 without a card, which leads straight to the link.
            int libraryComicsPlusLibraryId = 0;
            int libraryComicsPlusKidsModeCategoryId = 0;

            if (card != null) {
                LibraryConfiguration libConfig = CloudLibraryApp.initDatabase((CloudLibraryApp) this.application.getApplicationContext())
                        .libraryConfigurationDao().getLibraryConfiguration(card.getLibraryId());
                libraryComicsPlusLibraryId = libConfig.getComicsPlusLibraryId();
                libraryComicsPlusKidsModeCategoryId = libConfig.getKidsModeComicsPlusLibraryId();
            }

            // The kids flag is read here because it selects both the id that must be set and the
            // kind of sign-on request.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplication());
            boolean isKidsModeEnabled = sharedPref.getBoolean("kidsModeEnabled", false);

            // Normal mode needs the regular id to be non-zero, and kids mode needs the kids-mode
            // id. Example: kids mode on with regular id 5 and kids id 0 opens the link.
            if ( ( (libraryComicsPlusLibraryId != 0) && (!isKidsModeEnabled) ) ||
                    ( (libraryComicsPlusKidsModeCategoryId != 0) && (isKidsModeEnabled) )
                ) {
                homeViewModel.getUserProperties(new LibraryCardRepository.GetReaktorPatronCallback() {
                    @Override
                    public void onSuccess(long reaktorId) {
                        // The patron id is set on the shared comics client before asking it for a
                        // sign-on URL, and the kids flag goes with that request.
                        ComicsServiceClientKt.getClient().setReaktorPatronId(reaktorId);
                        Function2<String, String, Unit> callback = (ssoUrl, error) -> {
                            // A returned URL is opened; a null one falls back to the widget's
                            // link.
                            if (ssoUrl != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ssoUrl));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                                startActivity(intent);
                            }
                            return null;
                        };
                        ComicsServiceClientKt.getClient().getSsoUrlFromLogin(isKidsModeEnabled, callback);
                    }

                    @Override
                    public void onError(String err) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                        startActivity(intent);
                    }
                });
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
                startActivity(intent);
            }
        } else if (widget.getDeepLink().equals("account")) {
            // Switches to the account tab instead of opening a link.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.switchTab(mainActivity.getMainBinding().bottomNavigationView.btnItemAccount.getItemId(), false);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(widget.getDeepLink()));
            startActivity(intent);
        }
    }

    /**
     * Forwards a card flip request to the view model after 100 ms on the calling thread's looper;
     * the null check covers a view model that does not exist yet.
     */
    public void flip(Boolean flipCard) {
        new Handler().postDelayed(() -> {
            if (homeViewModel != null) {
                homeViewModel.onFlipTriggered(flipCard);
            }
        }, 100);
    }

    /**
     * Errors show as a dialog only when hosted by MainActivity; under any other host they are
     * dropped.
     */
    private void showError(String errorMessage) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDialog(getString(R.string.Error), errorMessage, false);
        }
    }

    /**
     * Forwards the library card view's button press to the view model.
     */
    @Override
    public void onViewLibraryCardsClicked() {
        homeViewModel.onViewLibraryCardsClicked();
    }
}
