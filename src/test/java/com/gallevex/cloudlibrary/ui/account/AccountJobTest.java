/*
 * Each test opens the main screen on its Account tab through AccountTestSteps, taps an action by
 * its label resource, and builds the activity that the tap started from the intent recorded by
 * Robolectric. switchIsKept, settingSwitch and the layOut overloads let the tests find a setting's
 * switch by its label text once the page has loaded and been laid out. pageText fetches what a
 * WebView was told to load, because Robolectric's WebView does not load pages itself. The rule
 * gives each test its own server and database.
 */
package com.gallevex.cloudlibrary.ui.account;

import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.nextStarted;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.openAccountTab;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.showsText;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.tapAction;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.withText;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportViewModel;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.home.HomeFragment;
import com.gallevex.cloudlibrary.ui.home.HomeViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;
import com.gallevex.cloudlibrary.utils.Prefs;
import com.utility.android.base.cache.Globals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings pages reached from the Account tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountTabOpensEachSettingsPage() throws Exception {
        AppTestSupport.deviceHasWebView();
        MainActivity main = openAccountTab();

        // The library details page lists its data in a RecyclerView, which must be laid out before
        // its text can be searched.
        RecyclerView rows = open(main, R.string.LibraryDetails, LibraryDetailsActivity.class).findViewById(R.id.recycler_view_library_details);
        AppTestSupport.waitFor("the library details", () -> rows.getAdapter() != null);
        layOut(rows);
        assertTrue(showsText(rows, "Riverside Public Library"));
        // The details must show the library's name and the signed-in card's barcode.
        assertTrue(showsText(rows, "21001000001"));

        switchIsKept(main, R.string.CellularDataUsage, CellularDataUsageActivity.class, R.string.CLAudioPlayerOptionUseCellularDataStreamingLabel);
        switchIsKept(main, R.string.ReaderSettings, ReaderEBookSettingsActivity.class, R.string.open_book_automatically);
        switchIsKept(main, R.string.anonymous_usage_stats, AnonymousUsageStatsActivity.class, R.string.anonymous_usage_stats_description);
    }

    /** Taps the page's switch (its whole label inside its row) and Apply; the page, opened again from the Account tab, shows the switch as stored. */
    private static void switchIsKept(MainActivity main, int action, Class<? extends Activity> page, int label) {
        Activity first = open(main, action, page);
        // The page's title must be the same string as the action that opened it.
        assertEquals(first.getString(action), first.getTitle().toString());
        CompoundButton toggle = settingSwitch(first, label);
        // Laid out at 320 pixels wide so a long label wraps, as it would on a narrow phone.
        layOut(first.findViewById(android.R.id.content), 320);
        // The row must be at least as tall as the label's text plus its paddings. For example,
        // text 60 high with top and bottom padding of 8 each needs a row of at least 76.
        assertTrue("the label fits its row on a narrow screen", ((View) toggle.getParent()).getHeight() >= toggle.getLayout().getHeight() + toggle.getPaddingTop() + toggle.getPaddingBottom());
        boolean before = toggle.isChecked();
        toggle.performClick();
        shadowOf(first).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the page to close", first::isFinishing);
        // A fresh page, opened from the Account tab, must show the switch flipped from its first
        // state.
        assertEquals(!before, settingSwitch(open(main, action, page), label).isChecked());
    }

    private static Activity open(MainActivity main, int action, Class<? extends Activity> page) {
        tapAction(main, R.id.recycler_view_account_actions, action);
        // Robolectric records the started activity without launching it, so the page is built and
        // set up from that intent.
        return Robolectric.buildActivity(page, nextStarted(page)).setup().get();
    }

    /** The switch row with the label, once the page has loaded its settings. */
    private static CompoundButton settingSwitch(Activity page, int label) {
        View content = page.findViewById(android.R.id.content);
        // Laid out again on each poll, because the page fills in its settings after loading and
        // only laid-out text can be found.
        AppTestSupport.waitFor(page.getString(label), () -> {
            layOut(content);
            return withText(content, page.getString(label)) instanceof CompoundButton;
        });
        return (CompoundButton) withText(content, page.getString(label));
    }

    private static void layOut(View view) {
        layOut(view, 1080);
    }

    private static void layOut(View view, int width) {
        // The height is always exactly 1920; only the width varies between callers.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 1920);
    }

    /** About -> Legal Terms and Help & support -> tutorial load the library's terms and the tutorial, which hold their text. */
    @Test
    public void legalTermsAndTutorialShowTheirText() throws Exception {
        AppTestSupport.deviceHasWebView();
        MainActivity main = openAccountTab();
        tapAction(main, R.id.recycler_view_account_actions, R.string.About);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(AboutActivity.class)).setup().get();
        tapAction(about, R.id.recycler_view_about_actions, R.string.Legal_terms);
        PrivacyActivity terms = Robolectric.buildActivity(PrivacyActivity.class, nextStarted(PrivacyActivity.class)).setup().get();
        // The terms page's text is fetched from the URL its web view was last told to load.
        String text = pageText(terms.findViewById(R.id.web_view));
        assertTrue(text, text.contains("<h1>Terms of use</h1>") && text.contains("Riverside Public Library"));

        tapAction(main, R.id.recycler_view_account_actions, R.string.HelpSupport);
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class,
                nextStarted(HelpAndSupportActivity.class)).setup().get();
        tapAction(help, R.id.recycler_view_help_support_actions, R.string.About_ApplicationTutorial);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, nextStarted(TutorialActivity.class)).setup().get();
        text = pageText(tutorial.findViewById(R.id.web_view));
        // The tutorial page must hold both its heading and its slide script.
        assertTrue(text, text.contains("<h1>Find a book</h1>") && text.contains("function plusSlides("));
    }

    /** Help & support of a library with a support address but no support page offers to write to that address. */
    @Test
    public void helpAndSupportWritesToTheSupportAddress() throws Exception {
        MainActivity main = openAccountTab();
        tapAction(main, R.id.recycler_view_account_actions, R.string.HelpSupport);
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class,
                nextStarted(HelpAndSupportActivity.class)).setup().get();
        HelpAndSupportViewModel model = new ViewModelProvider(help, AppTestSupport.factoryOf(help)).get(HelpAndSupportViewModel.class);
        // The configuration is read from the screen's own view model. The support page link is
        // then blanked so the contact action has only the support address to use.
        LibraryConfiguration configuration = AppTestSupport.valueOf("the library's configuration", model.getLibraryConfigurationLiveData());
        configuration.setSupportUrl("");
        // setValue delivers the changed configuration to the screen's observers before the contact
        // action is tapped.
        model.getLibraryConfigurationLiveData().setValue(configuration);
        tapAction(help, R.id.recycler_view_help_support_actions, R.string.contact_library);
        Intent[] chooser = new Intent[1];
        // The chooser intent wraps the actual mail intent in EXTRA_INTENT, which is read next.
        AppTestSupport.waitFor("the mail app chooser", () -> (chooser[0] = shadowOf(help).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent email = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"help@riverside.library.test"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Log Out, confirmed, starts the app again with the signed-in session's token gone and no patron account active. */
    @Test
    public void logOutForgetsTheSessionToken() throws Exception {
        MainActivity main = openAccountTab();
        // Sign-in must have left a session token before the log-out.
        assertNotNull(Globals.getInstance().getToken());
        HomeViewModel home = new ViewModelProvider((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment"))
                .get(HomeViewModel.class);
        // The log-out waits until these three home values have arrived, so it happens after the
        // home screen's loading.
        AppTestSupport.waitFor("the home screen's widgets and trending books", () -> home.getWidgetList().getValue() != null
                && home.getShouldShowTrendingEbooks().getValue() != null && home.getShouldShowTrendingAudiobooks().getValue() != null);
        tapAction(main, R.id.recycler_view_account_actions, R.string.Logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The log-out must restart the app at the splash screen before the token and user id are
        // checked.
        nextStarted(SplashActivity.class);
        assertNull(Globals.getInstance().getToken());
        assertNull(Prefs.getUserId());
    }

    /** The page the web view loads, as its engine fetches it (Robolectric's WebView fetches nothing). */
    private static String pageText(WebView view) throws Exception {
        // try-with-resources closes the stream. URL.openStream reads the page the same way for a
        // local file or an http address.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
