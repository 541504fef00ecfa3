/*
 * Checks that layouts of the old screens get inflated through the classes that use them: dialogs
 * found by class name, fragments, adapter rows, an activity that binds a service, and a web page
 * activity. Cases that need an account run behind a wrapper that signs in with a card the first
 * time any of them runs in a test. The rule supplies the server and database that these cases rely
 * on. All cases go to OtherPackageLayoutsTest.inflateAll.
 */
package com.gallevex.cloudlibrary.databinding;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.quaranix.android.cloudlibrary.services.service.KillNotificationsService;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.utility.android.base.datacontract.shared.LibraryPatronAccount;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.datacontract.shared.twitter.TwitterUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.LibraryServer;

/**
 * Inflates the layouts of the old screens' R packages (com.brilatec.android.mmm, com.evrorex.reader)
 * through the class that uses them, as OtherPackageLayoutsTest does: fragments are added to a host
 * activity, dialogs shown, adapters build a row, views and activities are created.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensLayoutsTest {

    /**
     * JUnit applies this rule around each test method; no tearDown is declared in this class.
     */
    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * JUnit creates a new instance for each test method, so this flag starts false in every test.
     * It stays true across the cases of one inflateAll call, so the sign-in is done once.
     */
    private boolean signedIn;

    /** The old screens that show the account are reached only with a card signed in (once per test). */
    private OtherPackageLayoutsTest.Case signedIn(OtherPackageLayoutsTest.Case inner) {
        return host -> {
            // If signIn throws, the flag stays false and the next wrapped case tries again. In map
            // order, the case listed first among the wrapped ones is the one that signs in.
            if (!signedIn) {
                AppTestSupport.signIn("riverside", "21001000001", "1234");
                signedIn = true;
            }
            inner.run(host);
        };
    }

    private static OtherPackageLayoutsTest.Case dialog(String className, Bundle args) {
        return host -> {
            // Reflection needs a no-argument constructor, and args may be null, as for the rating
            // dialog. showNow commits synchronously under the tag "1", and idling the looper runs
            // work posted while the dialog started.
            DialogFragment dialog = (DialogFragment) Class.forName(className).newInstance();
            dialog.setArguments(args);
            dialog.showNow(host.getSupportFragmentManager(), "1");
            ShadowLooper.idleMainLooper();
        };
    }

    /** Builds the first row of an adapter, as its list does. */
    private static void row(FragmentActivity host, Adapter adapter) {
        // Position 0 with no convertView makes the adapter inflate a new row.
        adapter.getView(0, null, new FrameLayout(host));
    }

    @Test
    public void everyLayoutOfTheOldScreensInflatesThroughItsClass() {
        String q = "com.quaranix.android.cloudlibrary.ui.";
        Bundle document = new Bundle();
        // The same Bundle becomes the check-in dialog's arguments.
        document.putString("documentId", "1");
        Map<String, OtherPackageLayoutsTest.Case> cases = new LinkedHashMap<>();
        // com.brilatec.android.mmm
        cases.put("mmm:alert", host -> new MMMAlertDialog(host, (ViewGroup) host.findViewById(android.R.id.content),
                MMMAlertDialog.NO_ACTION).showAlert());
        cases.put("mmm:alert_dialog_with_never_show_again", dialog(q + "dialog.CheckinDialog", document));
        cases.put("mmm:alert_dialog_with_never_show_again_rating", dialog(q + "dialog.DocumentRatingDialog", null));
        cases.put("mmm:events", OtherPackageLayoutsTest.fragment(q + "events.EventsFragment"));
        cases.put("mmm:fragment_main_layout mmm:filter mmm:leftnavfragment", signedIn(host -> {
            // The device creates the service the activity binds and hands it the service's binder.
            Intent bind = new Intent(host, KillNotificationsService.class);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                    Robolectric.setupService(KillNotificationsService.class).onBind(bind));
            // The binding is registered before the activity is set up, so it is already in place
            // when setup creates the activity.
            OtherPackageLayoutsTest.activity(q + "navigation.FragmentChangeActivity").run(host);
        }));
        cases.put("mmm:menu_language_selector_text_view", dialog(q + "language.MenuLanguageSelectorDialogFragment", null));
        cases.put("mmm:switch_patron_account_list_entry", host -> {
            // The first declared constructor is taken, and setAccessible lets it be called even if
            // it isn't public. The adapter is given one account, so row 0 exists.
            Constructor<?> c = Class.forName(q + "switchPatron.LibraryPatronAccountsAdapter").getDeclaredConstructors()[0];
            c.setAccessible(true);
            row(host, (Adapter) c.newInstance(host, new ArrayList<>(Collections.singletonList(new LibraryPatronAccount("PROD", "0", "lib", "user", "Library", "card", null))), true, true));
        });
        cases.put("mmm:tweet_row", host -> {
            com.quaranix.android.cloudlibrary.ui.messagecenter.TweetAdapter adapter =
                    new com.quaranix.android.cloudlibrary.ui.messagecenter.TweetAdapter(host);
            Tweet tweet = new Tweet();
            tweet.setText("Open late today");
            tweet.setCreated_at("Wed Aug 27 13:08:45 +0000 2008");
            tweet.setUser(new TwitterUser());
            // Passing a one-tweet list gives the adapter a row at position 0.
            adapter.update(Collections.singletonList(tweet));
            row(host, adapter);
        });
        cases.put("mmm:user_settings_about", signedIn(OtherPackageLayoutsTest.fragment(q + "usersettings.UserSettingsAboutFragment")));
        // com.evrorex.reader
        cases.put("evrorex:webview", host -> Robolectric.buildActivity(com.evrorex.gallevex.pdf.WebPageActivity.class,
                new Intent().putExtra("url", "https://localhost:" + LibraryServer.start() + "/")).setup());

        // The server is started inside the last case, which builds its URL from the returned port.
        OtherPackageLayoutsTest.inflateAll(cases);
    }
}
