/*
 * Inflates each layout named in SCREENS through DataBindingUtil in a context themed with AppTheme,
 * and compares the binding's class name with one derived from the layout name. inflateAll records
 * every mismatch, null binding or inflation error as a line of text instead of stopping at the
 * first, so one run reports all broken layouts. The tablet test runs under the sw600dp qualifier,
 * so activity_scan_barcode resolves to its tablet variant and its separate binding class.
 */
package com.gallevex.cloudlibrary.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.gallevex.cloudlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every screen layout (activity_* and fragment_* of the data-binding mapper) through
 * DataBindingUtil, as the screens do, and checks that its binding class is created: a missing
 * root tag, a wrong tag, a missing id'd view or a view of the wrong class fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenLayoutsTest {

    /**
     * The name is used twice: to look up the layout resource, and to derive the expected binding
     * class name. A name with no layout gets id 0 from getIdentifier, so its inflation fails and
     * is recorded as a failure rather than skipped.
     */
    private static final String[] SCREENS = {
            "activity_about", "activity_add_library_card", "activity_advanced_search", "activity_all_done",
            "activity_anon_usage_stats", "activity_audio_player", "activity_base", "activity_basic_search",
            "activity_book_detail", "activity_book_feedback", "activity_book_results",
            "activity_browse_favorite_preferences", "activity_browse_subcategory_kids_mode",
            "activity_cellular_data_usage", "activity_checkout_security_confirmation", "activity_crop_image",
            "activity_edit_card", "activity_filter", "activity_filter_by_category", "activity_help_support",
            "activity_kids_mode_book_results", "activity_library_details", "activity_library_events",
            "activity_library_messages", "activity_lock_card", "activity_main", "activity_my_book_bag",
            "activity_notifications", "activity_passcode", "activity_pending_deactivation", "activity_privacy",
            "activity_privacy_terms_and_conditions", "activity_reader_ebook_settings", "activity_scan_barcode",
            "activity_scan_books_result", "activity_select", "activity_splash", "activity_tutorial",
            "activity_unlock_card", "activity_view_library_cards",
            "fragment_account", "fragment_account_kids_mode", "fragment_audio_player_toc",
            "fragment_audio_player_toc_tab1", "fragment_audio_player_toc_tab2", "fragment_browse",
            "fragment_browse_all", "fragment_browse_favorites", "fragment_browse_featured",
            "fragment_browse_kids_mode", "fragment_browse_subcategory_kids_mode", "fragment_card_information",
            "fragment_checkout", "fragment_checkout_nfc", "fragment_choose_language", "fragment_home",
            "fragment_library_events", "fragment_messages_library", "fragment_messages_twitter",
            "fragment_my_books", "fragment_my_books_current", "fragment_my_books_holds",
            "fragment_my_books_receipts", "fragment_my_books_saved", "fragment_patron_registration",
            "fragment_privacy", "fragment_select_library"};

    /**
     * Runs with the default configuration, so each expected class is the derived name plus "Impl".
     * For example, "activity_about" is expected to give ActivityAboutBindingImpl.
     */
    @Test
    public void everyScreenLayoutInflatesThroughItsBinding() {
        List<String> failures = inflateAll("Impl");
        // The message carries the failure count and one line per failing layout. A red run shows
        // every broken screen at once.
        assertTrue(failures.size() + " screen layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * The sw600dp qualifier makes the resources pick the tablet activity_scan_barcode, whose
     * binding class carries the qualifier in its name.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletScanBarcodeLayoutUsesItsOwnBinding() {
        // The theme wrapper lets theme attributes referenced by the layouts resolve during
        // inflation as they would inside the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A throwaway FrameLayout parent with attachToRoot false gives the root view parent layout
        // params without attaching it anywhere.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_scan_barcode, new FrameLayout(context), false);
        // String.valueOf shows "null" or the binding object in the failure message. The null check
        // keeps getClass from throwing.
        assertTrue(String.valueOf(binding),
                binding != null && binding.getClass().getSimpleName().equals("ActivityScanBarcodeBindingSw600dpImpl"));
    }

    private List<String> inflateAll(String implSuffix) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : SCREENS) {
            // getIdentifier does the lookup by name, returning 0 when nothing matches.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // Same arguments as the tablet test, so the phone and tablet bindings are created
                // the same way.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                // Derived inside the try: a name with an empty segment makes bindingClassName
                // throw, and that is then recorded like any other failure.
                String expected = bindingClassName(name) + implSuffix;
                // A null binding means data binding produced no binding class for this layout.
                if (binding == null) {
                    failures.add(name + ": no binding");
                } else if (!binding.getClass().getSimpleName().equals(expected)) {
                    failures.add(name + ": got " + binding.getClass().getSimpleName() + ", expected " + expected);
                }
            } catch (Throwable t) {
                // Inflation errors arrive wrapped. Following getCause to the innermost throwable
                // records the real problem; for example, a ClassCastException inside an
                // InflateException is reported as the ClassCastException.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // Empty only when every listed layout inflated to its expected class.
        return failures;
    }

    /**
     * Capitalises the first letter of each underscore-separated part and appends "Binding":
     * "activity_scan_barcode" becomes "ActivityScanBarcodeBinding". A leading or doubled
     * underscore yields an empty part, and charAt(0) on it throws.
     */
    private static String bindingClassName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
