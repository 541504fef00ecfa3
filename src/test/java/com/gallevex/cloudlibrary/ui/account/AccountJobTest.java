package com.gallevex.cloudlibrary.ui.account;

import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.nextStarted;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.openAccountTab;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.showsText;
import static com.gallevex.cloudlibrary.ui.account.AccountTestSteps.tapAction;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.about.AboutActivity;
import com.gallevex.cloudlibrary.ui.account.anonUsageStats.AnonymousUsageStatsActivity;
import com.gallevex.cloudlibrary.ui.account.cellDataUsage.CellularDataUsageActivity;
import com.gallevex.cloudlibrary.ui.account.helpSupport.HelpAndSupportActivity;
import com.gallevex.cloudlibrary.ui.account.libraryDetails.LibraryDetailsActivity;
import com.gallevex.cloudlibrary.ui.account.readerSettings.ReaderEBookSettingsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 22: the settings pages reached from the Account tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void accountTabOpensEachSettingsPage() throws Exception {
        AppTestSupport.deviceHasWebView();
        MainActivity main = openAccountTab();

        tapAction(main, R.id.recycler_view_account_actions, R.string.LibraryDetails);
        LibraryDetailsActivity details = Robolectric.buildActivity(LibraryDetailsActivity.class,
                nextStarted(LibraryDetailsActivity.class)).setup().get();
        RecyclerView rows = details.findViewById(R.id.recycler_view_library_details);
        AppTestSupport.waitFor("the library details", () -> rows.getAdapter() != null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(showsText(rows, "Riverside Public Library"));
        assertTrue(showsText(rows, "21001000001"));

        tapAction(main, R.id.recycler_view_account_actions, R.string.CellularDataUsage);
        Robolectric.buildActivity(CellularDataUsageActivity.class, nextStarted(CellularDataUsageActivity.class)).setup();
        tapAction(main, R.id.recycler_view_account_actions, R.string.ReaderSettings);
        Robolectric.buildActivity(ReaderEBookSettingsActivity.class, nextStarted(ReaderEBookSettingsActivity.class)).setup();
        tapAction(main, R.id.recycler_view_account_actions, R.string.anonymous_usage_stats);
        Robolectric.buildActivity(AnonymousUsageStatsActivity.class, nextStarted(AnonymousUsageStatsActivity.class)).setup();

        tapAction(main, R.id.recycler_view_account_actions, R.string.About);
        Intent about = nextStarted(AboutActivity.class);
        assertTrue(about.getStringExtra("url").startsWith("https://localhost"));
        Robolectric.buildActivity(AboutActivity.class, about).setup();

        tapAction(main, R.id.recycler_view_account_actions, R.string.HelpSupport);
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class,
                nextStarted(HelpAndSupportActivity.class)).setup().get();
        tapAction(help, R.id.recycler_view_help_support_actions, R.string.About_ApplicationTutorial);
        Intent tutorial = nextStarted(TutorialActivity.class);
        assertNotNull(Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get());
    }
}
