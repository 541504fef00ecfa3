package com.gallevex.cloudlibrary.ui.account;

import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.nextStarted;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.openAccountTab;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.showsText;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.tapAction;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.withText;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the settings pages reached from the Account tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void accountTabOpensEachSettingsPage() throws Exception {
        AppTestSupport.deviceHasWebView();
        MainActivity main = openAccountTab();

        RecyclerView rows = open(main, R.string.LibraryDetails, LibraryDetailsActivity.class).findViewById(R.id.recycler_view_library_details);
        AppTestSupport.waitFor("the library details", () -> rows.getAdapter() != null);
        layOut(rows);
        assertTrue(showsText(rows, "Riverside Public Library"));
        assertTrue(showsText(rows, "21001000001"));

        switchIsKept(main, R.string.CellularDataUsage, CellularDataUsageActivity.class, R.string.CLAudioPlayerOptionUseCellularDataStreamingLabel);
        switchIsKept(main, R.string.ReaderSettings, ReaderEBookSettingsActivity.class, R.string.open_book_automatically);
        switchIsKept(main, R.string.anonymous_usage_stats, AnonymousUsageStatsActivity.class, R.string.anonymous_usage_stats_description);

        // About -> Legal Terms shows the library's terms page (its EULA address from the configuration).
        Activity about = open(main, R.string.About, AboutActivity.class);
        tapAction(about, R.id.recycler_view_about_actions, R.string.Legal_terms);
        WebView terms = Robolectric.buildActivity(PrivacyActivity.class, nextStarted(PrivacyActivity.class)).setup().get().findViewById(R.id.web_view);
        AppTestSupport.waitFor("the terms page", () -> shadowOf(terms).getLastLoadedUrl() != null);
        assertEquals("https://localhost:8443/eula/riverside.html/terms.html", shadowOf(terms).getLastLoadedUrl());

        Activity help = open(main, R.string.HelpSupport, HelpAndSupportActivity.class);
        tapAction(help, R.id.recycler_view_help_support_actions, R.string.About_ApplicationTutorial);
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class, nextStarted(TutorialActivity.class)).setup().get();
        assertEquals(tutorial.getString(R.string.ApplicationTutorialUrl), shadowOf((WebView) tutorial.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Taps the page's switch and Apply; the page, opened again from the Account tab, shows the switch as stored. */
    private static void switchIsKept(MainActivity main, int action, Class<? extends Activity> page, int label) {
        Activity first = open(main, action, page);
        CompoundButton toggle = settingSwitch(first, label);
        boolean before = toggle.isChecked();
        toggle.performClick();
        shadowOf(first).clickMenuItem(R.id.action_apply);
        AppTestSupport.waitFor("the page to close", first::isFinishing);
        assertEquals(!before, settingSwitch(open(main, action, page), label).isChecked());
    }

    private static Activity open(MainActivity main, int action, Class<? extends Activity> page) {
        tapAction(main, R.id.recycler_view_account_actions, action);
        return Robolectric.buildActivity(page, nextStarted(page)).setup().get();
    }

    /** The switch row with the label, once the page has loaded its settings. */
    private static CompoundButton settingSwitch(Activity page, int label) {
        View content = page.findViewById(android.R.id.content);
        AppTestSupport.waitFor(page.getString(label), () -> {
            layOut(content);
            return withText(content, page.getString(label)) instanceof CompoundButton;
        });
        return (CompoundButton) withText(content, page.getString(label));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
