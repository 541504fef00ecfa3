/*
 * Robolectric tests of the main screen's rating prompt and update offer; each signs in and then
 * starts the app at its splash screen. The rating tests fire the quarter-read action as a local
 * broadcast. A finished review flow is recognised only by the RateAppLastPrompted key appearing in
 * the cloudlibrary preferences, which the thirty-day test also writes directly. The update tests
 * arm the fake Play Store update manager before the app starts, then poll for the dialog by its
 * title and press its buttons.
 */
package com.gallevex.cloudlibrary.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.DeviceServices;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rating prompt asked for when a book passes 25 % read or a patron signs in, at most once in 30 days,
 * answered by the Play Store's review flow; and the Play Store's update offered on Home, Yes starting the immediate
 * flow and Remind me later keeping the offer away for its interval.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceServices.PlayStoreReviews.class, DeviceServices.PlayStoreUpdates.class})
public class AppRatingJobTest {

    // JUnit applies this rule around each test method, so the sign-ins and waits below all run
    // inside it.
    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    // Signs in before the splash screen is built, so the main screen reached by startApp opens for
    // a signed-in patron.
    private static ActivityController<MainActivity> openMain() throws Exception {
        AccountTestSteps.signIn();
        return startApp();
    }

    /** The app started at its splash screen, and the main screen it goes to. */
    private static ActivityController<MainActivity> startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Built only after the splash has run through setup, from the intent nextStarted returns
        // for MainActivity.
        return Robolectric.buildActivity(MainActivity.class, AccountTestSteps.nextStarted(MainActivity.class)).setup();
    }

    private static MainViewModel viewModelOf(MainActivity main) throws Exception {
        // With the activity as owner, the provider uses its ViewModelStore, so it returns any
        // MainViewModel the activity already made there.
        return new ViewModelProvider(main, AppTestSupport.factoryOf(main)).get(MainViewModel.class);
    }

    private static SharedPreferences preferences() {
        // The helpers read RateAppLastPrompted from this file and the thirty-day test writes it,
        // so the name must match the file the app uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
    }

    private static void bookPassesAQuarter() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent(MainActivity.BOOK_TWENTY_FIVE_PERCENT_COMPLETED));
        // LocalBroadcastManager delivers through the main looper, so the receiver only runs once
        // the looper is idled here.
        ShadowLooper.idleMainLooper();
    }

    private static void reviewFlowCompletes() {
        // Only the key's presence marks completion; its stored time is not checked.
        AppTestSupport.waitFor("the review flow to complete", () -> preferences().contains("RateAppLastPrompted"));
    }

    @Test
    public void aBookPastAQuarterEndsInACompletedReviewFlow() throws Exception {
        openMain();
        bookPassesAQuarter();
        reviewFlowCompletes();
    }

    @Test
    public void addingACardWhileHomeLivesEndsInACompletedReviewFlowAndNoSecondPrompt() throws Exception {
        ActivityController<MainActivity> home = openMain();
        home.pause().stop(); // the add-card screens cover Home
        AppTestSupport.signIn("riverside", "21001000002", "5678");
        ShadowLooper.idleMainLooper();
        home.destroy(); // the sign-in restarts the app from its splash, clearing the task
        // A fresh splash-to-main start after the old Home is destroyed; the later broadcast is
        // judged on this view model.
        MainViewModel viewModel = viewModelOf(startApp().get());
        reviewFlowCompletes();
        bookPassesAQuarter();
        // The quarter-read broadcast, arriving just after the sign-in's prompt was recorded, must
        // leave the request at FALSE.
        assertEquals(Boolean.FALSE, viewModel.getRequestAppRating().getValue());
    }

    @Test
    public void noNewRatingPromptWithinThirtyDaysOfTheLast() throws Exception {
        // 29 days back is one day inside the 30-day window: 29 × 86,400,000 = 2,505,600,000 ms,
        // which exceeds Integer.MAX_VALUE, hence the long literal; commit writes it before the app
        // starts.
        preferences().edit().putLong("RateAppLastPrompted", System.currentTimeMillis() - 29L * 24 * 3600 * 1000).commit();
        MainViewModel viewModel = viewModelOf(openMain().get());
        bookPassesAQuarter();
        // Null means the broadcast never set a rating request at all.
        assertNull(viewModel.getRequestAppRating().getValue());
    }

    private static FakeAppUpdateManager playStoreHasAnUpdate() {
        FakeAppUpdateManager store = DeviceServices.PlayStoreUpdates.updates(RuntimeEnvironment.getApplication());
        // Called before the app starts, so version code 2 is already on offer when Home opens.
        store.setUpdateAvailable(2);
        return store;
    }

    /** The update offer once it shows over Home. */
    private static AlertDialog updateOffer() {
        String title = RuntimeEnvironment.getApplication().getString(R.string.UpdateAppTitle);
        AppTestSupport.waitFor("the update offer", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that exists but is not showing, or that has no alert title view, counts as
            // not yet offered.
            TextView shown = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            return shown != null && title.equals(shown.getText().toString());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void yesOnTheUpdateOfferStartsTheImmediateFlow() throws Exception {
        FakeAppUpdateManager store = playStoreHasAnUpdate();
        openMain();
        updateOffer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(store.isImmediateFlowVisible());
    }

    @Test
    public void remindMeLaterKeepsTheUpdateOfferAwayWithinItsInterval() throws Exception {
        playStoreHasAnUpdate();
        ActivityController<MainActivity> main = openMain();
        updateOffer().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(preferences().contains(MainActivity.REMIND_ME_UPDATE_APP_LAST_DATE));
        // Baseline count, which includes the offer just dismissed, for comparison after the
        // restart.
        int shown = ShadowDialog.getShownDialogs().size();
        // Leaves Home and returns to it, which gives the activity a chance to offer the update
        // again.
        main.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        // No dialog was added across the restart, so the offer stayed away.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
