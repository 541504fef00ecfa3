/*
 * Walks the add-card flow against a local server that is started before and stopped after each
 * test. The full run goes through splash, language, country, state, library, privacy and card
 * login, then a new splash that must start the main screen. Each selection goes through pick,
 * which opens SelectActivity, taps the named row and hands the result back to the host, while
 * nextStarted finds started screens by class. Other tests check that the privacy page survives
 * recreation, and they drive CardInformationViewModel directly with a wrong PIN and an empty
 * barcode.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo.CardInformationViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.add.selectLibrary.SelectLibraryFragment;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubserver.LibraryServer;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.forgetDatabase;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a library card, from the launcher screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AddLibraryCardJobTest {

    @Before
    public void startServer() throws Exception {
        LibraryServer.start();
    }

    @After
    public void stopServer() throws Exception {
        LibraryServer.stop();
        // Forgetting the database after each test keeps a card added here from being found by the
        // next test's splash screen.
        forgetDatabase();
    }

    /** Splash with no card -> language, country, state, library, privacy, barcode + PIN -> Splash -> MainActivity. */
    @Test
    public void addsACardFromTheStartScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device has a WebView, which the splash screen asks for before adding a card.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Building the splash with no card makes it start the add-card screen, whose intent is
        // then picked out by class and used to build that screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AddLibraryCardActivity add = Robolectric.buildActivity(AddLibraryCardActivity.class,
                nextStarted(app, AddLibraryCardActivity.class)).setup().get();

        // Each step is the fragment in add_card_content. Waiting for its type keeps taps from
        // landing on the previous step's views.
        waitFor("the language step", () -> shown(add) instanceof ChooseLanguageFragment);
        pick(add, R.id.btn_choose_language, "English");
        waitFor("the library step", () -> shown(add) instanceof SelectLibraryFragment);
        // The fields are picked in order, and each result is delivered back before the next field
        // is tapped.
        pick(add, R.id.txt_select_country, "United States");
        pick(add, R.id.txt_select_state, "Oregon");
        pick(add, R.id.txt_select_library, "Riverside Main");
        // The wait lets the library result reach the screen, because a tap on a disabled Next
        // would do nothing.
        waitFor("next to be enabled", () -> add.findViewById(R.id.btn_next).isEnabled());
        add.findViewById(R.id.btn_next).performClick();

        waitFor("the privacy step", () -> shown(add) instanceof PrivacyFragment);
        add.findViewById(R.id.btn_accept).performClick();
        waitFor("the card information step", () -> shown(add) instanceof CardInformationFragment);
        ((EditText) add.findViewById(R.id.edit_library_card_id)).setText("21001000001");
        ((EditText) add.findViewById(R.id.edit_pin)).setText("1234");
        // A successful login makes the app start the splash screen again, which is built from that
        // intent.
        add.findViewById(R.id.btn_login).performClick();

        // The app starts over at the splash screen, which now opens the main screen.
        Robolectric.buildActivity(SplashActivity.class, nextStarted(app, SplashActivity.class)).setup();
        // nextStarted waits for MainActivity, so reaching this line already means it started, and
        // the assertion also rules out a null intent.
        assertNotNull(nextStarted(app, MainActivity.class));
    }

    /** Turning the phone on the privacy step keeps the library's terms page on the screen. */
    @Test
    public void privacyStepKeepsItsPageWhenThePhoneTurns() throws Exception {
        AppTestSupport.deviceHasWebView();
        ActivityController<AddLibraryCardActivity> controller = Robolectric.buildActivity(AddLibraryCardActivity.class).setup();
        AddLibraryCardActivity add = controller.get();
        waitFor("the language step", () -> shown(add) instanceof ChooseLanguageFragment);
        pick(add, R.id.btn_choose_language, "English");
        waitFor("the library step", () -> shown(add) instanceof SelectLibraryFragment);
        pick(add, R.id.txt_select_country, "United States");
        pick(add, R.id.txt_select_state, "Oregon");
        pick(add, R.id.txt_select_library, "Riverside Main");
        waitFor("next to be enabled", () -> add.findViewById(R.id.btn_next).isEnabled());
        add.findViewById(R.id.btn_next).performClick();
        waitFor("the privacy step", () -> shown(add) instanceof PrivacyFragment);
        // getLastLoadedUrl is the address the web view was last asked to load, and it must be set
        // once the privacy step shows.
        String terms = shadowOf((WebView) add.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertNotNull(terms);

        // recreate destroys and rebuilds the activity as a configuration change does, and the new
        // instance must load the same terms address.
        AddLibraryCardActivity turned = controller.recreate().get();
        waitFor("the privacy step", () -> shown(turned) instanceof PrivacyFragment);
        assertEquals(terms, shadowOf((WebView) turned.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The server refuses a wrong PIN: the refusal reaches the screen and no card is added. */
    @Test
    public void wrongPinIsRefused() throws Exception {
        CardInformationViewModel viewModel = cardInformation();
        // With 9999 as the PIN the server must refuse, and the view model reports the refusal
        // through its errors value.
        viewModel.onLoginClicked("21001000001", "9999", "riverside");
        waitFor("the refusal", () -> viewModel.getErrors().getValue() != null);
        // assertNotEquals with TRUE lets a null or false navigation flag pass, so only a move to
        // the home screen fails the test.
        assertNotEquals(Boolean.TRUE, viewModel.getCanNavigateToHomeScreen().getValue());
    }

    /** An empty barcode is caught before anything is sent. */
    @Test
    public void emptyBarcodeIsCaught() throws Exception {
        CardInformationViewModel viewModel = cardInformation();
        viewModel.onLoginClicked("", "1234", "riverside");
        assertEquals(Boolean.TRUE, viewModel.getShouldShowLibraryIdRequiredError().getValue());
    }

    private static CardInformationViewModel cardInformation() throws Exception {
        AddLibraryCardActivity activity = Robolectric.buildActivity(AddLibraryCardActivity.class).setup().get();
        CardInformationViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(CardInformationViewModel.class);
        // The view model gets its screen data before any login call. Idling the main looper then
        // runs the posted work so its values are set.
        viewModel.onScreenReady(Environment.Environments.PROD, "riverside", "", "en");
        ShadowLooper.idleMainLooper();
        return viewModel;
    }

    private static Fragment shown(AddLibraryCardActivity add) {
        // Returns whatever fragment the add_card_content container holds, or null before the first
        // step appears.
        return add.getSupportFragmentManager().findFragmentById(R.id.add_card_content);
    }

    /** Clicks the field, picks the named item in the SelectActivity it opens and hands the result back. */
    static void pick(Activity host, int field, String name) {
        host.findViewById(field).performClick();
        // The SelectActivity intent is kept as the request that receiveResult answers later.
        Intent request = nextStarted(host.getApplication(), SelectActivity.class);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, request).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitFor(name + " in the list", () -> {
            // The list is measured and laid out on every poll, because RecyclerView attaches no
            // rows until it is laid out and rows may arrive later. The 4000-pixel height lets more
            // rows attach.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return row(list, name) != null;
        });
        row(list, name).findViewById(R.id.grp_content).performClick();
        // Tapping a row must finish SelectActivity, whose result code and intent are then read
        // from its shadow.
        assertTrue(select.isFinishing());
        // Robolectric doesn't pass results between separately built activities, so the result is
        // delivered to the host by hand. Idling the looper then runs the host's response.
        shadowOf(host).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.txt_name);
            // Only attached children are scanned, and contentEquals compares the shown
            // CharSequence without building a String.
            if (text != null && name.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }

    /** The next activity of the given class the app starts (earlier ones are skipped). */
    static Intent nextStarted(Application app, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            // Drains started intents in order. Those of other classes are consumed and lost to
            // later calls, and if none match, the poll returns false and is tried again.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                // Intents with no component are skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
