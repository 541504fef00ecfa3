/*
 * Runs a table of named cases, each of which inflates some app layouts the way the app's own
 * classes do, and reports every case that throws or misses a layout. The test method first sets up
 * a themed context and an activity, then fills an ordered map from space-separated layout names to
 * a Case lambda. A loop runs each case against a new RecyclerView parent and clears the shared
 * InflatedLayouts.INFLATED set before each run. It then checks that every listed name was recorded
 * there. The helpers create, bindFirst and plain do the adapter and inflate calls, and any builds
 * do-nothing listener proxies.
 */
package com.gallevex.cloudlibrary.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsAdapter;
import com.gallevex.cloudlibrary.ui.account.notifications.NotificationsAdapter;
import com.gallevex.cloudlibrary.ui.bookBag.BooksInBagAdapter;
import com.gallevex.cloudlibrary.ui.browse.FictionCategoryAdapter;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.BrowseCategoriesAdapter;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.ShelfItemsAdapter;
import com.gallevex.cloudlibrary.ui.browse.baseAdapters.ShelvesAdapter;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsAdapter;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeAdapter;
import com.gallevex.cloudlibrary.ui.checkout.ScannedBooksAdapter;
import com.gallevex.cloudlibrary.ui.checkout.nfc.CheckoutNfcAdapter;
import com.gallevex.cloudlibrary.ui.feedback.BookFeedbackAdapter;
import com.gallevex.cloudlibrary.ui.home.BookmarksAdapter;
import com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapter;
import com.gallevex.cloudlibrary.ui.home.continueReading.ContinueReadingAdapterKidsMode;
import com.gallevex.cloudlibrary.ui.home.deactivate.PendingDeactivationAdapter;
import com.gallevex.cloudlibrary.ui.home.trendingBooks.TrendingBooksAdapter;
import com.gallevex.cloudlibrary.ui.libraryCards.LibraryCardsAdapter;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectAdapter;
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineRecyclerTitleListViewAdapter;
import com.gallevex.cloudlibrary.ui.messages.MessagesLibraryAdapter;
import com.gallevex.cloudlibrary.ui.messages.MessagesTwitterAdapter;
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleGridViewAdapter;
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerTitleListViewAdapter;
import com.gallevex.cloudlibrary.ui.movies.utils.SwimlaneAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.filters.adapters.FilterAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.holds.HoldsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.receipts.ReceiptsAdapter;
import com.gallevex.cloudlibrary.ui.myBooks.saved.SavedAdapter;
import com.gallevex.cloudlibrary.ui.recommendations.RecommendationsAdapter;
import com.gallevex.cloudlibrary.ui.search.basic.BasicSearchAdapter;
import com.gallevex.cloudlibrary.ui.views.*;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Inflates the list items, cards, custom views and popups of the app package the way the app
 * does: each row of the table runs the app's adapter (onCreateViewHolder for each of its view
 * types, onBindViewHolder for one item where the item is plain), the custom view's constructor,
 * or the binding/inflate call the screen makes. A row passes when it runs without error and the
 * layouts it names were inflated on the way (recorded by InflatedLayouts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemLayoutsTest {

    /**
     * One row of the table: it receives the row's own parent and may throw anything, because the
     * runner loop catches every Throwable and turns it into a failure line.
     */
    interface Case {
        void run(ViewGroup parent) throws Exception;
    }

    /**
     * Both fields are set at the start of the test method, before any Case runs; the lambdas and
     * plain read them, so no case may run before those assignments.
     */
    private Context context;
    private Activity activity;

    @Test
    public void everyItemLayoutInflatesThroughTheAppClassThatUsesIt() {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve when views are built from this context or from a parent made with it.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // setup() drives the activity through its start-up lifecycle, so adapters and inflaters
        // that take an activity get a fully created one.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Applies AppTheme to the activity as well, because plain, progress_layout and the
        // activity bindings inflate through the activity's inflater rather than through context.
        activity.setTheme(R.style.AppTheme);
        // Insertion order is kept, so rows run and failures are listed in the order they are
        // written. Each key serves both as the checklist of layout names and as the label of the
        // row in failure messages.
        Map<String, Case> cases = new LinkedHashMap<>();

        // RecyclerView adapters: every view type they create (types are the adapters' own constants)
        cases.put("list_item_action_text list_item_action_button list_item_action_two_lines list_item_action_icon",
                p -> bindFirst(new ActionsAdapter(null, Arrays.asList(new ActionsAdapter.Action(ActionsAdapter.ACTION_BUTTON, R.string.app_name))), p, 0, 1, 2, 3));
        // Two view types are created, then bindFirst binds the single detail at position 0, which
        // needs the one-element list.
        cases.put("list_item_library_detail_text list_item_library_detail_library",
                p -> bindFirst(new LibraryDetailsAdapter(Arrays.asList(new LibraryDetailsAdapter.LibraryDetail(R.string.app_name, "value"))), p, 0, 1));
        // The list is empty, so only onCreateViewHolder runs for types 1 to 3, and no item is ever
        // bound.
        cases.put("list_item_filter list_item_filter_section list_item_filter_separator",
                p -> create(new FilterAdapter(new ArrayList<>(), null), p, 1, 2, 3));
        // The two listener arguments are proxies from any, so the adapter gets non-null listeners
        // whose methods do nothing.
        cases.put("list_item_filter_edit_text list_item_filter_section_centered list_item_action_button",
                p -> create(new NotificationsAdapter(new ArrayList<>(), any(com.gallevex.cloudlibrary.ui.myBooks.filters.FilterToggleListener.class),
                        any(ActionsAdapter.UserActionsListener.class)), p, 4, 5, 6));
        // Each adapter receives only the view-type numbers listed after p; a layout reached only
        // through some other type would be reported as not inflated.
        cases.put("list_item_book_in_bag_library list_item_book_in_bag", p -> create(new BooksInBagAdapter(new ArrayList<>(), null), p, 1, 2));
        // The three nulls and the empty source are enough because only view creation is exercised,
        // not binding.
        cases.put("shelf_item shelf_item_loading", p -> create(new ShelfItemsAdapter(context, null, null, null), p, 1, 2));
        // Only the types 1, 3, 4 and 5 are created, and those four must between them inflate the
        // four listed layouts.
        cases.put("list_item_shelf list_item_chosen_category list_item_shelf_top list_item_shelf_bottom",
                p -> create(new ShelvesAdapter(context, new ArrayList<>(), null, null, false, false, false), p, 1, 3, 4, 5));
        // Both adapters run before the names are checked, and INFLATED is cleared only once for
        // the row, so the row passes if the two adapters together inflate both layouts.
        cases.put("list_item_book_result list_item_book_results_separator", p -> {
            create(new BookResultsAdapter(null, null, false), p, 1, 2);
            create(new RecommendationsAdapter(null, null), p, 1, 2);
        });
        // The kids-mode results adapter shares the separator layout name with the row above; the
        // check is repeated here because INFLATED is cleared between rows.
        cases.put("item_recycle_kids_mode_book_results_grid list_item_book_results_separator",
                p -> create(new BookResultsKidsModeAdapter(any(BookResultsKidsModeAdapter.UserActionsListener.class), any(ImageLoader.class)), p, 1, 2));
        // Each of the next three rows lists the same separator and library layouts, so each
        // adapter must inflate them itself for its row to pass.
        cases.put("list_item_current_book list_item_current_book_separator list_item_library",
                p -> create(new CurrentBooksAdapter(new ArrayList<>(), null, null), p, 1, 2, 3));
        // HoldsAdapter and ReceiptsAdapter take the application as their context, not the themed
        // wrapper.
        cases.put("list_item_hold list_item_current_book_separator list_item_library",
                p -> create(new HoldsAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), null, null), p, 1, 2, 3));
        cases.put("list_item_saved list_item_current_book_separator list_item_library",
                p -> create(new SavedAdapter(new ArrayList<>(), null, null), p, 1, 2, 3));
        // The data argument is null; only onCreateViewHolder runs, so that data is never read
        // here.
        cases.put("list_item_receipt list_item_receipt_date_separator",
                p -> create(new ReceiptsAdapter(RuntimeEnvironment.getApplication(), null, null), p, 1, 2));
        // Types 1 and 2 give the card row and the section header.
        cases.put("list_item_library_card list_item_library_card_section", p -> create(new LibraryCardsAdapter(new ArrayList<>(), null), p, 1, 2));
        // Single-type adapters use view type 0.
        cases.put("list_item_select", p -> create(new SelectAdapter(new ArrayList<>(), null), p, 0));
        // Only view type 0 is created here, so nothing reaches the null argument through binding.
        cases.put("list_item_basic_search", p -> create(new BasicSearchAdapter(null), p, 0));
        // bindFirst binds position 0, so the one-string list is required: with an empty list
        // getItemViewType(0) and onBindViewHolder(…, 0) would have no item.
        cases.put("list_item_book_feedback", p -> bindFirst(new BookFeedbackAdapter(Arrays.asList("Too long"), null), p, 0));
        // Adapters that take a listener interface get a proxy from any instead of null.
        cases.put("list_item_bookmark", p -> create(new BookmarksAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), any(BookmarksAdapter.UserActionsListener.class)), p, 0));
        cases.put("list_item_continue_reading", p -> create(new ContinueReadingAdapter(new ArrayList<>(), any(ContinueReadingAdapter.UserActionsListener.class)), p, 0));
        cases.put("list_item_continue_reading_kids_mode", p -> create(new ContinueReadingAdapterKidsMode(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), any(ContinueReadingAdapterKidsMode.UserActionsListener.class)), p, 0));
        // Type 0 creation with an empty list.
        cases.put("list_item_pending_book", p -> create(new PendingDeactivationAdapter(new ArrayList<>()), p, 0));
        // TrendingBooksAdapter is given the activity itself, not the themed application wrapper.
        cases.put("list_item_trending_book", p -> create(new TrendingBooksAdapter(activity, new ArrayList<>(), null,
                any(TrendingBooksAdapter.UserActionsListener.class)), p, 0));
        // Both message adapters must inflate the one listed layout; if either throws, the row
        // fails as a whole.
        cases.put("list_item_library_message", p -> {
            create(new MessagesLibraryAdapter(), p, 0);
            create(new MessagesTwitterAdapter(), p, 0);
        });
        // An empty lambda serves as the scan callback, which is never invoked because nothing is
        // bound.
        cases.put("list_item_scanned_book", p -> create(new ScannedBooksAdapter(new ArrayList<>(), book -> { }), p, 0));
        // Type 0 creation, no constructor arguments.
        cases.put("list_item_nfc_scanned_item", p -> create(new CheckoutNfcAdapter(), p, 0));
        // Empty category list with both flags true; only view creation runs.
        cases.put("list_item_choose_category", p -> create(new BrowseCategoriesAdapter(new ArrayList<>(), true, true, null), p, 0));
        // The first argument is null and only onCreateViewHolder runs.
        cases.put("item_recycle_fiction_category", p -> create(new FictionCategoryAdapter(null, new ArrayList<>()), p, 0));
        // Four adapters, one per listed name, each asked only for view type 0.
        cases.put("item_recycle_grid item_recycle_title_list item_recycle_swimlane item_recycle_magazine_title_list", p -> {
            create(new RecyclerTitleGridViewAdapter(activity, new ArrayList<>()), p, 0);
            create(new RecyclerTitleListViewAdapter(activity, new ArrayList<>()), p, 0);
            create(new SwimlaneAdapter(activity, new ArrayList<>(), false, null), p, 0);
            create(new MagazineRecyclerTitleListViewAdapter(activity, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()), p, 0);
        });
        // the tablet row is chosen by BrowseKidsModeFragment's isTablet: the view holder's ids
        cases.put("item_recycle_fiction_category_tablet", p -> plain(p, R.layout.item_recycle_fiction_category_tablet, View.class,
                R.id.fictionCategoryTextView, R.id.fictionCategoryImageView, R.id.card_view));
        // getView with a null convertView forces the adapter to inflate a new row, and position 0
        // requires the string array to hold at least one entry.
        cases.put("support_simple_spinner_dropdown_item", p -> new android.widget.ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item,
                activity.getResources().getStringArray(R.array.advanced_search_book_categories)).getView(0, null, p));
        // private adapters of the audio table of contents: the binding inflate they call
        cases.put("list_item_audio_player_toc list_item_audio_player_bookmark", p -> {
            // The generated binding's inflate goes through LayoutInflater.inflate(int, ViewGroup,
            // boolean), so the shadow records the layout id.
            ListItemAudioPlayerTocBinding.inflate(LayoutInflater.from(p.getContext()), p, false);
            // attachToRoot is false, so the parent only supplies layout parameters and keeps no
            // child.
            ListItemAudioPlayerBookmarkBinding.inflate(LayoutInflater.from(p.getContext()), p, false);
        });

        // custom views: each inflates its layout in its constructor (built as from XML, with an empty attribute set)
        cases.put("circle_option_picker_view circle_option_view circular_download_progress_bar favorite_view hide_view "
                + "library_card progress_button widget_grid_view widget_view notification_card_view notification_card_view_flat "
                + "notification_card_view_square notification_cards_view notification_cards_view_flat notification_cards_view_horizontal", p -> {
            // An empty attribute set makes each constructor take its XML path with no attributes
            // given, so every attribute falls back to its default.
            android.util.AttributeSet attrs = Robolectric.buildAttributeSet().build();
            // The views are built in array order; the first constructor that throws ends the row,
            // and later views are not built.
            for (View v : new View[]{new CircleOptionPickerView(context, attrs), new CircleOptionView(context, attrs),
                    new CircularDownloadProgressBar(context, attrs), new FavoriteView(context, attrs), new HideView(context, attrs), new LibraryCardView(context, attrs),
                    new ProgressButton(context, attrs), new WidgetGridView(context, attrs), new WidgetView(context, attrs), new NotificationCardView(context, attrs),
                    new NotificationCardViewFlat(context, attrs), new NotificationCardViewSquare(context, attrs), new NotificationCardsView(context, attrs),
                    new NotificationCardsViewFlat(context, attrs), new NotificationCardsViewSquare(context, attrs)}) {
                // The built views stay as children of this row's parent, which is discarded after
                // the row.
                p.addView(v);
            }
        });

        // popups and swimlanes the screens inflate themselves: the root class they cast to and the ids they find
        cases.put("popup_audio_player_bookmark", p -> plain(p, R.layout.popup_audio_player_bookmark, View.class,
                R.id.note_label, R.id.note_text, R.id.time_label, R.id.time_text, R.id.title_text));
        // Besides the root class, each listed id must be found under the inflated root; a missing
        // id fails with its resource entry name.
        cases.put("popup_view_library_card", p -> plain(p, R.layout.popup_view_library_card, View.class,
                R.id.img_barcode, R.id.img_library_avatar, R.id.txt_barcode_numbers, R.id.txt_card_nickname, R.id.txt_library_name_back));
        // Two popups share one row; only the scan popup is checked for an id.
        cases.put("popup_scan_nfc_tag popup_nfc_checkout_success", p -> {
            plain(p, R.layout.popup_scan_nfc_tag, View.class, R.id.cancel);
            // No ids are passed, so only the root class is checked.
            plain(p, R.layout.popup_nfc_checkout_success, View.class);
        });
        // These layouts are inflated directly, each with the root class the row expects.
        cases.put("magazines_swimlane movies_swimlane swimlane_header swimlane_recycler swimlane_line progress_layout", p -> {
            plain(p, R.layout.magazines_swimlane, LinearLayout.class);
            // The cast cannot fail: plain has already asserted that the root is a LinearLayout.
            LinearLayout lane = (LinearLayout) plain(p, R.layout.movies_swimlane, LinearLayout.class);
            // The swimlane parts use the movies swimlane root as their parent, so their layout
            // parameters come from a LinearLayout.
            plain(lane, R.layout.swimlane_header, ConstraintLayout.class, R.id.header_title, R.id.header_all);
            plain(lane, R.layout.swimlane_recycler, RecyclerView.class);
            plain(lane, R.layout.swimlane_line, ImageView.class);
            // progress_layout is inflated with a null root, so no parent supplies its layout
            // parameters.
            LayoutInflater.from(activity).inflate(R.layout.progress_layout, null);
        });

        // the bottom bars build their BottomItemViews from XML attributes; layouts no app class inflates directly (menu action layouts, includes, unused rows): their binding class
        cases.put("action_bar_closeable action_view_tabs_kids add_new_card_action_layout item_recycle_non_fiction_category "
                + "list_item_library_event list_item_receipt_library item_recycle_carousel custom_barcode_scanner", p -> {
            // The inflater comes from the row parent's context, which is the AppTheme wrapper the
            // parent was built with.
            LayoutInflater inflater = LayoutInflater.from(p.getContext());
            ActionBarCloseableBinding.inflate(inflater, p, false);
            ActionViewTabsKidsBinding.inflate(inflater, p, false);
            AddNewCardActionLayoutBinding.inflate(inflater, p, false);
            ItemRecycleNonFictionCategoryBinding.inflate(inflater, p, false);
            ListItemLibraryEventBinding.inflate(inflater, p, false);
            ListItemReceiptLibraryBinding.inflate(inflater, p, false);
            ItemRecycleCarouselBinding.inflate(inflater, p, false);
            // The two-argument inflate takes the parent but no attachToRoot flag.
            CustomBarcodeScannerBinding.inflate(inflater, p);
        });
        // Activity layouts are inflated through the activity's inflater, as an activity would set
        // its content.
        cases.put("activity_magazines activity_magazine_category activity_magazine_detail activity_movies activity_movie_category "
                + "activity_movie_detail activity_sample_read", p -> {
            // The one-argument binding inflate passes no parent, so each root gets no layout
            // parameters from a container.
            LayoutInflater inflater = LayoutInflater.from(activity);
            ActivityMagazinesBinding.inflate(inflater);
            ActivityMagazineCategoryBinding.inflate(inflater);
            ActivityMagazineDetailBinding.inflate(inflater);
            ActivityMoviesBinding.inflate(inflater);
            ActivityMovieCategoryBinding.inflate(inflater);
            ActivityMovieDetailBinding.inflate(inflater);
            ActivitySampleReadBinding.inflate(inflater);
        });
        // All twelve bindings inflate into the row parent without attaching.
        cases.put("r2_activity_outline r2_activity_outline_night r2_item_recycle_highlight r2_navcontent_item r2_popup_note "
                + "r2_popup_window_user_settings r2_popup_window_user_settings_mo r2_popup_window_what_is_new r2_view_action_mode "
                + "r2_view_action_mode_h r2_view_action_mode_reverse r2_view_action_mode_reverse_h", p -> {
            // One inflater serves every binding in this row.
            LayoutInflater inflater = LayoutInflater.from(p.getContext());
            R2ActivityOutlineBinding.inflate(inflater, p, false);
            R2ActivityOutlineNightBinding.inflate(inflater, p, false);
            R2ItemRecycleHighlightBinding.inflate(inflater, p, false);
            R2NavcontentItemBinding.inflate(inflater, p, false);
            R2PopupNoteBinding.inflate(inflater, p, false);
            R2PopupWindowUserSettingsBinding.inflate(inflater, p, false);
            R2PopupWindowUserSettingsMoBinding.inflate(inflater, p, false);
            R2PopupWindowWhatIsNewBinding.inflate(inflater, p, false);
            R2ViewActionModeBinding.inflate(inflater, p, false);
            R2ViewActionModeHBinding.inflate(inflater, p, false);
            R2ViewActionModeReverseBinding.inflate(inflater, p, false);
            R2ViewActionModeReverseHBinding.inflate(inflater, p, false);
        });
        // Layouts in this row are inflated by resource id through DataBindingUtil.
        cases.put("bottom_navigation_view bottom_item_view messages_bottom_navigation library_card_back list_item_action_toggle_with_image "
                + "list_item_filter_fiction list_item_filter_kids list_item_shelf_category_separator", p -> {
            // The loop leaves out bottom_item_view from the key, so that name must be inflated as
            // a nested layout of another entry for the row to pass.
            for (int layout : new int[]{R.layout.bottom_navigation_view, R.layout.messages_bottom_navigation, R.layout.library_card_back,
                    R.layout.list_item_action_toggle_with_image, R.layout.list_item_filter_fiction, R.layout.list_item_filter_kids,
                    R.layout.list_item_shelf_category_separator}) {
                // DataBindingUtil.inflate returns null for a layout it has no binding for, so the
                // assertion requires each id to be a data-binding layout; its message is the
                // numeric id, not the name.
                assertTrue(String.valueOf(layout), DataBindingUtil.inflate(LayoutInflater.from(p.getContext()), layout, p, false) != null);
            }
        });

        // Collects one line per missing name or per failed row, so a single run reports every
        // problem instead of stopping at the first.
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Case> c : cases.entrySet()) {
            // Clearing before each row means only layouts inflated by this row's case can satisfy
            // its names.
            InflatedLayouts.INFLATED.clear();
            try {
                // A new parent per row keeps views added by one case out of the next. As a
                // RecyclerView with a layout manager, it is the kind of parent adapters receive in
                // the app.
                RecyclerView parent = new RecyclerView(context);
                parent.setLayoutManager(new LinearLayoutManager(context));
                c.getValue().run(parent);
                // Names are split on single spaces and checked one by one; each missing name gets
                // its own failure line.
                for (String name : c.getKey().split(" ")) {
                    // getIdentifier yields 0 for a name with no layout resource, so a misspelled
                    // key name shows up as not inflated.
                    if (!InflatedLayouts.INFLATED.contains(context.getResources().getIdentifier(name, "layout", context.getPackageName()))) {
                        failures.add(name + ": not inflated");
                    }
                }
            } catch (Throwable t) {
                // Once a case throws, its remaining steps and the name checks are skipped, and the
                // row gives a single failure line under its whole key.
                Throwable cause = t;
                // Follows the cause chain to its end, so an error wrapped in further exceptions is
                // reported by its innermost exception.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // The line reads "key: exception", for example "list_item_select: " followed by
                // the innermost exception's toString.
                failures.add(c.getKey() + ": " + cause);
            }
        }
        // Asserting only after every row has run lets the message list all failures; with two it
        // starts "2 item layouts failed:" followed by one failure per line.
        assertTrue(failures.size() + " item layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Raw types let any adapter be passed whatever its holder type. With no items needed, empty or
     * null data serves, and each requested view type must yield a holder with a non-null itemView.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void create(RecyclerView.Adapter adapter, ViewGroup parent, int... viewTypes) {
        for (int type : viewTypes) {
            assertTrue(adapter.onCreateViewHolder(parent, type).itemView != null);
        }
    }

    /**
     * Creates every listed type, then creates one more holder of the type the adapter reports for
     * position 0 and binds item 0 into it. The adapter must hold at least one item, and the bound
     * holder matches that item's type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bindFirst(RecyclerView.Adapter adapter, ViewGroup parent, int... viewTypes) {
        create(adapter, parent, viewTypes);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
    }

    /**
     * Inflates through the activity's inflater with the parent given but attachToRoot false, so
     * the parent only supplies layout parameters. The root must be an instance of rootClass, and
     * each id must be found somewhere under it. The root is returned so callers can inflate nested
     * parts into it.
     */
    private View plain(ViewGroup parent, int layout, Class<?> rootClass, int... ids) {
        View root = LayoutInflater.from(activity).inflate(layout, parent, false);
        assertTrue(rootClass + " root", rootClass.isInstance(root));
        for (int id : ids) {
            assertTrue(context.getResources().getResourceEntryName(id), root.findViewById(id) != null);
        }
        return root;
    }

    /** A listener that does nothing, for adapters that require one. */
    @SuppressWarnings("unchecked")
    static <T> T any(Class<T> type) {
        // The proxy answers equals by identity, hashCode with 0 and every other method with null.
        // It therefore fits listener methods that return void or an object; a method with any
        // other primitive return type would fail when its null result is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : null);
    }
}
