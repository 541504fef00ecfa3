package com.gallevex.cloudlibrary.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 25: the rating prompt asked for when a book passes 25 % read or a patron signs in, at most once in 30 days. */
@RunWith(RobolectricTestRunner.class)
public class AppRatingJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static MainViewModel openMain() throws Exception {
        AccountTestSteps.signIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AccountTestSteps.nextStarted(MainActivity.class)).setup().get();
        return new ViewModelProvider(main, AppTestSupport.factoryOf(main)).get(MainViewModel.class);
    }

    private static void bookPassesAQuarter() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent(MainActivity.BOOK_TWENTY_FIVE_PERCENT_COMPLETED));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aBookPastAQuarterAsksForARating() throws Exception {
        MainViewModel viewModel = openMain();
        bookPassesAQuarter();
        assertEquals(Boolean.TRUE, viewModel.getRequestAppRating().getValue());
    }

    @Test
    public void aPatronSigningInAsksForARating() throws Exception {
        MainViewModel viewModel = openMain();
        AppTestSupport.signIn("riverside", "21001000002", "5678");
        assertEquals(Boolean.TRUE, viewModel.getRequestAppRating().getValue());
    }

    @Test
    public void noNewRatingPromptWithinThirtyDaysOfTheLast() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE).edit()
                .putLong("RateAppLastPrompted", System.currentTimeMillis() - 29L * 24 * 3600 * 1000).commit();
        MainViewModel viewModel = openMain();
        bookPassesAQuarter();
        assertNull(viewModel.getRequestAppRating().getValue());
    }
}
