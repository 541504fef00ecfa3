/*
 * Drives kids mode end to end under Robolectric, each test starting through AccountTestSteps with
 * a signed-in card on the Account tab. The passcode tests tap the kids mode action or switch, take
 * the PasscodeActivity intent MainActivity started, build that screen, type codes into it and hand
 * its result back to MainActivity, then check the kidsModeEnabled and KidsModeAccessCode keys in
 * the default preferences. The Browse tests seed those keys before the app opens, tap a kids
 * category row by its shown title, and check the subject list, its empty message, or the results
 * grid across a recreate.
 */
package com.gallevex.cloudlibrary.ui.account;

import com.gallevex.cloudlibrary.AppTestSupport;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.browse.bookResults.BookResultsKidsModeActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Kids mode switched on from the Account tab with a new passcode, and off again only with that passcode. */
@RunWith(RobolectricTestRunner.class)
public class KidsModeJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * Seeding and assertions both use this default preferences file, so a commit() here before
     * openAccountTab is already written when the app first reads kids mode.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The whole code is set in one change; idling the main looper for 300 ms then runs any
     * main-thread tasks due in that window, so the screen has reacted before the next call.
     */
    private static void enter(PasscodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.hidden_text_field)).setText(code);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Called after a refused code: it presses the positive button of the newest dialog and idles
     * so that click's work finishes before the code is typed again.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Hands the passcode screen's result back to the screen that asked for it. */
    private static void returnResult(MainActivity main, Intent asked, PasscodeActivity screen) {
        // Robolectric does not deliver activity results by itself, so the finished screen's code
        // and intent are fed to MainActivity against the intent it started; the isFinishing check
        // fails here first if the code was not accepted.
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void kidsModeIsSetWithAConfirmedPasscode() throws Exception {
        MainActivity main = AccountTestSteps.openAccountTab();
        AccountTestSteps.tapAction(main, R.id.recycler_view_account_actions, R.string.KidsMode);
        Intent asked = AccountTestSteps.nextStarted(PasscodeActivity.class);
        PasscodeActivity screen = Robolectric.buildActivity(PasscodeActivity.class, asked).setup().get();

        // The first entry sets the code and the second must match it; 2468 then 1357 differ, so
        // the screen stays open and kids mode stays off.
        enter(screen, "2468");
        enter(screen, "1357");
        assertFalse("a confirmation that differs is refused", screen.isFinishing());
        assertFalse(prefs().getBoolean("kidsModeEnabled", false));

        confirmDialog();
        enter(screen, "2468");
        enter(screen, "2468");
        returnResult(main, asked, screen);
        assertTrue(prefs().getBoolean("kidsModeEnabled", false));
        assertEquals("2468", prefs().getString("KidsModeAccessCode", null));

        // Once accepted, the app starts the splash screen again; that intent is consumed and
        // splash and main are built by hand, as openAccountTab does, so the new MainActivity shows
        // the kids Account fragment.
        AccountTestSteps.nextStarted(SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity kidsMain = Robolectric.buildActivity(MainActivity.class, AccountTestSteps.nextStarted(MainActivity.class)).setup().get();
        kidsMain.findViewById(R.id.btn_item_account).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(kidsMain.getSupportFragmentManager().findFragmentByTag("AccountFragmentKidsMode"));
    }

    @Test
    public void kidsModeIsLeftOnlyWithItsPasscode() throws Exception {
        // commit() rather than apply() writes synchronously, so the app starts already in kids
        // mode with passcode 2468.
        prefs().edit().putBoolean("kidsModeEnabled", true).putString("KidsModeAccessCode", "2468").commit();
        MainActivity main = AccountTestSteps.openAccountTab();
        main.findViewById(R.id.kids_mode_switch).performClick();
        Intent asked = AccountTestSteps.nextStarted(PasscodeActivity.class);
        PasscodeActivity screen = Robolectric.buildActivity(PasscodeActivity.class, asked).setup().get();

        enter(screen, "1111");
        assertFalse("a wrong passcode is refused", screen.isFinishing());
        confirmDialog();
        enter(screen, "2468");
        returnResult(main, asked, screen);
        // The default of true makes this pass only if the key is present and false; a removed key
        // would read as true and fail. The null default on the next line accepts either a removed
        // or a null code.
        assertFalse(prefs().getBoolean("kidsModeEnabled", true));
        assertNull(prefs().getString("KidsModeAccessCode", null));
    }

    /** Kids Browse: a fiction category of several subjects opens their list over the tab; Back closes it, not the app. */
    @Test
    public void kidsBrowseSubjectListClosesOnBack() throws Exception {
        prefs().edit().putBoolean("kidsModeEnabled", true).putString("KidsModeAccessCode", "2468").commit();
        MainActivity main = AccountTestSteps.openAccountTab();
        // In kids mode the Browse tab shows the category list searched below.
        main.findViewById(R.id.btn_item_browse).performClick();
        String category = main.getString(R.string.category_BisacSubjectHeading_JUV053000);
        // Retried until a row is clicked; for each position, scrolling and then measuring and
        // laying out at 1080 by 1920 makes the RecyclerView bind that row, so
        // findViewHolderForAdapterPosition can return it. performClick gives true only when a
        // click listener ran.
        AppTestSupport.waitFor("the " + category + " category", () -> {
            RecyclerView categories = main.findViewById(R.id.kids_mode_category_recycler_view);
            if (categories == null || categories.getAdapter() == null) {
                return false;
            }
            for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
                categories.scrollToPosition(i);
                categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                categories.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder row = categories.findViewHolderForAdapterPosition(i);
                if (row != null && AccountTestSteps.showsText(row.itemView, category)) {
                    return row.itemView.performClick();
                }
            }
            return false;
        });
        // The subject list is a fragment on the back stack, so one entry means it is open.
        AppTestSupport.waitFor("the subject list", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);
        assertEquals(category, ((TextView) main.findViewById(R.id.txt_subcategory_title)).getText().toString());

        // Back must pop that entry: count 0, its title view gone, no dialog showing and the
        // activity not finishing.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertNull("the subject list is gone", main.findViewById(R.id.txt_subcategory_title));
        assertFalse("no leaving question", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    /** Kids Browse: a fiction category none of whose subjects has books says so on its subject list. */
    @Test
    public void kidsBrowseCategoryWithoutBooksSaysSo() throws Exception {
        prefs().edit().putBoolean("kidsModeEnabled", true).putString("KidsModeAccessCode", "2468").commit();
        MainActivity main = AccountTestSteps.openAccountTab();
        main.findViewById(R.id.btn_item_browse).performClick();
        // This category's subjects have no books on the test server, so its subject list must show
        // the no-results text.
        tapKidsCategory(main, main.getString(R.string.category_BisacSubjectHeading_JUV037000));
        AppTestSupport.waitFor("the subject list", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);

        TextView empty = main.findViewById(R.id.txt_no_book_results_browse_kids_mode_subcategory);
        // Polled because the list's results arrive after it opens.
        AppTestSupport.waitFor("the no-results message", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.NoResultsFound), empty.getText().toString());
    }

    /** Kids Browse: the books of a one-subject category are still listed after the phone is turned. */
    @Test
    public void kidsResultsStayAfterRotation() throws Exception {
        prefs().edit().putBoolean("kidsModeEnabled", true).putString("KidsModeAccessCode", "2468").commit();
        MainActivity main = AccountTestSteps.openAccountTab();
        main.findViewById(R.id.btn_item_browse).performClick();
        // A one-subject category starts BookResultsKidsModeActivity instead of a subject list, so
        // its intent is taken and the screen built here.
        tapKidsCategory(main, main.getString(R.string.category_BisacSubjectHeading_JUV002000));
        ActivityController<BookResultsKidsModeActivity> results = Robolectric.buildActivity(BookResultsKidsModeActivity.class,
                AccountTestSteps.nextStarted(BookResultsKidsModeActivity.class)).setup();
        AppTestSupport.waitFor("the category's books", () -> bookCount(results.get()) == 2);

        // recreate() destroys and rebuilds the activity as a rotation would; the grid must fill
        // again with the same two books.
        results.recreate();
        AppTestSupport.waitFor("the books after the rotation", () -> bookCount(results.get()) == 2);
    }

    /** Taps the row of the kids Browse category list that shows the category's title. */
    private static void tapKidsCategory(MainActivity main, String category) {
        // Same scan as in kidsBrowseSubjectListClosesOnBack: a null list or adapter means the tab
        // is not ready, and false keeps waitFor polling.
        AppTestSupport.waitFor("the " + category + " category", () -> {
            RecyclerView categories = main.findViewById(R.id.kids_mode_category_recycler_view);
            if (categories == null || categories.getAdapter() == null) {
                return false;
            }
            for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
                categories.scrollToPosition(i);
                categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                categories.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder row = categories.findViewHolderForAdapterPosition(i);
                if (row != null && AccountTestSteps.showsText(row.itemView, category)) {
                    return row.itemView.performClick();
                }
            }
            return false;
        });
    }

    /** The number of rows of the kids results grid. */
    private static int bookCount(BookResultsKidsModeActivity results) {
        RecyclerView grid = results.findViewById(R.id.recycler_view_book_results);
        // A grid with no adapter yet counts as 0 so the callers keep waiting instead of throwing.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }
}
