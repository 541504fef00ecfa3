/*
 * Picks the data binding class for each of the app's bound layouts by extending the androidx
 * DataBinderMapper. A static SparseIntArray turns each R.layout id into a small local constant,
 * and getDataBinder switches on that constant, checks the root view's tag string, and builds the
 * matching binding; for activity_scan_barcode the tag's resource folder selects between two
 * binding classes. getLayoutId runs the other way, from a tag string to an R.layout id, through a
 * HashMap that is only built on first use, and convertBrIdToString resolves binding variable ids
 * to names through a second table built the same way. collectDependencies adds the base adapters
 * mapper from the data binding library. The tag strings compared in the switch and the keys of the
 * tag map have to agree, or a tag resolved by getLayoutId could not be turned back into a binding.
 */
package com.gallevex.cloudlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.databinding.ActivityAboutBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityAddLibraryCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityAdvancedSearchBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityAllDoneBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityAnonUsageStatsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityAudioPlayerBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBaseBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBasicSearchBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBookDetailBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBookFeedbackBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBookResultsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBrowseFavoritePreferencesBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityBrowseSubcategoryKidsModeBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityCellularDataUsageBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityCheckoutSecurityConfirmationBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityCropImageBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityEditCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityFilterBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityFilterByCategoryBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityHelpSupportBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityKidsModeBookResultsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryDetailsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryEventsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityLibraryMessagesBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityLockCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityMainBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityMyBookBagBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityNotificationsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityPasscodeBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityPendingDeactivationBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityPrivacyBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityPrivacyTermsAndConditionsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityReaderEbookSettingsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityScanBarcodeBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityScanBarcodeBindingSw600dpImpl;
import com.gallevex.cloudlibrary.databinding.ActivityScanBooksResultBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivitySelectBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivitySplashBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityTutorialBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityUnlockCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ActivityViewLibraryCardsBindingImpl;
import com.gallevex.cloudlibrary.databinding.BottomNavigationViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.CircleOptionPickerViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.CircleOptionViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.CircularDownloadProgressBarBindingImpl;
import com.gallevex.cloudlibrary.databinding.FavoriteViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentAccountBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentAccountKidsModeBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocTab1BindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocTab2BindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseAllBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseFavoritesBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseFeaturedBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseKidsModeBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentBrowseSubcategoryKidsModeBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentCardInformationBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentCheckoutBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentCheckoutNfcBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentChooseLanguageBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentHomeBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentLibraryEventsBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMessagesLibraryBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMessagesTwitterBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksCurrentBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksHoldsBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksReceiptsBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentMyBooksSavedBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentPatronRegistrationBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentPrivacyBindingImpl;
import com.gallevex.cloudlibrary.databinding.FragmentSelectLibraryBindingImpl;
import com.gallevex.cloudlibrary.databinding.HideViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.LibraryCardBackBindingImpl;
import com.gallevex.cloudlibrary.databinding.LibraryCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemActionButtonBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemActionIconBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemActionTextBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemActionToggleWithImageBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemActionTwoLinesBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemAudioPlayerBookmarkBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemAudioPlayerTocBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBasicSearchBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBookFeedbackBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBookInBagBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBookInBagLibraryBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBookResultsSeparatorBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemBookmarkBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemChosenCategoryBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemContinueReadingBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemContinueReadingKidsModeBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemCurrentBookSeparatorBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterEditTextBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterFictionBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterKidsBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSectionBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSectionCenteredBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemFilterSeparatorBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemHoldBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryCardSectionBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryDetailLibraryBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemLibraryDetailTextBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemNfcScannedItemBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemPendingBookBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemSavedBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemSelectBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemShelfBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemShelfBottomBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemShelfCategorySeparatorBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemShelfTopBindingImpl;
import com.gallevex.cloudlibrary.databinding.ListItemTrendingBookBindingImpl;
import com.gallevex.cloudlibrary.databinding.MessagesBottomNavigationBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardViewFlatBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardViewSquareBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardsViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardsViewFlatBindingImpl;
import com.gallevex.cloudlibrary.databinding.NotificationCardsViewHorizontalBindingImpl;
import com.gallevex.cloudlibrary.databinding.PopupAudioPlayerBookmarkBindingImpl;
import com.gallevex.cloudlibrary.databinding.PopupViewLibraryCardBindingImpl;
import com.gallevex.cloudlibrary.databinding.ProgressButtonBindingImpl;
import com.gallevex.cloudlibrary.databinding.ShelfItemBindingImpl;
import com.gallevex.cloudlibrary.databinding.ShelfItemLoadingBindingImpl;
import com.gallevex.cloudlibrary.databinding.WidgetGridViewBindingImpl;
import com.gallevex.cloudlibrary.databinding.WidgetViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static and filled during class
 * initialization. After that the shown code only reads the tables, so any number of instances
 * share the same lookups. The constants below are compile-time values because Java switch labels
 * require constant expressions, and two constants with the same value would be rejected as
 * duplicate case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads any value above zero as a layout this mapper knows, so a layout given the
   * id 0 could never be told apart from an unknown one and would always produce null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDLIBRARYCARD = 2;

  private static final int LAYOUT_ACTIVITYADVANCEDSEARCH = 3;

  private static final int LAYOUT_ACTIVITYALLDONE = 4;

  private static final int LAYOUT_ACTIVITYANONUSAGESTATS = 5;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 6;

  private static final int LAYOUT_ACTIVITYBASE = 7;

  private static final int LAYOUT_ACTIVITYBASICSEARCH = 8;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBOOKFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYBOOKRESULTS = 11;

  private static final int LAYOUT_ACTIVITYBROWSEFAVORITEPREFERENCES = 12;

  private static final int LAYOUT_ACTIVITYBROWSESUBCATEGORYKIDSMODE = 13;

  private static final int LAYOUT_ACTIVITYCELLULARDATAUSAGE = 14;

  private static final int LAYOUT_ACTIVITYCHECKOUTSECURITYCONFIRMATION = 15;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 16;

  private static final int LAYOUT_ACTIVITYEDITCARD = 17;

  private static final int LAYOUT_ACTIVITYFILTER = 18;

  private static final int LAYOUT_ACTIVITYFILTERBYCATEGORY = 19;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 20;

  private static final int LAYOUT_ACTIVITYKIDSMODEBOOKRESULTS = 21;

  private static final int LAYOUT_ACTIVITYLIBRARYDETAILS = 22;

  private static final int LAYOUT_ACTIVITYLIBRARYEVENTS = 23;

  private static final int LAYOUT_ACTIVITYLIBRARYMESSAGES = 24;

  private static final int LAYOUT_ACTIVITYLOCKCARD = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMYBOOKBAG = 27;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 28;

  private static final int LAYOUT_ACTIVITYPASSCODE = 29;

  private static final int LAYOUT_ACTIVITYPENDINGDEACTIVATION = 30;

  private static final int LAYOUT_ACTIVITYPRIVACY = 31;

  private static final int LAYOUT_ACTIVITYPRIVACYTERMSANDCONDITIONS = 32;

  private static final int LAYOUT_ACTIVITYREADEREBOOKSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSCANBARCODE = 34;

  private static final int LAYOUT_ACTIVITYSCANBOOKSRESULT = 35;

  private static final int LAYOUT_ACTIVITYSELECT = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 38;

  private static final int LAYOUT_ACTIVITYUNLOCKCARD = 39;

  private static final int LAYOUT_ACTIVITYVIEWLIBRARYCARDS = 40;

  /**
   * The activity layouts take the values 1 through 40; from here on come the shared view layouts,
   * beginning at 41. The numbers follow the sorted lowercase layout names, so they do not have to
   * match the order in which the binding classes are imported.
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONVIEW = 41;

  private static final int LAYOUT_CIRCLEOPTIONPICKERVIEW = 42;

  private static final int LAYOUT_CIRCLEOPTIONVIEW = 43;

  private static final int LAYOUT_CIRCULARDOWNLOADPROGRESSBAR = 44;

  private static final int LAYOUT_FAVORITEVIEW = 45;

  /**
   * The fragment layouts take the contiguous range 46 through 72. Adding a layout inside this
   * range would require moving every later value, so an added layout should instead get an unused
   * value, as the messages bottom navigation constant further down does with 129.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTKIDSMODE = 47;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERTOC = 48;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB1 = 49;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB2 = 50;

  private static final int LAYOUT_FRAGMENTBROWSE = 51;

  private static final int LAYOUT_FRAGMENTBROWSEALL = 52;

  private static final int LAYOUT_FRAGMENTBROWSEFAVORITES = 53;

  private static final int LAYOUT_FRAGMENTBROWSEFEATURED = 54;

  private static final int LAYOUT_FRAGMENTBROWSEKIDSMODE = 55;

  private static final int LAYOUT_FRAGMENTBROWSESUBCATEGORYKIDSMODE = 56;

  private static final int LAYOUT_FRAGMENTCARDINFORMATION = 57;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 58;

  private static final int LAYOUT_FRAGMENTCHECKOUTNFC = 59;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 60;

  private static final int LAYOUT_FRAGMENTHOME = 61;

  private static final int LAYOUT_FRAGMENTLIBRARYEVENTS = 62;

  private static final int LAYOUT_FRAGMENTMESSAGESLIBRARY = 63;

  private static final int LAYOUT_FRAGMENTMESSAGESTWITTER = 64;

  private static final int LAYOUT_FRAGMENTMYBOOKS = 65;

  private static final int LAYOUT_FRAGMENTMYBOOKSCURRENT = 66;

  private static final int LAYOUT_FRAGMENTMYBOOKSHOLDS = 67;

  private static final int LAYOUT_FRAGMENTMYBOOKSRECEIPTS = 68;

  private static final int LAYOUT_FRAGMENTMYBOOKSSAVED = 69;

  private static final int LAYOUT_FRAGMENTPATRONREGISTRATION = 70;

  private static final int LAYOUT_FRAGMENTPRIVACY = 71;

  private static final int LAYOUT_FRAGMENTSELECTLIBRARY = 72;

  /**
   * Values 73 to 75 cover hide_view and the two library card layouts. They sit between the
   * fragment block and the list item block because the numbering follows the lowercase layout
   * names in sorted order.
   */
  private static final int LAYOUT_HIDEVIEW = 73;

  private static final int LAYOUT_LIBRARYCARD = 74;

  private static final int LAYOUT_LIBRARYCARDBACK = 75;

  /**
   * The list item layouts cover 76 through 115. The values are only keys for the switch in
   * getDataBinder and for INTERNAL_LAYOUT_ID_LOOKUP; they are never compared with R.layout ids, so
   * their size or order has no bearing on resources.
   */
  private static final int LAYOUT_LISTITEMACTIONBUTTON = 76;

  private static final int LAYOUT_LISTITEMACTIONICON = 77;

  private static final int LAYOUT_LISTITEMACTIONTEXT = 78;

  private static final int LAYOUT_LISTITEMACTIONTOGGLEWITHIMAGE = 79;

  private static final int LAYOUT_LISTITEMACTIONTWOLINES = 80;

  private static final int LAYOUT_LISTITEMAUDIOPLAYERBOOKMARK = 81;

  private static final int LAYOUT_LISTITEMAUDIOPLAYERTOC = 82;

  private static final int LAYOUT_LISTITEMBASICSEARCH = 83;

  private static final int LAYOUT_LISTITEMBOOKFEEDBACK = 84;

  private static final int LAYOUT_LISTITEMBOOKINBAG = 85;

  private static final int LAYOUT_LISTITEMBOOKINBAGLIBRARY = 86;

  /**
   * This constant is 88 while the separator declared just after it is 87. The values follow the
   * lowercase layout names, where "list_item_book_results_separator" sorts before
   * "list_item_bookmark" because '_' comes before 'm'. The declarations follow the uppercase
   * names, where BOOKMARK sorts before BOOKRESULTS. Only uniqueness matters, so the mismatch has
   * no effect.
   */
  private static final int LAYOUT_LISTITEMBOOKMARK = 88;

  /**
   * Value 87 is lower than the bookmark constant above it. The switch matches on value, not on
   * position, so the case for this constant works the same wherever it appears among the case
   * labels.
   */
  private static final int LAYOUT_LISTITEMBOOKRESULTSSEPARATOR = 87;

  private static final int LAYOUT_LISTITEMCHOSENCATEGORY = 89;

  private static final int LAYOUT_LISTITEMCONTINUEREADING = 90;

  private static final int LAYOUT_LISTITEMCONTINUEREADINGKIDSMODE = 91;

  private static final int LAYOUT_LISTITEMCURRENTBOOK = 92;

  private static final int LAYOUT_LISTITEMCURRENTBOOKSEPARATOR = 93;

  private static final int LAYOUT_LISTITEMFILTER = 94;

  private static final int LAYOUT_LISTITEMFILTEREDITTEXT = 95;

  private static final int LAYOUT_LISTITEMFILTERFICTION = 96;

  private static final int LAYOUT_LISTITEMFILTERKIDS = 97;

  private static final int LAYOUT_LISTITEMFILTERSECTION = 98;

  private static final int LAYOUT_LISTITEMFILTERSECTIONCENTERED = 99;

  private static final int LAYOUT_LISTITEMFILTERSEPARATOR = 100;

  private static final int LAYOUT_LISTITEMHOLD = 101;

  private static final int LAYOUT_LISTITEMLIBRARY = 102;

  private static final int LAYOUT_LISTITEMLIBRARYCARD = 103;

  private static final int LAYOUT_LISTITEMLIBRARYCARDSECTION = 104;

  private static final int LAYOUT_LISTITEMLIBRARYDETAILLIBRARY = 105;

  private static final int LAYOUT_LISTITEMLIBRARYDETAILTEXT = 106;

  private static final int LAYOUT_LISTITEMNFCSCANNEDITEM = 107;

  private static final int LAYOUT_LISTITEMPENDINGBOOK = 108;

  private static final int LAYOUT_LISTITEMSAVED = 109;

  private static final int LAYOUT_LISTITEMSELECT = 110;

  private static final int LAYOUT_LISTITEMSHELF = 111;

  private static final int LAYOUT_LISTITEMSHELFBOTTOM = 112;

  private static final int LAYOUT_LISTITEMSHELFCATEGORYSEPARATOR = 113;

  private static final int LAYOUT_LISTITEMSHELFTOP = 114;

  private static final int LAYOUT_LISTITEMTRENDINGBOOK = 115;

  /**
   * The notification_cards_view_* constants take 119 to 121, yet they are declared before
   * notification_card_view_* at 116 to 118. In the lowercase layout names "card_view" sorts before
   * "cards_view" because '_' precedes 's'. In the uppercase constant names CARDSVIEW sorts before
   * CARDVIEW because 'S' precedes 'V'.
   */
  private static final int LAYOUT_NOTIFICATIONCARDSVIEW = 119;

  private static final int LAYOUT_NOTIFICATIONCARDSVIEWFLAT = 120;

  private static final int LAYOUT_NOTIFICATIONCARDSVIEWHORIZONTAL = 121;

  /**
   * Value 116 begins the three notification card view constants that run to 118. Their matching
   * puts in the static block sit after messages_bottom_navigation, which keeps that block in
   * layout-name order.
   */
  private static final int LAYOUT_NOTIFICATIONCARDVIEW = 116;

  private static final int LAYOUT_NOTIFICATIONCARDVIEWFLAT = 117;

  private static final int LAYOUT_NOTIFICATIONCARDVIEWSQUARE = 118;

  private static final int LAYOUT_POPUPAUDIOPLAYERBOOKMARK = 122;

  private static final int LAYOUT_POPUPVIEWLIBRARYCARD = 123;

  /**
   * From here through 128 the remaining layouts continue the sorted sequence without gaps:
   * progress button, the two shelf item layouts, and the two widget layouts.
   */
  private static final int LAYOUT_PROGRESSBUTTON = 124;

  private static final int LAYOUT_SHELFITEM = 125;

  private static final int LAYOUT_SHELFITEMLOADING = 126;

  private static final int LAYOUT_WIDGETGRIDVIEW = 127;

  /**
   * At 128, widget_view is the highest value in the sorted sequence. The one constant added after
   * it continues from here rather than taking a slot in the middle, so no existing value has to
   * change.
   */
  private static final int LAYOUT_WIDGETVIEW = 128;

  /**
   * messages_bottom_navigation is included by activity_library_messages, so the include has to be
   * resolved here too; it takes the next free id.
   */
  private static final int LAYOUT_MESSAGESBOTTOMNAVIGATION = 129;

  /**
   * Maps R.layout resource ids, which the build assigns and which are large numbers, to the small
   * local constants above so that getDataBinder can switch over a dense range. The constructor
   * argument only sets the initial size of the internal arrays; put grows them as entries are
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Each put keys on the resource id and stores the local constant. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts affects neither
    // lookups nor results. A second put for the same R.layout id would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_library_card, LAYOUT_ACTIVITYADDLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_search, LAYOUT_ACTIVITYADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_done, LAYOUT_ACTIVITYALLDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anon_usage_stats, LAYOUT_ACTIVITYANONUSAGESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_search, LAYOUT_ACTIVITYBASICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_feedback, LAYOUT_ACTIVITYBOOKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_results, LAYOUT_ACTIVITYBOOKRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_favorite_preferences, LAYOUT_ACTIVITYBROWSEFAVORITEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_subcategory_kids_mode, LAYOUT_ACTIVITYBROWSESUBCATEGORYKIDSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cellular_data_usage, LAYOUT_ACTIVITYCELLULARDATAUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_security_confirmation, LAYOUT_ACTIVITYCHECKOUTSECURITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_card, LAYOUT_ACTIVITYEDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_by_category, LAYOUT_ACTIVITYFILTERBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kids_mode_book_results, LAYOUT_ACTIVITYKIDSMODEBOOKRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_details, LAYOUT_ACTIVITYLIBRARYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_events, LAYOUT_ACTIVITYLIBRARYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_messages, LAYOUT_ACTIVITYLIBRARYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_card, LAYOUT_ACTIVITYLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_book_bag, LAYOUT_ACTIVITYMYBOOKBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode, LAYOUT_ACTIVITYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_deactivation, LAYOUT_ACTIVITYPENDINGDEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_terms_and_conditions, LAYOUT_ACTIVITYPRIVACYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader_ebook_settings, LAYOUT_ACTIVITYREADEREBOOKSETTINGS);
    // One entry is enough for activity_scan_barcode even though it has a default and a sw600dp
    // variant. Both variants share a single R.layout id, and the resource system picks the file at
    // inflation time. getDataBinder then tells the two apart only by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_barcode, LAYOUT_ACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_books_result, LAYOUT_ACTIVITYSCANBOOKSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_card, LAYOUT_ACTIVITYUNLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_library_cards, LAYOUT_ACTIVITYVIEWLIBRARYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_view, LAYOUT_BOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_option_picker_view, LAYOUT_CIRCLEOPTIONPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_option_view, LAYOUT_CIRCLEOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circular_download_progress_bar, LAYOUT_CIRCULARDOWNLOADPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_view, LAYOUT_FAVORITEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_kids_mode, LAYOUT_FRAGMENTACCOUNTKIDSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_toc, LAYOUT_FRAGMENTAUDIOPLAYERTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_toc_tab1, LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player_toc_tab2, LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_all, LAYOUT_FRAGMENTBROWSEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_favorites, LAYOUT_FRAGMENTBROWSEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_featured, LAYOUT_FRAGMENTBROWSEFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_kids_mode, LAYOUT_FRAGMENTBROWSEKIDSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_subcategory_kids_mode, LAYOUT_FRAGMENTBROWSESUBCATEGORYKIDSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_information, LAYOUT_FRAGMENTCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_nfc, LAYOUT_FRAGMENTCHECKOUTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_events, LAYOUT_FRAGMENTLIBRARYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_library, LAYOUT_FRAGMENTMESSAGESLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_twitter, LAYOUT_FRAGMENTMESSAGESTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books, LAYOUT_FRAGMENTMYBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_current, LAYOUT_FRAGMENTMYBOOKSCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_holds, LAYOUT_FRAGMENTMYBOOKSHOLDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_receipts, LAYOUT_FRAGMENTMYBOOKSRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_saved, LAYOUT_FRAGMENTMYBOOKSSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patron_registration, LAYOUT_FRAGMENTPATRONREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_library, LAYOUT_FRAGMENTSELECTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hide_view, LAYOUT_HIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_card, LAYOUT_LIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_card_back, LAYOUT_LIBRARYCARDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_action_button, LAYOUT_LISTITEMACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_action_icon, LAYOUT_LISTITEMACTIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_action_text, LAYOUT_LISTITEMACTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_action_toggle_with_image, LAYOUT_LISTITEMACTIONTOGGLEWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_action_two_lines, LAYOUT_LISTITEMACTIONTWOLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_audio_player_bookmark, LAYOUT_LISTITEMAUDIOPLAYERBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_audio_player_toc, LAYOUT_LISTITEMAUDIOPLAYERTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_basic_search, LAYOUT_LISTITEMBASICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_feedback, LAYOUT_LISTITEMBOOKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_in_bag, LAYOUT_LISTITEMBOOKINBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_in_bag_library, LAYOUT_LISTITEMBOOKINBAGLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_book_results_separator, LAYOUT_LISTITEMBOOKRESULTSSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bookmark, LAYOUT_LISTITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chosen_category, LAYOUT_LISTITEMCHOSENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_continue_reading, LAYOUT_LISTITEMCONTINUEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_continue_reading_kids_mode, LAYOUT_LISTITEMCONTINUEREADINGKIDSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_book, LAYOUT_LISTITEMCURRENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_book_separator, LAYOUT_LISTITEMCURRENTBOOKSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_edit_text, LAYOUT_LISTITEMFILTEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_fiction, LAYOUT_LISTITEMFILTERFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_kids, LAYOUT_LISTITEMFILTERKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_section, LAYOUT_LISTITEMFILTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_section_centered, LAYOUT_LISTITEMFILTERSECTIONCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter_separator, LAYOUT_LISTITEMFILTERSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hold, LAYOUT_LISTITEMHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library, LAYOUT_LISTITEMLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library_card, LAYOUT_LISTITEMLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library_card_section, LAYOUT_LISTITEMLIBRARYCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library_detail_library, LAYOUT_LISTITEMLIBRARYDETAILLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library_detail_text, LAYOUT_LISTITEMLIBRARYDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nfc_scanned_item, LAYOUT_LISTITEMNFCSCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pending_book, LAYOUT_LISTITEMPENDINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_saved, LAYOUT_LISTITEMSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select, LAYOUT_LISTITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shelf, LAYOUT_LISTITEMSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shelf_bottom, LAYOUT_LISTITEMSHELFBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shelf_category_separator, LAYOUT_LISTITEMSHELFCATEGORYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shelf_top, LAYOUT_LISTITEMSHELFTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trending_book, LAYOUT_LISTITEMTRENDINGBOOK);
    // The messages bottom navigation entry sits here in layout-name order although its value, 129,
    // is the largest. Without this put, INTERNAL_LAYOUT_ID_LOOKUP.get would return 0 for
    // R.layout.messages_bottom_navigation, and getDataBinder would return null instead of a
    // MessagesBottomNavigationBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_bottom_navigation, LAYOUT_MESSAGESBOTTOMNAVIGATION);
    // Value 116 is stored here, below the 129 just stored above it. Values are free to go up and
    // down along the puts, because only the resource id keys are sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_view, LAYOUT_NOTIFICATIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_view_flat, LAYOUT_NOTIFICATIONCARDVIEWFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_view_square, LAYOUT_NOTIFICATIONCARDVIEWSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_cards_view, LAYOUT_NOTIFICATIONCARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_cards_view_flat, LAYOUT_NOTIFICATIONCARDSVIEWFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_cards_view_horizontal, LAYOUT_NOTIFICATIONCARDSVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_audio_player_bookmark, LAYOUT_POPUPAUDIOPLAYERBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_view_library_card, LAYOUT_POPUPVIEWLIBRARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_item, LAYOUT_SHELFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_item_loading, LAYOUT_SHELFITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_grid_view, LAYOUT_WIDGETGRIDVIEW);
    // The last put maps widget_view to 128. The static block runs once, when the class is first
    // initialized, so every lookup in getDataBinder happens after the table is complete.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_view, LAYOUT_WIDGETVIEW);
  }

  /**
   * Builds the binding for a single root view. The resource id is first reduced to a local
   * constant, and then the root's tag must equal the expected "layout/<name>_0" string for that
   * layout. A resource id this mapper does not know yields null. A known id with a missing tag
   * yields a RuntimeException, and one with a different tag yields an IllegalArgumentException
   * naming the layout and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0. For example,
    // R.layout.activity_main gives 26, while the id of a layout without data binding gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper registered go on. Anything else skips straight to the final return null
    // without reading the view at all, so an unknown layout never triggers the tag exceptions.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the case below. It is an Object, so it is compared with
      // String.equals rather than cast; a non-String tag therefore matches no case and ends in
      // that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before the switch runs. The library's own
      // tag string is the only thing that picks a binding class, so there is nothing left to
      // compare against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch dispatches on the small local constant. Each case either returns a new binding
      // or throws, so no case falls through into the next. If a known id had no case, control
      // would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Worked example: getDataBinder(component, root, R.layout.activity_about) looks up 1 and
        // lands here. With the root tagged "layout/activity_about_0" it returns a new
        // ActivityAboutBindingImpl built from the same component and view; with any other tag it
        // throws just below.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found. Passing
          // R.layout.activity_about with a root tagged "layout/activity_main_0" produces "The tag
          // for activity_about is invalid. Received: layout/activity_main_0", which shows that the
          // resource id and the inflated view came from different layouts.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Each case has the same shape as the one above: compare the tag to a single literal,
        // construct the binding on a match, otherwise throw. Only the case for
        // activity_scan_barcode tests more than one literal.
        case  LAYOUT_ACTIVITYADDLIBRARYCARD: {
          if ("layout/activity_add_library_card_0".equals(tag)) {
            return new ActivityAddLibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVANCEDSEARCH: {
          if ("layout/activity_advanced_search_0".equals(tag)) {
            return new ActivityAdvancedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLDONE: {
          if ("layout/activity_all_done_0".equals(tag)) {
            return new ActivityAllDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANONUSAGESTATS: {
          if ("layout/activity_anon_usage_stats_0".equals(tag)) {
            return new ActivityAnonUsageStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anon_usage_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          if ("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICSEARCH: {
          if ("layout/activity_basic_search_0".equals(tag)) {
            return new ActivityBasicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKFEEDBACK: {
          if ("layout/activity_book_feedback_0".equals(tag)) {
            return new ActivityBookFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKRESULTS: {
          if ("layout/activity_book_results_0".equals(tag)) {
            return new ActivityBookResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEFAVORITEPREFERENCES: {
          if ("layout/activity_browse_favorite_preferences_0".equals(tag)) {
            return new ActivityBrowseFavoritePreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_favorite_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSESUBCATEGORYKIDSMODE: {
          if ("layout/activity_browse_subcategory_kids_mode_0".equals(tag)) {
            return new ActivityBrowseSubcategoryKidsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_subcategory_kids_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCELLULARDATAUSAGE: {
          if ("layout/activity_cellular_data_usage_0".equals(tag)) {
            return new ActivityCellularDataUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cellular_data_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTSECURITYCONFIRMATION: {
          if ("layout/activity_checkout_security_confirmation_0".equals(tag)) {
            return new ActivityCheckoutSecurityConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_security_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCARD: {
          if ("layout/activity_edit_card_0".equals(tag)) {
            return new ActivityEditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERBYCATEGORY: {
          if ("layout/activity_filter_by_category_0".equals(tag)) {
            return new ActivityFilterByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSUPPORT: {
          if ("layout/activity_help_support_0".equals(tag)) {
            return new ActivityHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKIDSMODEBOOKRESULTS: {
          if ("layout/activity_kids_mode_book_results_0".equals(tag)) {
            return new ActivityKidsModeBookResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kids_mode_book_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYDETAILS: {
          if ("layout/activity_library_details_0".equals(tag)) {
            return new ActivityLibraryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYEVENTS: {
          if ("layout/activity_library_events_0".equals(tag)) {
            return new ActivityLibraryEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_events is invalid. Received: " + tag);
        }
        // The activity_library_messages case handles only the activity's own root tag. Its
        // messages_bottom_navigation layout has its own local constant, 129, and its own case near
        // the end of this switch, so a view tagged for it does not match here.
        case  LAYOUT_ACTIVITYLIBRARYMESSAGES: {
          if ("layout/activity_library_messages_0".equals(tag)) {
            return new ActivityLibraryMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKCARD: {
          if ("layout/activity_lock_card_0".equals(tag)) {
            return new ActivityLockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_card is invalid. Received: " + tag);
        }
        // Value 26 routes here. The tag literal ends in "_0" like every other tag in this method
        // and in InnerLayoutIdLookup, so a root carrying a different suffix would not match and
        // would throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBOOKBAG: {
          if ("layout/activity_my_book_bag_0".equals(tag)) {
            return new ActivityMyBookBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_book_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODE: {
          if ("layout/activity_passcode_0".equals(tag)) {
            return new ActivityPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGDEACTIVATION: {
          if ("layout/activity_pending_deactivation_0".equals(tag)) {
            return new ActivityPendingDeactivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_deactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYTERMSANDCONDITIONS: {
          if ("layout/activity_privacy_terms_and_conditions_0".equals(tag)) {
            return new ActivityPrivacyTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADEREBOOKSETTINGS: {
          if ("layout/activity_reader_ebook_settings_0".equals(tag)) {
            return new ActivityReaderEbookSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_ebook_settings is invalid. Received: " + tag);
        }
        // Value 34 serves two layout variants, so this case compares two tags. A match on the
        // sw600dp tag builds ActivityScanBarcodeBindingSw600dpImpl and a match on the plain tag
        // builds ActivityScanBarcodeBindingImpl. Only when neither matches does the exception
        // below fire.
        case  LAYOUT_ACTIVITYSCANBARCODE: {
          // The large-screen variant is tested first. The two literals are different strings, so
          // at most one can match, and the order decides only which comparison runs first.
          if ("layout-sw600dp/activity_scan_barcode_0".equals(tag)) {
            return new ActivityScanBarcodeBindingSw600dpImpl(component, view);
          }
          // This is the default-folder tag for the same R.layout id. getLayoutId maps both this
          // tag and the sw600dp tag to R.layout.activity_scan_barcode, and both paths come back
          // through this case.
          if ("layout/activity_scan_barcode_0".equals(tag)) {
            return new ActivityScanBarcodeBindingImpl(component, view);
          }
          // Reached when the tag names neither variant. For example, a tag of
          // "layout-land/activity_scan_barcode_0" would land here, because this case knows only
          // the default and sw600dp folders.
          throw new IllegalArgumentException("The tag for activity_scan_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBOOKSRESULT: {
          if ("layout/activity_scan_books_result_0".equals(tag)) {
            return new ActivityScanBooksResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_books_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKCARD: {
          if ("layout/activity_unlock_card_0".equals(tag)) {
            return new ActivityUnlockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWLIBRARYCARDS: {
          if ("layout/activity_view_library_cards_0".equals(tag)) {
            return new ActivityViewLibraryCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_library_cards is invalid. Received: " + tag);
        }
        // At value 41 the activity layouts end and the shared view layouts begin. Their cases keep
        // the same tag check, so these views need the layout tag on their root just as activity
        // roots do.
        case  LAYOUT_BOTTOMNAVIGATIONVIEW: {
          if ("layout/bottom_navigation_view_0".equals(tag)) {
            return new BottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEOPTIONPICKERVIEW: {
          if ("layout/circle_option_picker_view_0".equals(tag)) {
            return new CircleOptionPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_option_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEOPTIONVIEW: {
          if ("layout/circle_option_view_0".equals(tag)) {
            return new CircleOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCULARDOWNLOADPROGRESSBAR: {
          if ("layout/circular_download_progress_bar_0".equals(tag)) {
            return new CircularDownloadProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circular_download_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVIEW: {
          if ("layout/favorite_view_0".equals(tag)) {
            return new FavoriteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_view is invalid. Received: " + tag);
        }
        // The fragment cases run from 46 to 72 in the same order as their constants. The order of
        // case labels has no effect on which case a value selects.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTKIDSMODE: {
          if ("layout/fragment_account_kids_mode_0".equals(tag)) {
            return new FragmentAccountKidsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_kids_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERTOC: {
          if ("layout/fragment_audio_player_toc_0".equals(tag)) {
            return new FragmentAudioPlayerTocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_toc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB1: {
          if ("layout/fragment_audio_player_toc_tab1_0".equals(tag)) {
            return new FragmentAudioPlayerTocTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_toc_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERTOCTAB2: {
          if ("layout/fragment_audio_player_toc_tab2_0".equals(tag)) {
            return new FragmentAudioPlayerTocTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_toc_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEALL: {
          if ("layout/fragment_browse_all_0".equals(tag)) {
            return new FragmentBrowseAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEFAVORITES: {
          if ("layout/fragment_browse_favorites_0".equals(tag)) {
            return new FragmentBrowseFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEFEATURED: {
          if ("layout/fragment_browse_featured_0".equals(tag)) {
            return new FragmentBrowseFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEKIDSMODE: {
          if ("layout/fragment_browse_kids_mode_0".equals(tag)) {
            return new FragmentBrowseKidsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_kids_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSESUBCATEGORYKIDSMODE: {
          if ("layout/fragment_browse_subcategory_kids_mode_0".equals(tag)) {
            return new FragmentBrowseSubcategoryKidsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_subcategory_kids_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDINFORMATION: {
          if ("layout/fragment_card_information_0".equals(tag)) {
            return new FragmentCardInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTNFC: {
          if ("layout/fragment_checkout_nfc_0".equals(tag)) {
            return new FragmentCheckoutNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        // Value 61 comes here. A root whose tag names a different fragment, for example
        // "layout/fragment_browse_0", is refused here rather than bound with the wrong class,
        // because each case accepts only its own layout's tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARYEVENTS: {
          if ("layout/fragment_library_events_0".equals(tag)) {
            return new FragmentLibraryEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESLIBRARY: {
          if ("layout/fragment_messages_library_0".equals(tag)) {
            return new FragmentMessagesLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESTWITTER: {
          if ("layout/fragment_messages_twitter_0".equals(tag)) {
            return new FragmentMessagesTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKS: {
          if ("layout/fragment_my_books_0".equals(tag)) {
            return new FragmentMyBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKSCURRENT: {
          if ("layout/fragment_my_books_current_0".equals(tag)) {
            return new FragmentMyBooksCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKSHOLDS: {
          if ("layout/fragment_my_books_holds_0".equals(tag)) {
            return new FragmentMyBooksHoldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books_holds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKSRECEIPTS: {
          if ("layout/fragment_my_books_receipts_0".equals(tag)) {
            return new FragmentMyBooksReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKSSAVED: {
          if ("layout/fragment_my_books_saved_0".equals(tag)) {
            return new FragmentMyBooksSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_books_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATRONREGISTRATION: {
          if ("layout/fragment_patron_registration_0".equals(tag)) {
            return new FragmentPatronRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patron_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIBRARY: {
          if ("layout/fragment_select_library_0".equals(tag)) {
            return new FragmentSelectLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_library is invalid. Received: " + tag);
        }
        case  LAYOUT_HIDEVIEW: {
          if ("layout/hide_view_0".equals(tag)) {
            return new HideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYCARD: {
          if ("layout/library_card_0".equals(tag)) {
            return new LibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYCARDBACK: {
          if ("layout/library_card_back_0".equals(tag)) {
            return new LibraryCardBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_card_back is invalid. Received: " + tag);
        }
        // The list item cases cover 76 to 115. Their bindings are built through this same
        // single-view method as the activity and fragment roots, with the same checks.
        case  LAYOUT_LISTITEMACTIONBUTTON: {
          if ("layout/list_item_action_button_0".equals(tag)) {
            return new ListItemActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONICON: {
          if ("layout/list_item_action_icon_0".equals(tag)) {
            return new ListItemActionIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONTEXT: {
          if ("layout/list_item_action_text_0".equals(tag)) {
            return new ListItemActionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONTOGGLEWITHIMAGE: {
          if ("layout/list_item_action_toggle_with_image_0".equals(tag)) {
            return new ListItemActionToggleWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_toggle_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIONTWOLINES: {
          if ("layout/list_item_action_two_lines_0".equals(tag)) {
            return new ListItemActionTwoLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_action_two_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUDIOPLAYERBOOKMARK: {
          if ("layout/list_item_audio_player_bookmark_0".equals(tag)) {
            return new ListItemAudioPlayerBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_audio_player_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUDIOPLAYERTOC: {
          if ("layout/list_item_audio_player_toc_0".equals(tag)) {
            return new ListItemAudioPlayerTocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_audio_player_toc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASICSEARCH: {
          if ("layout/list_item_basic_search_0".equals(tag)) {
            return new ListItemBasicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKFEEDBACK: {
          if ("layout/list_item_book_feedback_0".equals(tag)) {
            return new ListItemBookFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKINBAG: {
          if ("layout/list_item_book_in_bag_0".equals(tag)) {
            return new ListItemBookInBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book_in_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBOOKINBAGLIBRARY: {
          if ("layout/list_item_book_in_bag_library_0".equals(tag)) {
            return new ListItemBookInBagLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book_in_bag_library is invalid. Received: " + tag);
        }
        // Value 87, the separator, is handled before 88 just below, even though their constant
        // declarations are in the opposite order. A switch selects by value, so the order of the
        // case labels has no effect.
        case  LAYOUT_LISTITEMBOOKRESULTSSEPARATOR: {
          if ("layout/list_item_book_results_separator_0".equals(tag)) {
            return new ListItemBookResultsSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_book_results_separator is invalid. Received: " + tag);
        }
        // Value 88 reaches this case. Its tag literal, "layout/list_item_bookmark_0", matches the
        // key that InnerLayoutIdLookup maps to R.layout.list_item_bookmark, so a tag resolved
        // there leads back here.
        case  LAYOUT_LISTITEMBOOKMARK: {
          if ("layout/list_item_bookmark_0".equals(tag)) {
            return new ListItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOSENCATEGORY: {
          if ("layout/list_item_chosen_category_0".equals(tag)) {
            return new ListItemChosenCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chosen_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTINUEREADING: {
          if ("layout/list_item_continue_reading_0".equals(tag)) {
            return new ListItemContinueReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_continue_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTINUEREADINGKIDSMODE: {
          if ("layout/list_item_continue_reading_kids_mode_0".equals(tag)) {
            return new ListItemContinueReadingKidsModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_continue_reading_kids_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCURRENTBOOK: {
          if ("layout/list_item_current_book_0".equals(tag)) {
            return new ListItemCurrentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_current_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCURRENTBOOKSEPARATOR: {
          if ("layout/list_item_current_book_separator_0".equals(tag)) {
            return new ListItemCurrentBookSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_current_book_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new ListItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTEREDITTEXT: {
          if ("layout/list_item_filter_edit_text_0".equals(tag)) {
            return new ListItemFilterEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERFICTION: {
          if ("layout/list_item_filter_fiction_0".equals(tag)) {
            return new ListItemFilterFictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_fiction is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERKIDS: {
          if ("layout/list_item_filter_kids_0".equals(tag)) {
            return new ListItemFilterKidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERSECTION: {
          if ("layout/list_item_filter_section_0".equals(tag)) {
            return new ListItemFilterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERSECTIONCENTERED: {
          if ("layout/list_item_filter_section_centered_0".equals(tag)) {
            return new ListItemFilterSectionCenteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_section_centered is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTERSEPARATOR: {
          if ("layout/list_item_filter_separator_0".equals(tag)) {
            return new ListItemFilterSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOLD: {
          if ("layout/list_item_hold_0".equals(tag)) {
            return new ListItemHoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hold is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARY: {
          if ("layout/list_item_library_0".equals(tag)) {
            return new ListItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARYCARD: {
          if ("layout/list_item_library_card_0".equals(tag)) {
            return new ListItemLibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARYCARDSECTION: {
          if ("layout/list_item_library_card_section_0".equals(tag)) {
            return new ListItemLibraryCardSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library_card_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARYDETAILLIBRARY: {
          if ("layout/list_item_library_detail_library_0".equals(tag)) {
            return new ListItemLibraryDetailLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library_detail_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARYDETAILTEXT: {
          if ("layout/list_item_library_detail_text_0".equals(tag)) {
            return new ListItemLibraryDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNFCSCANNEDITEM: {
          if ("layout/list_item_nfc_scanned_item_0".equals(tag)) {
            return new ListItemNfcScannedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_nfc_scanned_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPENDINGBOOK: {
          if ("layout/list_item_pending_book_0".equals(tag)) {
            return new ListItemPendingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pending_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSAVED: {
          if ("layout/list_item_saved_0".equals(tag)) {
            return new ListItemSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECT: {
          if ("layout/list_item_select_0".equals(tag)) {
            return new ListItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHELF: {
          if ("layout/list_item_shelf_0".equals(tag)) {
            return new ListItemShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHELFBOTTOM: {
          if ("layout/list_item_shelf_bottom_0".equals(tag)) {
            return new ListItemShelfBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shelf_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHELFCATEGORYSEPARATOR: {
          if ("layout/list_item_shelf_category_separator_0".equals(tag)) {
            return new ListItemShelfCategorySeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shelf_category_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHELFTOP: {
          if ("layout/list_item_shelf_top_0".equals(tag)) {
            return new ListItemShelfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shelf_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRENDINGBOOK: {
          if ("layout/list_item_trending_book_0".equals(tag)) {
            return new ListItemTrendingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trending_book is invalid. Received: " + tag);
        }
        // Value 129 is the largest constant, yet its case sits between 115 and 116 in layout-name
        // order. Without this case, a registered id of 129 would leave the switch without matching
        // and getDataBinder would return null.
        case  LAYOUT_MESSAGESBOTTOMNAVIGATION: {
          if ("layout/messages_bottom_navigation_0".equals(tag)) {
            return new MessagesBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_bottom_navigation is invalid. Received: " + tag);
        }
        // Value 116 follows the 129 case; case labels may appear in any order. Here the cases
        // follow the lowercase layout names, so the notification_card_view_* cases come before
        // notification_cards_view_* at 119 to 121.
        case  LAYOUT_NOTIFICATIONCARDVIEW: {
          if ("layout/notification_card_view_0".equals(tag)) {
            return new NotificationCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARDVIEWFLAT: {
          if ("layout/notification_card_view_flat_0".equals(tag)) {
            return new NotificationCardViewFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_card_view_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARDVIEWSQUARE: {
          if ("layout/notification_card_view_square_0".equals(tag)) {
            return new NotificationCardViewSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_card_view_square is invalid. Received: " + tag);
        }
        // Value 119 is handled here, after 116 to 118, although the constant for it is declared
        // before those three. A layout added between them needs a fresh constant, a put in the
        // static block, a case here and a key in InnerLayoutIdLookup, and all four must agree.
        case  LAYOUT_NOTIFICATIONCARDSVIEW: {
          if ("layout/notification_cards_view_0".equals(tag)) {
            return new NotificationCardsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_cards_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARDSVIEWFLAT: {
          if ("layout/notification_cards_view_flat_0".equals(tag)) {
            return new NotificationCardsViewFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_cards_view_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARDSVIEWHORIZONTAL: {
          if ("layout/notification_cards_view_horizontal_0".equals(tag)) {
            return new NotificationCardsViewHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_cards_view_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAUDIOPLAYERBOOKMARK: {
          if ("layout/popup_audio_player_bookmark_0".equals(tag)) {
            return new PopupAudioPlayerBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_audio_player_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEWLIBRARYCARD: {
          if ("layout/popup_view_library_card_0".equals(tag)) {
            return new PopupViewLibraryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_view_library_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if ("layout/progress_button_0".equals(tag)) {
            return new ProgressButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEM: {
          if ("layout/shelf_item_0".equals(tag)) {
            return new ShelfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFITEMLOADING: {
          if ("layout/shelf_item_loading_0".equals(tag)) {
            return new ShelfItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGRIDVIEW: {
          if ("layout/widget_grid_view_0".equals(tag)) {
            return new WidgetGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_grid_view is invalid. Received: " + tag);
        }
        // The last case handles 128. A constant added after this one must also get a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, because without it the lookup returns 0 and the method never
        // reaches the switch.
        case  LAYOUT_WIDGETVIEW: {
          if ("layout/widget_view_0".equals(tag)) {
            return new WidgetViewBindingImpl(component, view);
          }
          // As in the other cases, this exception leaves the method, so the return null below is
          // never reached once a known id has entered the switch.
          throw new IllegalArgumentException("The tag for widget_view is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. It would also be
    // returned if a registered local id had no case in the switch, so the table and the switch
    // must stay in step.
    return null;
  }

  /**
   * The multi-root overload. It rejects a null or empty array, resolves the local id the same way
   * as the single-view overload, and for a registered layout insists that the first view carries a
   * tag. No branch here constructs a binding, so each path that does not throw ends by returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup avoids reading views[0] from an empty array, which would throw
    // ArrayIndexOutOfBoundsException, and avoids dereferencing a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload: 0 for an unregistered resource id and the
    // local constant otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later elements of the array are not examined, and a
      // null element after the first would go unnoticed.
      final Object tag = views[0].getTag();
      // For a registered layout, a missing tag on the first root raises the same RuntimeException
      // message as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this return, including a registered layout whose
    // first view carries a tag.
    return null;
  }

  /**
   * Turns a root tag string into its R.layout id. It returns 0 for a null tag and for any tag that
   * is not a key in InnerLayoutIdLookup. For example, "layout-sw600dp/activity_scan_barcode_0" and
   * "layout/activity_scan_barcode_0" both give R.layout.activity_scan_barcode.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access. The first access to InnerLayoutIdLookup.sKeys
    // starts that class's static initialization, so a null tag returns 0 without building the map.
    if (tag == null) {
      return 0;
    }
    // The map yields an Integer, or null for an unknown tag. Tags are matched exactly, so a
    // different folder prefix or a suffix other than "_0" is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is mapped to 0 before unboxing; returning tmpVal directly for an unknown tag would
    // throw a NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, using the table in InnerBrLookup. Ids 0
   * to 28 have names; any other id, including negative ones, gives null, since no default is
   * supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for a missing key, so 29 yields null while 0
    // yields "_all". This first access also triggers InnerBrLookup's static initialization.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the extra mappers whose layouts this mapper does not cover. The list holds exactly one
   * entry, the base adapters mapper from the data binding library, and a new list and mapper
   * instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names. As a nested class its static block runs only when sKeys is
   * first touched, which happens in convertBrIdToString, so apps that never call it never fill the
   * array.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 29 matches the keys 0 through 28 put below. They are consecutive, so every
     * id in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 maps to "_all". The remaining ids follow the variable names in sorted order, starting
      // at 1.
      sKeys.put(0, "_all");
      // The names are stored exactly as written here. A caller comparing them must use the same
      // spelling and case, for example "accountViewModel", not "AccountViewModel".
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "book");
      sKeys.put(3, "browseViewModel");
      sKeys.put(4, "card");
      sKeys.put(5, "circleOptionItem");
      sKeys.put(6, "hold");
      sKeys.put(7, "homeViewModel");
      sKeys.put(8, "inputEditTextItem");
      sKeys.put(9, "item");
      // Names such as this one are returned unchanged; convertBrIdToString does not transform
      // them.
      sKeys.put(10, "lcvLoader");
      sKeys.put(11, "libibBook");
      sKeys.put(12, "libibPresenter");
      sKeys.put(13, "libiblCard");
      sKeys.put(14, "libiblPresenter");
      sKeys.put(15, "libraryCard");
      sKeys.put(16, "licrBook");
      sKeys.put(17, "licrListener");
      sKeys.put(18, "licrTrendingBook");
      // Both "listener" at 19 and "licrListener" at 17 are present; each id maps to one name, and
      // distinct ids may carry similar names.
      sKeys.put(19, "listener");
      sKeys.put(20, "loader");
      sKeys.put(21, "lockCardModel");
      sKeys.put(22, "model");
      sKeys.put(23, "myBooksViewModel");
      sKeys.put(24, "presenter");
      sKeys.put(25, "saved");
      sKeys.put(26, "securityModel");
      sKeys.put(27, "unlockCardModel");
      // Id 28 is the highest key. Any larger id passed to convertBrIdToString finds no entry and
      // returns null.
      sKeys.put(28, "widgetItem");
    }
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. Like InnerBrLookup, its static block
   * runs on the first access to sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 129 up to a table of 256 buckets. With the default 0.75 load
     * factor that allows 192 entries before a resize, more than the 130 puts below, so filling the
     * map needs no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each key is the exact tag literal that getDataBinder compares against, and the value is
      // the layout's resource id. Feeding the value from getLayoutId back into getDataBinder
      // therefore reaches the case that accepts the same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_library_card_0", R.layout.activity_add_library_card);
      sKeys.put("layout/activity_advanced_search_0", R.layout.activity_advanced_search);
      sKeys.put("layout/activity_all_done_0", R.layout.activity_all_done);
      sKeys.put("layout/activity_anon_usage_stats_0", R.layout.activity_anon_usage_stats);
      sKeys.put("layout/activity_audio_player_0", R.layout.activity_audio_player);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_basic_search_0", R.layout.activity_basic_search);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_feedback_0", R.layout.activity_book_feedback);
      sKeys.put("layout/activity_book_results_0", R.layout.activity_book_results);
      sKeys.put("layout/activity_browse_favorite_preferences_0", R.layout.activity_browse_favorite_preferences);
      sKeys.put("layout/activity_browse_subcategory_kids_mode_0", R.layout.activity_browse_subcategory_kids_mode);
      sKeys.put("layout/activity_cellular_data_usage_0", R.layout.activity_cellular_data_usage);
      sKeys.put("layout/activity_checkout_security_confirmation_0", R.layout.activity_checkout_security_confirmation);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_edit_card_0", R.layout.activity_edit_card);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_filter_by_category_0", R.layout.activity_filter_by_category);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_kids_mode_book_results_0", R.layout.activity_kids_mode_book_results);
      sKeys.put("layout/activity_library_details_0", R.layout.activity_library_details);
      sKeys.put("layout/activity_library_events_0", R.layout.activity_library_events);
      sKeys.put("layout/activity_library_messages_0", R.layout.activity_library_messages);
      sKeys.put("layout/activity_lock_card_0", R.layout.activity_lock_card);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_book_bag_0", R.layout.activity_my_book_bag);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_passcode_0", R.layout.activity_passcode);
      sKeys.put("layout/activity_pending_deactivation_0", R.layout.activity_pending_deactivation);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_terms_and_conditions_0", R.layout.activity_privacy_terms_and_conditions);
      sKeys.put("layout/activity_reader_ebook_settings_0", R.layout.activity_reader_ebook_settings);
      // The sw600dp tag has its own key but the same resource id as the default tag on the next
      // line. Two keys therefore share one value, which is why this map holds more keys than there
      // are distinct layouts.
      sKeys.put("layout-sw600dp/activity_scan_barcode_0", R.layout.activity_scan_barcode);
      // The default-folder tag for the barcode layout. Removing either of these two keys would
      // make getLayoutId return 0 for roots inflated from that variant.
      sKeys.put("layout/activity_scan_barcode_0", R.layout.activity_scan_barcode);
      sKeys.put("layout/activity_scan_books_result_0", R.layout.activity_scan_books_result);
      sKeys.put("layout/activity_select_0", R.layout.activity_select);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_unlock_card_0", R.layout.activity_unlock_card);
      sKeys.put("layout/activity_view_library_cards_0", R.layout.activity_view_library_cards);
      sKeys.put("layout/bottom_navigation_view_0", R.layout.bottom_navigation_view);
      sKeys.put("layout/circle_option_picker_view_0", R.layout.circle_option_picker_view);
      sKeys.put("layout/circle_option_view_0", R.layout.circle_option_view);
      sKeys.put("layout/circular_download_progress_bar_0", R.layout.circular_download_progress_bar);
      sKeys.put("layout/favorite_view_0", R.layout.favorite_view);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_kids_mode_0", R.layout.fragment_account_kids_mode);
      sKeys.put("layout/fragment_audio_player_toc_0", R.layout.fragment_audio_player_toc);
      sKeys.put("layout/fragment_audio_player_toc_tab1_0", R.layout.fragment_audio_player_toc_tab1);
      sKeys.put("layout/fragment_audio_player_toc_tab2_0", R.layout.fragment_audio_player_toc_tab2);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_browse_all_0", R.layout.fragment_browse_all);
      sKeys.put("layout/fragment_browse_favorites_0", R.layout.fragment_browse_favorites);
      sKeys.put("layout/fragment_browse_featured_0", R.layout.fragment_browse_featured);
      sKeys.put("layout/fragment_browse_kids_mode_0", R.layout.fragment_browse_kids_mode);
      sKeys.put("layout/fragment_browse_subcategory_kids_mode_0", R.layout.fragment_browse_subcategory_kids_mode);
      sKeys.put("layout/fragment_card_information_0", R.layout.fragment_card_information);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_nfc_0", R.layout.fragment_checkout_nfc);
      sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_library_events_0", R.layout.fragment_library_events);
      sKeys.put("layout/fragment_messages_library_0", R.layout.fragment_messages_library);
      sKeys.put("layout/fragment_messages_twitter_0", R.layout.fragment_messages_twitter);
      sKeys.put("layout/fragment_my_books_0", R.layout.fragment_my_books);
      sKeys.put("layout/fragment_my_books_current_0", R.layout.fragment_my_books_current);
      sKeys.put("layout/fragment_my_books_holds_0", R.layout.fragment_my_books_holds);
      sKeys.put("layout/fragment_my_books_receipts_0", R.layout.fragment_my_books_receipts);
      sKeys.put("layout/fragment_my_books_saved_0", R.layout.fragment_my_books_saved);
      sKeys.put("layout/fragment_patron_registration_0", R.layout.fragment_patron_registration);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_select_library_0", R.layout.fragment_select_library);
      sKeys.put("layout/hide_view_0", R.layout.hide_view);
      sKeys.put("layout/library_card_0", R.layout.library_card);
      sKeys.put("layout/library_card_back_0", R.layout.library_card_back);
      sKeys.put("layout/list_item_action_button_0", R.layout.list_item_action_button);
      sKeys.put("layout/list_item_action_icon_0", R.layout.list_item_action_icon);
      sKeys.put("layout/list_item_action_text_0", R.layout.list_item_action_text);
      sKeys.put("layout/list_item_action_toggle_with_image_0", R.layout.list_item_action_toggle_with_image);
      sKeys.put("layout/list_item_action_two_lines_0", R.layout.list_item_action_two_lines);
      sKeys.put("layout/list_item_audio_player_bookmark_0", R.layout.list_item_audio_player_bookmark);
      sKeys.put("layout/list_item_audio_player_toc_0", R.layout.list_item_audio_player_toc);
      sKeys.put("layout/list_item_basic_search_0", R.layout.list_item_basic_search);
      sKeys.put("layout/list_item_book_feedback_0", R.layout.list_item_book_feedback);
      sKeys.put("layout/list_item_book_in_bag_0", R.layout.list_item_book_in_bag);
      sKeys.put("layout/list_item_book_in_bag_library_0", R.layout.list_item_book_in_bag_library);
      sKeys.put("layout/list_item_book_results_separator_0", R.layout.list_item_book_results_separator);
      sKeys.put("layout/list_item_bookmark_0", R.layout.list_item_bookmark);
      sKeys.put("layout/list_item_chosen_category_0", R.layout.list_item_chosen_category);
      sKeys.put("layout/list_item_continue_reading_0", R.layout.list_item_continue_reading);
      sKeys.put("layout/list_item_continue_reading_kids_mode_0", R.layout.list_item_continue_reading_kids_mode);
      sKeys.put("layout/list_item_current_book_0", R.layout.list_item_current_book);
      sKeys.put("layout/list_item_current_book_separator_0", R.layout.list_item_current_book_separator);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_filter_edit_text_0", R.layout.list_item_filter_edit_text);
      sKeys.put("layout/list_item_filter_fiction_0", R.layout.list_item_filter_fiction);
      sKeys.put("layout/list_item_filter_kids_0", R.layout.list_item_filter_kids);
      sKeys.put("layout/list_item_filter_section_0", R.layout.list_item_filter_section);
      sKeys.put("layout/list_item_filter_section_centered_0", R.layout.list_item_filter_section_centered);
      sKeys.put("layout/list_item_filter_separator_0", R.layout.list_item_filter_separator);
      sKeys.put("layout/list_item_hold_0", R.layout.list_item_hold);
      sKeys.put("layout/list_item_library_0", R.layout.list_item_library);
      sKeys.put("layout/list_item_library_card_0", R.layout.list_item_library_card);
      sKeys.put("layout/list_item_library_card_section_0", R.layout.list_item_library_card_section);
      sKeys.put("layout/list_item_library_detail_library_0", R.layout.list_item_library_detail_library);
      sKeys.put("layout/list_item_library_detail_text_0", R.layout.list_item_library_detail_text);
      sKeys.put("layout/list_item_nfc_scanned_item_0", R.layout.list_item_nfc_scanned_item);
      sKeys.put("layout/list_item_pending_book_0", R.layout.list_item_pending_book);
      sKeys.put("layout/list_item_saved_0", R.layout.list_item_saved);
      sKeys.put("layout/list_item_select_0", R.layout.list_item_select);
      sKeys.put("layout/list_item_shelf_0", R.layout.list_item_shelf);
      sKeys.put("layout/list_item_shelf_bottom_0", R.layout.list_item_shelf_bottom);
      sKeys.put("layout/list_item_shelf_category_separator_0", R.layout.list_item_shelf_category_separator);
      sKeys.put("layout/list_item_shelf_top_0", R.layout.list_item_shelf_top);
      sKeys.put("layout/list_item_trending_book_0", R.layout.list_item_trending_book);
      // This key lets getLayoutId resolve the messages bottom navigation tag. Its R.layout id maps
      // to 129 in INTERNAL_LAYOUT_ID_LOOKUP, so the round trip ends at that layout's case.
      sKeys.put("layout/messages_bottom_navigation_0", R.layout.messages_bottom_navigation);
      sKeys.put("layout/notification_card_view_0", R.layout.notification_card_view);
      sKeys.put("layout/notification_card_view_flat_0", R.layout.notification_card_view_flat);
      sKeys.put("layout/notification_card_view_square_0", R.layout.notification_card_view_square);
      sKeys.put("layout/notification_cards_view_0", R.layout.notification_cards_view);
      sKeys.put("layout/notification_cards_view_flat_0", R.layout.notification_cards_view_flat);
      sKeys.put("layout/notification_cards_view_horizontal_0", R.layout.notification_cards_view_horizontal);
      sKeys.put("layout/popup_audio_player_bookmark_0", R.layout.popup_audio_player_bookmark);
      sKeys.put("layout/popup_view_library_card_0", R.layout.popup_view_library_card);
      sKeys.put("layout/progress_button_0", R.layout.progress_button);
      sKeys.put("layout/shelf_item_0", R.layout.shelf_item);
      sKeys.put("layout/shelf_item_loading_0", R.layout.shelf_item_loading);
      sKeys.put("layout/widget_grid_view_0", R.layout.widget_grid_view);
      // The final key. A tag added to the switch in getDataBinder also needs a key here, or
      // getLayoutId will return 0 for it even though getDataBinder accepts that tag.
      sKeys.put("layout/widget_view_0", R.layout.widget_view);
    }
  }
}
